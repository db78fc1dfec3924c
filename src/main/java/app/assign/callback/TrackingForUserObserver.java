package app.assign.callback;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import com.google.gson.Gson;
import com.dravivo.sureportal.app.assign.ReviewAssignActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.assign.ListTrackingForUserReponse;

import io.reactivex.disposables.Disposable;

/**
 * Adds the user's tracking entries of the document to the "assign by" spinner after its fixed
 * "new task" entry. The chosen entry's id is sent as the parent of the new assignment.
 */
public class TrackingForUserObserver implements io.reactivex.Observer<EncryptedResponeModel> {

    public final ReviewAssignActivity activity;

    public TrackingForUserObserver(ReviewAssignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(EncryptedResponeModel responeModel) {
        ListTrackingForUserReponse response = new Gson().fromJson(CommonUtils.decryptPayload(responeModel.getD()), ListTrackingForUserReponse.class);
        if (response.getStatus() == ResultCodes.STATUS_SUCCESS && response.getData() != null) {
            if (activity.isDestroyed())
                return;
            for (ListTrackingForUserReponse.DataBean item : response.getData()) {
                activity.assignByItems.add(new SPSpinnerModel(item.getID(), item.getName()));
            }
            activity.assignByAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
