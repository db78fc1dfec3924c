/*
 * Flips a file row's signature switch to the opposite of its current checked field, so clicking
 * the bound view acts like tapping the switch itself.
 */
package app.ui.listener.workflow;

import android.view.View;

import com.dravivo.sureportal.views.viewholder.evvelor.FileBSViewHolder;

public class SignatureToggleClickListener implements View.OnClickListener {

    public final FileBSViewHolder holder;

    public SignatureToggleClickListener(FileBSViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.spSwitchViewSignature.setChecked(!holder.spSwitchViewSignature.checked);
    }
}
