package app.adapter;

import android.view.View;

import com.dravivo.sureportal.app.digital_procedure.BelneTecActionActivity;

import app.digital.procedure.listeners.ScrollToBottomRunnable;

/**
 * Expects the owner's listener to be a BelneTecActionActivity. It selects that activity's
 * signing position at the index stored when this listener was created, then posts a scroll to the
 * bottom to run after this click returns.
 */
public class ActivityItemClickListener implements View.OnClickListener {

    public final SigningPositionAdapter owner;
    public final int position;

    public ActivityItemClickListener(SigningPositionAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        SigningPositionAdapter.SigningPositionListener listener = this.owner.listener;
        if (listener != null) {
            BelneTecActionActivity activity = (BelneTecActionActivity) listener;
            activity.showSigningPosition(activity.signingPositions.get(this.position));
            activity.scrollView.post(new ScrollToBottomRunnable(activity));
        }
    }
}
