/*
 * Dismisses the forward workflow dialog when clicked, without calling its forward listener.
 */
package app.workflow;

import android.view.View;

import com.dravivo.sureportal.views.dialogs.evvelor.ForwardBusinessWorkflowDialog;

public class ForwardBusinessWorkflowCloseListener implements View.OnClickListener {
    public final ForwardBusinessWorkflowDialog dialog;

    public ForwardBusinessWorkflowCloseListener(ForwardBusinessWorkflowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
