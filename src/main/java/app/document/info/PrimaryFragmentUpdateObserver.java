/*
 * Waits for the source to complete. Then, unless the activity has been destroyed, it sets
 * recipientListFragment's documentId from the activity and subscribes a TransferDocumentObserver
 * for that fragment to a background Single. Items are ignored.
 */
package app.document.info;

import app.document.history.TransferDocumentObserver;
import app.util.CommonUtils;

import com.dravivo.sureportal.app.document.InfoDocumentActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PrimaryFragmentUpdateObserver implements Observer {

    public final InfoDocumentActivity activity;

    public PrimaryFragmentUpdateObserver(InfoDocumentActivity activity) {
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
        // After an error onComplete is never called, so no load starts.
        if (!activity.isDestroyed()) {
            activity.recipientListFragment.documentId = activity.documentId;
            CommonUtils.createBackgroundSingle().subscribe(new TransferDocumentObserver(activity.recipientListFragment));
        }
    }
}
