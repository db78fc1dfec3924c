/*
 * Runs when a hide animation ends on the home fragment's top view. It waits 100 ms, then sets that
 * view to GONE.
 */
package app.helpdesk.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideTopViewListener extends AnimatorListenerAdapter {
    public final HelpDeskHomeHolder host;

    public HideTopViewListener(HelpDeskHomeHolder holder) {
        this.host = holder;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // The 100 ms delay is counted from the end of the animation, so the view disappears a
        // little after the animation stops.
        this.host.fragment.hd_top_view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // clearAnimation drops the finished animation from the view.
                HideTopViewListener.this.host.fragment.hd_top_view.setVisibility(View.GONE);
                HideTopViewListener.this.host.fragment.hd_top_view.clearAnimation();
            }
        }, 100L);
    }
}
