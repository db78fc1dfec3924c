/*
 * Waits for a Long stream to complete. Then, if the activity still lives, it attaches the type and
 * tracking-type spinner listeners, applies the current type selection once, and marks the activity
 * ready. Ticks and errors are ignored; after an error the listeners are never attached and isReady
 * is never set.
 */
package app.document.info;

import com.dravivo.sureportal.app.document.InfoDocumentActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class InitSpinnerListenersObserver implements Observer<Long> {

    public final InfoDocumentActivity activity;

    public InitSpinnerListenersObserver(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Long aLong) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        if (!activity.isDestroyed()) {
            activity.spinnerType.setOnItemSelectedListener( new DocumentSpinnerListener(activity));

            activity.spinnerTrackingType.setOnItemSelectedListener(new TrackingTypeItemSelectedListener(activity));

            InfoDocumentActivity.handleTypeSelection(activity, activity.spinnerType.getSelectedItemPosition());
            // Set last. TrackingTypeItemSelectedListener does nothing until this flag is true.
            activity.isReady = true;
        }
    }
}
