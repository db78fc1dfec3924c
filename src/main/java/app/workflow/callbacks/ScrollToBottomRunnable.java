/*
 * Wraps a smooth scroll of the register fragment's scrollView in a Runnable, so the scroll can be
 * run later.
 */
package app.workflow.callbacks;

import androidx.core.widget.NestedScrollView;

import com.dravivo.sureportal.views.fragments.evvelor.InfoRegisterBusinessWorkflowFragment;

public class ScrollToBottomRunnable implements Runnable {
    public final InfoRegisterBusinessWorkflowFragment fragment;

    public ScrollToBottomRunnable(InfoRegisterBusinessWorkflowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // scroll the content down to the view's bottom edge
        fragment.scrollView.smoothScrollTo(0, fragment.scrollView.getBottom());
    }
}
