package app.procedure.search;

import app.adapter.SpinnerColorAdapter;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureCategoriesResponse;
import com.dravivo.sureportal.views.dialogs.search.AdvanceSearchProcedureDialog;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the procedure-category request of AdvanceSearchProcedureDialog. onNext takes the
 * emitted String, AES-decrypts it through CommonUtils and parses the JSON into a
 * ProcedureCategoriesResponse. Only a success status with at least one entry changes anything:
 * typeItems is rebuilt and a new contentAdapter is set on spDepartmentSearch. Subscription, error
 * and completion callbacks do nothing, so on failure the spinner keeps whatever adapter it had.
 */
public class ProcedureCategoriesSubscriber implements Observer {

    public final AdvanceSearchProcedureDialog dialog;

    public ProcedureCategoriesSubscriber(AdvanceSearchProcedureDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {

        // The emission must be a String, or this cast throws ClassCastException.
        String encrypted = (String) o;
        Gson gson = new Gson();
        dialog.getActivity();
        ProcedureCategoriesResponse resp = gson.fromJson(CommonUtils.decryptAes(encrypted), ProcedureCategoriesResponse.class);

        // Any other status, a null list or an empty list leaves typeItems, contentAdapter and the
        // spinner untouched.
        if (resp.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && resp.getData() != null && resp.getData().size() > 0) {
            dialog.typeItems = new ArrayList<>();
            // Each category becomes a spinner model with its Name as display text and its ID as
            // code, keeping the server's order.
            for (ProcedureCategoriesResponse.DataBean item : resp.getData()) {

                SPSpinnerModel model = new SPSpinnerModel();
                model.DisplayName = item.getName();
                model.Code = item.getID();
                dialog.typeItems.add(model);
            }
            // The adapter is built on the dialog's activity, so this must run while the dialog is
            // attached.
            dialog.contentAdapter = new SpinnerColorAdapter(
                    dialog.getActivity(), R.layout.item_spinner_left_white_with_icon,
                    R.layout.item_dropdown, dialog.typeItems);
            dialog.spDepartmentSearch.setAdapter(dialog.contentAdapter);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
