/*
 * An RxJava observer for the return-steps request. Each emission is an encrypted string: it is
 * decrypted with CommonUtils.decryptPayload and parsed by Gson into GetStepsToReturnResponse. A
 * success status with at least one step rebuilds the dialog's stepItems and stepAdapter, puts them
 * on the spStep spinner and shows the OK text. ReturnSubmitListener later reads the selected step
 * through stepAdapter. An error shows a localized generic warning toast, and onSubscribe and
 * onComplete do nothing.
 */
package app.workflow;

import app.adapter.SpinnerColorAdapter;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.evvelor.GetStepsToReturnModel;
import com.dravivo.sureportal.models.evvelor.GetStepsToReturnResponse;
import com.dravivo.sureportal.views.dialogs.evvelor.ReturnBusinessWorkflowDialog;

import java.util.ArrayList;

public class ReturnStepsSubscriber implements io.reactivex.Observer {

    public final ReturnBusinessWorkflowDialog dialog;

    public ReturnStepsSubscriber(final ReturnBusinessWorkflowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(final io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(final Object value) {
        // The emitted value is cast to String, so the request must emit the raw encrypted body.
        final String response = (String) value;
        final Gson gson = new Gson();
        final String json = CommonUtils.decryptPayload(response);
        final GetStepsToReturnResponse data = gson.fromJson(json, GetStepsToReturnResponse.class);

        // On any other status, or with a null or empty step list, the spinner, the adapter and the
        // OK text are left untouched.
        if (data.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && data.getData() != null && data.getData().size() > 0) {
            dialog.stepItems = new ArrayList<>();
            for (final GetStepsToReturnModel item : data.getData()) {
                final SPSpinnerModel sItem = new SPSpinnerModel();
                // Each step's text is what the spinner shows and its value becomes the code that
                // is submitted.
                sItem.DisplayName = item.getText();
                sItem.Code = item.getValue();
                dialog.stepItems.add(sItem);
            }
            dialog.stepAdapter = new SpinnerColorAdapter(dialog.context, R.layout.item_spinner_left_black, R.layout.item_dropdown, dialog.stepItems);

            dialog.spStep.setAdapter(dialog.stepAdapter);

            // OK is shown only once stepAdapter has been set, since ReturnSubmitListener reads it
            // on click.
            dialog.textViewOK.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(final Throwable e) {
        CommonUtils.showToastIfNotEmpty(dialog.context, LanguageUtils.getLocalizedString(dialog.context, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }

}
