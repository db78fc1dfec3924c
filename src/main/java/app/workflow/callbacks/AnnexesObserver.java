/*
 * Appends annexes from a decrypted reply to the register fragment's second upload list
 * (uploadOldFragment) and reveals the layout that holds it. The reply is applied only on a success
 * status with non-null data while the fragment is visible. Errors and completion are ignored.
 */
package app.workflow.callbacks;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.evvelor.GetAnnexesModel;
import com.dravivo.sureportal.models.evvelor.GetAnnexesResponse;
import com.dravivo.sureportal.views.fragments.evvelor.InfoRegisterBusinessWorkflowFragment;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AnnexesObserver implements Observer {
    public final InfoRegisterBusinessWorkflowFragment fragment;

    public AnnexesObserver(InfoRegisterBusinessWorkflowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object response) {
        String encryptedJson = (String) response;
        Gson gson = new Gson();
        GetAnnexesResponse getAnnexesResponse = gson.fromJson(CommonUtils.decryptPayload(encryptedJson), GetAnnexesResponse.class);
        if (getAnnexesResponse.getStatus() == ResultCodes.STATUS_SUCCESS && getAnnexesResponse.getData() != null && fragment.isVisible()) {
            for (GetAnnexesModel file : getAnnexesResponse.getData()) {
                // Nothing is cleared first, so each reply adds to whatever is already listed.
                fragment.uploadOldFragment.addAnnex(file, false);
                // This runs inside the loop, so an empty data list leaves the layout's visibility
                // unchanged.
                fragment.layoutUploadOld.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
