/*
 * Reveals a sent message's time label once an animation finishes. Only onAnimationEnd does
 * anything: it fills the label with a relative time computed from the current moment, so the shown
 * time reflects when the animation ended rather than any time stored on the message.
 */
package app.ui.listener;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import app.util.CommonUtils;

import com.dravivo.sureportal.views.viewholder.ConversationMeViewHolder;

import java.util.Date;

public class ConversationTimeAnimatorListener implements Animator.AnimatorListener {

    public final ConversationMeViewHolder holder;
    public final Context context;

    public ConversationTimeAnimatorListener(ConversationMeViewHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    /**
     * Android's Animator also calls onAnimationEnd after onAnimationCancel, so the label is still
     * shown when the animation is cut short.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        holder.textViewTime.setText(CommonUtils.formatTimeAgo(context, new Date(), 1));
        holder.textViewTime.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
