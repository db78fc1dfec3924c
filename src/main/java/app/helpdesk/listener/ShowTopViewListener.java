/*
 * Makes the home fragment's top view visible 100 ms after a show animation ends.
 */
package app.helpdesk.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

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
                // Runs on the view's message queue, 100 ms after onAnimationEnd.
                ShowTopViewListener.this.host.fragment.hd_top_view.setVisibility(View.VISIBLE);
            }
        }, 100L);
    }
}
