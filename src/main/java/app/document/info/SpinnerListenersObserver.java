/*
 * Runs the same completion work as InitSpinnerListenersObserver, but reaches the activity through
 * a TrackingStatusObserver. When the polling stream that TrackingStatusObserver starts completes,
 * the spinner listeners are attached, the current type selection is applied once, and isReady is
 * set.
 */
package app.document.info;

import com.dravivo.sureportal.app.document.InfoDocumentActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SpinnerListenersObserver implements Observer<Long> {

    public final TrackingStatusObserver parent;

    public SpinnerListenersObserver(TrackingStatusObserver parent) {
        this.parent = parent;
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
        // The stream also completes when its takeWhile sees a destroyed activity, and this check
        // then skips all view work.
        if (!parent.activity.isDestroyed()) {
            parent.activity.spinnerType.setOnItemSelectedListener( new DocumentSpinnerListener(parent.activity));

            parent.activity.spinnerTrackingType.setOnItemSelectedListener(new TrackingTypeItemSelectedListener(parent.activity));

            InfoDocumentActivity.handleTypeSelection(parent.activity, parent.activity.spinnerType.getSelectedItemPosition());
            parent.activity.isReady = true;
        }
    }
}
