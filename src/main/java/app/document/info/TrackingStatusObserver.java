package app.document.info;

import app.adapter.ArrowSpinnerAdapter;
import app.api.codes.ResultCodes;
import app.ui.helpers.UiHelper;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.document.InfoDocumentActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.document.TrackingStatusModel;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Builds the tracking-status spinner from a reply and restores the saved position. It then waits
 * for the document info before attaching the spinner listeners.
 */
public class TrackingStatusObserver implements Observer<EncryptedResponeModel> {

    public final InfoDocumentActivity activity;

    public TrackingStatusObserver(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(EncryptedResponeModel response) {
        Gson gson = new Gson();
        TrackingStatusModel trackingStatusModel = UiHelper
                .decryptAndParse(response, gson, TrackingStatusModel.class);
        // On any other status nothing is bound and no polling starts, so this observer never
        // attaches the listeners.
        if (trackingStatusModel.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            if (!activity.isDestroyed()) {
                // The list is replaced, not appended, so a repeated reply does not duplicate
                // entries.
                activity.trackingStatusItems = new ArrayList<>();
                for (TrackingStatusModel.DataBean item : trackingStatusModel.getData()) {
                    SPSpinnerModel spSpinnerModel = new SPSpinnerModel();
                    spSpinnerModel.DisplayName = item.getName();
                    // Code holds the ID as text; it is what reload receives as the tracking-status
                    // code.
                    spSpinnerModel.Code = String.valueOf(item.getID());
                    spSpinnerModel.IdItem = "";
                    activity.trackingStatusItems.add(spSpinnerModel);
                }

                activity.trackingStatusAdapter = new ArrowSpinnerAdapter(activity,
                        R.layout.item_spinner_left_black, R.layout.item_sp_spinner,
                        activity.trackingStatusItems,
                        R.drawable.ic_down_black_vector);
                activity.spinnerTrackingType.setAdapter(activity.trackingStatusAdapter);

                // Restores the index saved by TrackingTypeItemSelectedListener, or 0 if none was
                // saved. An index saved from a longer list falls back to 0.
                int sTPos = Hawk.get("POSITION_SPINNER_TRACKING_TYPE", 0);
                if (sTPos < 0 || sTPos >= activity.trackingStatusItems.size()) {
                    sTPos = 0;
                }
                activity.spinnerTrackingType.setSelection(sTPos);

                // Poll until the document info is loaded, then attach the spinner listeners
                final long milisecond = 500L;
                // The first tick comes after 500 ms, then one every 500 ms. takeUntil passes the
                // tick that meets the predicate and then completes, so listeners attach within
                // about 500 ms of documentInfo being set. If it is never set, polling continues
                // until the activity is destroyed.
                Observable.interval(milisecond, milisecond, TimeUnit.MILLISECONDS, Schedulers.io())
                        .takeWhile(new Predicate<Long>() {
                            @Override
                            public boolean test(Long tick) {
                                return !activity.isDestroyed();
                            }
                        })
                        .takeUntil(new SpinnerListenersPredicate(this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SpinnerListenersObserver(this));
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
