/*
 * Dialog button callback that removes one row, fixed when the callback is built, from the upload
 * workflow's adapter.
 */
package app.ui.widgets;

import com.dravivo.sureportal.views.widgets.SPUploadFileBusinessWorkflow;

public class PositionClickListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    public final SPUploadFileBusinessWorkflow workflow;
    public final int position;
    public PositionClickListener(SPUploadFileBusinessWorkflow workflow, int position){
        this.workflow = workflow;
        this.position = position;
    }
    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
        // The stored position must still point to the intended row when the button is pressed.
        workflow.adapter.removeItem(position);
    }
}
