/*
 * Starts a two-request chain. It reads the histories-with-revision reply, takes the id of the
 * first history entry and requests that entry's annexes. AnnexesByHistoryObserver then places the
 * returned annexes into the upload list. Nothing happens unless the status is success and the
 * fragment is visible, and errors are ignored.
 */
package app.workflow.callbacks;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.evvelor.GetAnnexesByHistoryRequest;
import com.dravivo.sureportal.models.evvelor.GetHistoriesWithRevisionResponse;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.fragments.evvelor.InfoRegisterBusinessWorkflowFragment;

import app.api.codes.ResultCodes;
import app.authorize.handler.RetrofitFactory;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HistoriesWithRevisionObserver implements Observer {
    public final InfoRegisterBusinessWorkflowFragment fragment;

    public HistoriesWithRevisionObserver(InfoRegisterBusinessWorkflowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object response) {
        String encryptedJson = (String) response;
        Gson gson = new Gson();
        GetHistoriesWithRevisionResponse getHistoriesResponse = gson.fromJson(CommonUtils.decryptPayload(encryptedJson), GetHistoriesWithRevisionResponse.class);
        if (getHistoriesResponse.getStatus() == ResultCodes.STATUS_SUCCESS && fragment.isVisible()) {
            // Only element 0 of the returned histories is used. Its id is paired with
            // fragment.savedState in the follow-up request.
            String historyId = getHistoriesResponse.getData().get(0).getId();
            // A fresh API instance is built from the fragment's context for each reply.
            SurePortalApi api = RetrofitFactory.buildBusinessWorkflowRetrofit(fragment.contextDagger).create(SurePortalApi.class);
            api.getAnnexesByHistory(new GetAnnexesByHistoryRequest(fragment.savedState, historyId))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new AnnexesByHistoryObserver(fragment));
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
