/*
 * Handles errors from a document refresh on InfoDocumentActivity by stopping the swipe-to-refresh
 * spinner, unless the activity has already been destroyed.
 */
package app.document.info;

import com.dravivo.sureportal.app.document.InfoDocumentActivity;

import io.reactivex.functions.Consumer;

public final class DocumentRefreshErrorConsumer implements Consumer {
    public final InfoDocumentActivity activity;

    public DocumentRefreshErrorConsumer(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object item) {
        InfoDocumentActivity activity = this.activity;
        Throwable throwable = (Throwable) item;
        
        // The check avoids touching the views of an activity that finished while the request was
        // still running.
        if (activity.isDestroyed()) {
            return;
        }
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
