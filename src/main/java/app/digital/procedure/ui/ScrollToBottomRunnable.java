/*
 * Smoothly scrolls the signature screen's NestedScrollView down when run, reading the view from
 * the fragment at run time.
 */
package app.digital.procedure.ui;

import androidx.core.widget.NestedScrollView;

import com.dravivo.sureportal.views.fragments.digital_procedure.SignatureRegisterBelneTecFragment;

public class ScrollToBottomRunnable implements Runnable {
    public final SignatureRegisterBelneTecFragment fragment;

    public ScrollToBottomRunnable(SignatureRegisterBelneTecFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        NestedScrollView scrollView = fragment.scrollView;
        // The target y is the view's own bottom coordinate within its parent, used as the scroll
        // position, with x held at 0.
        scrollView.smoothScrollTo(0, scrollView.getBottom());
    }
}
