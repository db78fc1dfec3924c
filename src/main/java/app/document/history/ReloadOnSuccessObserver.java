package app.document.history;

import app.util.CommonUtils;

/**
 * On success, whatever the value, starts a new background single and hands its result to
 * ProcessHistoryLoadObserver with the same documentId. Errors are ignored.
 */
public class ReloadOnSuccessObserver implements q.b.v_2 {
    public final ProcessHistoryFragment presenter;
    public final String documentId;

    public ReloadOnSuccessObserver(ProcessHistoryFragment presenter, String documentId) {
        this.presenter = presenter;
        this.documentId = documentId;
    }

    @Override
    public void onSubscribe(q.b.y.b d) {
    }

    @Override
    public void onSuccess(Object o) {
        CommonUtils.createBackgroundSingle().b(new ProcessHistoryLoadObserver(presenter, documentId));
    }

    @Override
    public void onError(Throwable e) {
    }
}
