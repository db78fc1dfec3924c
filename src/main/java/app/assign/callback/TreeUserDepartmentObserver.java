/*
 * Caches the department tree of a document's processors through Hawk and does not touch the
 * screen. onNext decrypts d with decryptPayload and parses ListFilterTreeUserDepartmentResponse.
 * Only on success does it store the whole response, replacing any earlier value under that key. A
 * failure status is ignored without a message; a stream error shows the generic warning.
 */
package app.assign.callback;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.app.assign.ReviewAssignActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;


import io.reactivex.disposables.Disposable;
import com.dravivo.sureportal.R;
import app.util.LanguageUtils;

/**
 * Keeps the department tree of a document's processors under LIST_PROCESSOR_BY_DOCUMENT, where
 * ChooseProcessorActivity reads it for items of type "Document".
 */
public class TreeUserDepartmentObserver implements io.reactivex.Observer {

    public final ReviewAssignActivity activity;

    public TreeUserDepartmentObserver(ReviewAssignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The raw observer receives Object; any item other than an EncryptedResponeModel throws
        // here.
        EncryptedResponeModel responeModel = (EncryptedResponeModel) o;
        ListFilterTreeUserDepartmentResponse response = new Gson().fromJson(CommonUtils.decryptPayload(responeModel.getD()), ListFilterTreeUserDepartmentResponse.class);
        if (response.getStatus() == ResultCodes.STATUS_SUCCESS) {
            // The parsed response object itself is stored, so a reader gets back the same type.
            Hawk.put("LIST_PROCESSOR_BY_DOCUMENT", response);
        }
    }

    @Override
    public void onError(Throwable e) {
        // runOnUiThread runs the toast at once on the main thread, or posts it there from any
        // other thread.
        activity.runOnUiThread(() -> CommonUtils.showErrorToast(activity, LanguageUtils.getLocalizedString(activity, R.string.text_common_warning_xayraloi)));
    }

    @Override
    public void onComplete() {

    }
}
