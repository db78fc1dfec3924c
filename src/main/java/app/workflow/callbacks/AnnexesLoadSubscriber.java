/*
 * Handles the reply of the annex list request. The emitted string is decrypted and parsed with
 * Gson into the annex response. When the response holds at least one annex and the fragment is
 * visible, the list is bound to the fragment's recycler view through a new adapter whose listener
 * is the fragment. Errors and completion are ignored, so a failed or empty load leaves the
 * previous list in place.
 */
package app.workflow.callbacks;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.evvelor.GetAnnexesResponse;
import com.dravivo.sureportal.views.fragments.evvelor.AnnexesDetailBusinessWorkflowFragment;

import app.adapter.AnnexesAdapter;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AnnexesLoadSubscriber implements Observer {
    public final AnnexesDetailBusinessWorkflowFragment fragment;

    public AnnexesLoadSubscriber(AnnexesDetailBusinessWorkflowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        Gson gson = new Gson();

        // The item must be a String, or the cast throws ClassCastException.
        GetAnnexesResponse getAnnexesResponse = gson.fromJson(CommonUtils.decryptPayload((String) o), GetAnnexesResponse.class);



        // A success status, non-null data and a non-empty list must all hold; otherwise the
        // current adapter is left untouched.
        if (getAnnexesResponse.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && getAnnexesResponse.getData() != null && getAnnexesResponse.getData().size() > 0){

            // A hidden or detached fragment gets no new adapter.
            if(fragment.isVisible()){
                fragment.annexAdapter = new AnnexesAdapter(getAnnexesResponse.getData(), fragment.contextDagger);
                fragment.annexAdapter.listener = fragment;
                fragment.proRecyclerView.setAdapter(fragment.annexAdapter);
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
