/*
 * When run, smoothly scrolls the scroll view of BelneTecActionActivity down to the position given
 * by its getBottom.
 */
package app.digital.procedure.listeners;

import com.dravivo.sureportal.app.digital_procedure.BelneTecActionActivity;

public class ScrollToBottomRunnable implements Runnable {
    public final BelneTecActionActivity activity;

    public ScrollToBottomRunnable(BelneTecActionActivity _activity) {
        activity = _activity;
    }

    @Override
    public void run() {
        // getBottom is the view's own bottom edge relative to its parent, and smoothScrollTo
        // clamps a larger target to the end of the content.
        activity.scrollView.smoothScrollTo(0, activity.scrollView.getBottom());
    }
}
