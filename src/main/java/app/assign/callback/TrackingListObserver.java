/*
 * Loads the user's tracking entries into ProcessActivity's job spinner. onNext drops the reply if
 * the activity is destroyed. Otherwise it decrypts d with decryptPayload and parses
 * ListTrackingForUserReponse. On success it keeps the response in trackingResponse, appends one
 * SPSpinnerModel per entry, attaches a new ArrowSpinnerAdapter and selects DEFAULT_INDEX. A failed
 * status, missing data or a stream error shows the generic warning.
 */
package app.assign.callback;

import app.adapter.ArrowSpinnerAdapter;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.assign.ProcessActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.assign.ListTrackingForUserReponse;

import io.reactivex.disposables.Disposable;

/**
 * Fills the job spinner of ProcessActivity with the user's tracking entries of the document. The
 * spinner's selection listener then shows the chosen entry, so the spinner items keep the order of
 * trackingResponse.getData().
 */
public class TrackingListObserver implements io.reactivex.Observer<EncryptedResponeModel> {

    public final ProcessActivity activity;

    public TrackingListObserver(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(EncryptedResponeModel responeModel) {
        // The guard here comes before decryption, so nothing is parsed for a destroyed screen.
        if (activity.isDestroyed())
            return;
        ListTrackingForUserReponse response = new Gson().fromJson(CommonUtils.decryptPayload(responeModel.getD()), ListTrackingForUserReponse.class);
        if (response.getStatus() == ResultCodes.STATUS_SUCCESS && response.getData() != null) {
            // The whole response is kept so that the spinner's selection listener can look up the
            // chosen entry by its position.
            activity.trackingResponse = response;
            for (ListTrackingForUserReponse.DataBean item : response.getData()) {
                // Entries are appended to whatever spinnerItems already holds, in server order.
                activity.spinnerItems.add(new SPSpinnerModel(item.getID(), item.getName()));
            }
            // The field named loadingDialog holds this adapter. The arrow shows only with more
            // than one item: one entry gets the transparent icon because there is nothing else to
            // pick, while two or more get the down arrow.
            activity.loadingDialog = new ArrowSpinnerAdapter(activity, R.layout.item_spinner_arrow_black,
                    R.layout.item_dropdown, activity.spinnerItems,
                    activity.spinnerItems.size() > 1 ? R.drawable.ic_down_black_vector : R.drawable.ic_transparent_vector);
            activity.spinnerJob.setAdapter(activity.loadingDialog);
            // Setting the selection after the adapter makes the spinner show the entry at
            // DEFAULT_INDEX first.
            activity.spinnerJob.setSelection(ProcessActivity.DEFAULT_INDEX);
        } else {
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only the toast is shown here; there is no progress dialog to hide in this observer.
        if (activity.isDestroyed())
            return;
        CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }
}
