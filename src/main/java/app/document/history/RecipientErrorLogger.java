/*
 * Logs the message of an error from the recipient stream under the "Recipient" tag, leaving all
 * view state unchanged.
 */
package app.document.history;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class RecipientErrorLogger implements Consumer {

    public final TransferDocumentListFragment fragment;

    public RecipientErrorLogger(TransferDocumentListFragment transferDocumentListFragment) {
        this.fragment = transferDocumentListFragment;
    }

    @Override
    public final void accept(Object obj) {
        TransferDocumentListFragment transferDocumentListFragment = this.fragment;
        Throwable throwable = (Throwable) obj;
        // String.valueOf turns a null message into the text "null" before logging.
        Log.e("Recipient", String.valueOf(throwable.getMessage()));
    }
}
