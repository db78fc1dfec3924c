package app.helpdesk.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Shows hd_top_view 100 ms after its show animation ends.
 */
public class ShowTopViewListener extends AnimatorListenerAdapter {
    public final HelpDeskHomeHolder host;

    public ShowTopViewListener(HelpDeskHomeHolder holder) {
        this.host = holder;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.host.fragment.hd_top_view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 0 is View.VISIBLE.
                ShowTopViewListener.this.host.fragment.hd_top_view.setVisibility(0);
            }
        }, 100L);
    }
}
