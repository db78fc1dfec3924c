/*
 * Hands the history entries from a decrypted reply to the history detail fragment, which builds
 * its list adapter from them. Only a success status on a visible fragment is applied. A failed
 * status, an error and completion are all ignored.
 */
package app.workflow.callbacks;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.evvelor.GetHistoriesResponse;
import com.dravivo.sureportal.views.fragments.evvelor.HistoryDetailBusinessWorkflowFragment;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HistoriesObserver implements Observer {
    public final HistoryDetailBusinessWorkflowFragment fragment;

    public HistoriesObserver(HistoryDetailBusinessWorkflowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object response) {
        String encryptedJson = (String) response;
        Gson gson = new Gson();
        GetHistoriesResponse getHistoriesResponse = gson.fromJson(CommonUtils.decryptPayload(encryptedJson), GetHistoriesResponse.class);
        if (getHistoriesResponse.getStatus() == ResultCodes.STATUS_SUCCESS && fragment.isVisible()) {
            // The parsed data goes through unchanged; the fragment decides how to display it,
            // including when it is empty.
            fragment.setHistoriesAdapter(getHistoriesResponse.getData());
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
