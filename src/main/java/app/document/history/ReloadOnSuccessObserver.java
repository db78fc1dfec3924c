/*
 * On success it ignores the emitted value and starts a fresh CommonUtils.createBackgroundSingle.
 * That result goes to a ProcessHistoryCallback built with the same fragment and document id. An
 * error is dropped, so no second request is made.
 */
package app.document.history;

import app.util.CommonUtils;

public class ReloadOnSuccessObserver implements io.reactivex.SingleObserver {
    public final ProcessHistoryFragment presenter;
    public final String documentId;

    public ReloadOnSuccessObserver(ProcessHistoryFragment presenter, String documentId) {
        this.presenter = presenter;
        this.documentId = documentId;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onSuccess(Object o) {
        CommonUtils.createBackgroundSingle().subscribe(new ProcessHistoryCallback(presenter, documentId));
    }

    @Override
    public void onError(Throwable e) {
    }
}
