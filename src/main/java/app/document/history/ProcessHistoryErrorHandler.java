/*
 * Receives the Throwable from a process-history load and takes no action with it, so the
 * fragment's views stay exactly as they were.
 */
package app.document.history;

import io.reactivex.functions.Consumer;

public final class ProcessHistoryErrorHandler implements Consumer {

    public final ProcessHistoryFragment fragment;

    public ProcessHistoryErrorHandler(ProcessHistoryFragment processHistoryFragment) {
        this.fragment = processHistoryFragment;
    }

    // Errors are ignored
    @Override
    public final void accept(Object obj) {
        ProcessHistoryFragment processHistoryFragment = this.fragment;
        Throwable throwable = (Throwable) obj;
    }
}
