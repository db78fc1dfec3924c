/*
 * Does its work only when the source completes, and only if the activity still exists. It copies
 * the activity's documentId into processHistoryFragment, then subscribes a
 * ReloadOnSuccessObserver, built with the document's edit department, to a background Single.
 * Emitted items and errors are ignored.
 */
package app.document.info;

import app.document.history.ReloadOnSuccessObserver;
import app.util.CommonUtils;

import com.dravivo.sureportal.app.document.InfoDocumentActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HandlerUpdateObserver implements Observer {

    public final InfoDocumentActivity activity;

    public HandlerUpdateObserver(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        Long index = (Long) o;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        if (!activity.isDestroyed()) {
            // The id is assigned before subscribing so the reload runs against the activity's
            // current document.
            activity.processHistoryFragment.documentId = activity.documentId;
            CommonUtils.createBackgroundSingle().subscribe(new ReloadOnSuccessObserver(activity.processHistoryFragment, activity.documentInfo.getEditDepartment()));
        }
    }
}
