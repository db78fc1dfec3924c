/*
 * Applies the reply to an unfollow request for the document at a given adapter position. A success
 * status with a true data flag clears the followed mark on that item and refreshes its row, while
 * the fragment is visible. If the selected category's code matches "CVHT_THEODOI", the fragment's
 * count for that category is also decreased and documents reload. Every reply posts a
 * CountTotalMenuChildMessageEvent with an empty string on the default EventBus.
 */
package app.home.callbacks;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.StatusRequestModel;
import com.dravivo.sureportal.models.eventbus.CountTotalMenuChildMessageEvent;
import com.dravivo.sureportal.views.fragments.home.DataWorkFragment;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UnfollowObserver implements Observer {

    public final DataWorkFragment fragment;
    public final int position;

    public UnfollowObserver(DataWorkFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel response = (EncryptedResponeModel) o;
        Gson g = new Gson();
        StatusRequestModel r = g.fromJson(CommonUtils.decryptPayload(response.getD()), StatusRequestModel.class);
        // The visibility check keeps a hidden fragment's adapter from being changed.
        if (r.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && r.isData() && fragment.isVisible()) {
            fragment.selectionManager.getItem(position).setFollowed(false);
            fragment.selectionManager.notifyItemChanged(position);
        }

        // The check below runs only on a successful reply while the fragment is visible; the event
        // runs on every reply. The category code is compared after upper-casing.
        if (r.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && r.isData() && fragment.isVisible()
                && fragment.categories.get(fragment.spinnerCategory.getSelectedItemPosition()).getCode2().toUpperCase().equals("CVHT_THEODOI")) {
            // Runs only after the row update condition also held, so a hidden fragment neither
            // changes its count nor reloads.
            DataWorkFragment.decreaseSelectedCategoryCount(fragment);
            fragment.loadDocuments(true);
        }
        // The event is posted even when the status is not success or the data flag is false.
        org.greenrobot.eventbus.EventBus.getDefault().post(new CountTotalMenuChildMessageEvent(""));
    }

    /**
     * Errors are dropped: the row keeps its followed mark and no event is posted.
     */
    @Override
    public void onError(Throwable error) {

    }

    @Override
    public void onComplete() {

    }
}
