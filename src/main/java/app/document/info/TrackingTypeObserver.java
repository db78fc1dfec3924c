/*
 * Builds the document-type spinner. Each encrypted response appends its server-sent types to
 * activity.documentTypeItems. On completion, or after an error, two local entries with the
 * recipient-list and history labels are appended, a new adapter is set, and a default selection is
 * made. The list is only appended to, never cleared, so a second response or a second completion
 * adds duplicate entries.
 */
package app.document.info;

import app.adapter.ArrowSpinnerAdapter;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.util.Log;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.document.InfoDocumentActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.document.TrackingTypeResponseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TrackingTypeObserver implements Observer<EncryptedResponeModel> {

    public final InfoDocumentActivity activity;

    public TrackingTypeObserver(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(EncryptedResponeModel response) {
        if (!activity.isDestroyed()) {
            // Logs the decrypted payload. The parse below is given the encrypted response, not
            // this string.
            Log.i("TrackingType", CommonUtils.decryptAes(response.getD()));
            Gson gson = new Gson();
            TrackingTypeResponseModel trackingTypeResponseModel = UiHelper
                    .decryptAndParse(response, gson, TrackingTypeResponseModel.class);
            for (TrackingTypeResponseModel.DataBean item : trackingTypeResponseModel.getData()) {
                SPSpinnerModel spSpinnerModel = new SPSpinnerModel();
                spSpinnerModel.DisplayName = item.getName();
                // The ID string is used as Code directly, whereas TrackingStatusObserver converts
                // its IDs with String.valueOf.
                spSpinnerModel.Code = item.getID();
                activity.documentTypeItems.add(spSpinnerModel);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("TrackingType", "Tracking type request failed", e);
        // Falls through to onComplete, so the spinner still gets the local entries and an adapter
        // after a failed request.
        onComplete();
    }

    @Override
    public void onComplete() {
        if (!activity.isDestroyed()) {
            SPSpinnerModel spSpinnerModel2 = new SPSpinnerModel();
            spSpinnerModel2.DisplayName = LanguageUtils.getLocalizedString(activity.context,
                    R.string.text_document_infodocument_danhsachnoinhan);
            // The model returned by addModelAndCreate, not the one built above, is the one that
            // receives the history label and is added next.
            spSpinnerModel2 = UiHelper.addModelAndCreate(activity.documentTypeItems, spSpinnerModel2);
            spSpinnerModel2.DisplayName = LanguageUtils.getLocalizedString(activity.context,
                    R.string.text_document_infodocument_luocsuxuly);
            activity.documentTypeItems.add(spSpinnerModel2);
            // TrackingTypeItemSelectedListener reads document types through this field, so it must
            // be set before listeners act.
            activity.documentTypeAdapter = new ArrowSpinnerAdapter(activity,
                    R.layout.item_spinner_left_black,
                    R.layout.item_sp_spinner, activity.documentTypeItems,
                    R.drawable.ic_down_black_vector);
            // With seven entries, index 4 picks the fifth entry. With two entries, min(4, 1) picks
            // index 1.
            activity.spinnerType.setAdapter(activity.documentTypeAdapter);
            // Index 4 is fixed whatever the number of server types, so the entry it picks depends
            // on that count. A shorter list, as after a failed request, selects its last entry.
            activity.spinnerType.setSelection(Math.min(4, activity.documentTypeItems.size() - 1));
        }
    }
}
