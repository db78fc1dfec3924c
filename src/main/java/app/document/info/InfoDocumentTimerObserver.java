/*
 * Reacts to a Long timer stream by acting on the activity's views, and the isDestroyed checks keep
 * late signals from touching the views of a finished activity. Errors are swallowed, so if the
 * stream fails, onComplete never runs and the loading overlay stays visible.
 */
package app.document.info;

import android.view.View;

import com.dravivo.sureportal.app.document.InfoDocumentActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * On each tick, while the activity lives, calls moveChild(4) on expandableRelativeLayout. On completion it
 * hides the loading overlay.
 */
public class InfoDocumentTimerObserver implements Observer<Long> {

    public final InfoDocumentActivity activity;

    public InfoDocumentTimerObserver(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Long aLong) {
        // The tick value is unused; every tick repeats the same call.
        if (!activity.isDestroyed()) {
            activity.expandableRelativeLayout.moveChild(4);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        if (!activity.isDestroyed()) {
            activity.relativeLayoutLoading.setVisibility(View.GONE);
        }
    }
}
