/*
 * Replaces the annexes shown in the register fragment's upload list with those returned for one
 * history entry. Each emitted item is an encrypted JSON string. It is decrypted, parsed with Gson
 * into a GetAnnexesByHistoryResponse, and applied only when the status is success, the fragment is
 * visible and data is present. HistoriesWithRevisionObserver subscribes this observer once it has
 * chosen a history id. Errors and completion are ignored.
 */
package app.workflow.callbacks;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.evvelor.GetAnnexesByHistoryResponse;
import com.dravivo.sureportal.models.evvelor.GetAnnexesModel;
import com.dravivo.sureportal.views.fragments.evvelor.InfoRegisterBusinessWorkflowFragment;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AnnexesByHistoryObserver implements Observer {
    public final InfoRegisterBusinessWorkflowFragment fragment;

    public AnnexesByHistoryObserver(InfoRegisterBusinessWorkflowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object response) {
        String encryptedJson = (String) response;
        Gson gson = new Gson();
        GetAnnexesByHistoryResponse getAnnexesByHistoryResponse = gson.fromJson(CommonUtils.decryptPayload(encryptedJson), GetAnnexesByHistoryResponse.class);
        if (getAnnexesByHistoryResponse.getStatus() == ResultCodes.STATUS_SUCCESS && fragment.isVisible() && getAnnexesByHistoryResponse.getData() != null) {
            // An empty result leaves the list as it was instead of clearing it.
            if(getAnnexesByHistoryResponse.getData().getResult().size() > 0) {
                // Existing annexes are cleared and the adapter notified before adding, so a
                // repeated reply replaces the list rather than appending to it.
                if (fragment.uploadFragment.adapter != null && fragment.uploadFragment.adapter.annexes != null && fragment.uploadFragment.adapter.annexes.size() > 0) {
                    fragment.uploadFragment.adapter.annexes.clear();
                    fragment.uploadFragment.adapter.notifyDataSetChanged();
                }

                for (GetAnnexesModel file : getAnnexesByHistoryResponse.getData().getResult()) {
                    // Passes true here, while AnnexesObserver passes false when filling the other
                    // upload list.
                    fragment.uploadFragment.addAnnex(file, true);
                }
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
