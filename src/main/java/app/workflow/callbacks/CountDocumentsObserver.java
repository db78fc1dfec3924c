/*
 * Passes the per-status document counts from a decrypted reply to the main workflow fragment,
 * which loads them into its tabs. Counts are applied only on a success status while the fragment
 * is visible. Errors are ignored, so the tabs keep whatever counts they last showed.
 */
package app.workflow.callbacks;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.evvelor.CountDocumentsByStatusModel;
import com.dravivo.sureportal.models.evvelor.CountDocumentsByStatusResponse;
import com.dravivo.sureportal.views.fragments.evvelor.BusinessWorkflowMainFragment;

import java.util.List;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CountDocumentsObserver implements Observer {
    public final BusinessWorkflowMainFragment fragment;

    public CountDocumentsObserver(BusinessWorkflowMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object response) {
        String encryptedJson = (String) response;
        Gson gson = new Gson();
        CountDocumentsByStatusResponse categoriesModelResponse = gson.fromJson(CommonUtils.decryptPayload(encryptedJson), CountDocumentsByStatusResponse.class);
        if (categoriesModelResponse.getStatus() == ResultCodes.STATUS_SUCCESS && fragment.isVisible()) {
            List<CountDocumentsByStatusModel> data = categoriesModelResponse.getData();
            // The list is handed over exactly as parsed. Unlike the annex observers, no null or
            // empty check is made here.
            fragment.loadCountDocumentsByStatusToTabs(data);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
