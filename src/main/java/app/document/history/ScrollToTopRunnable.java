/*
 * Jumps the fragment's list to its first row; since it touches a view it must run on the main
 * thread.
 */
package app.document.history;

public class ScrollToTopRunnable implements Runnable {
    public final TrackingActionListener listener;

    public ScrollToTopRunnable(TrackingActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.recyclerView.scrollToPosition(0);
    }
}
