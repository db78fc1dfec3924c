/*
 * Opens CreateAnnexDialog for one annex row, but only while the upload widget's active flag is
 * set; otherwise the click does nothing. The model and the position travel in the dialog's
 * arguments. The widget is set as the target fragment so that the dialog can send its result back
 * to it.
 */
package app.ui.listener.workflow;

import android.os.Bundle;
import android.view.View;

import app.adapter.AnnexWorkflowAdapter;

import com.dravivo.sureportal.models.evvelor.AnnexGenerateModel;
import com.dravivo.sureportal.views.dialogs.evvelor.CreateAnnexDialog;
import com.dravivo.sureportal.views.viewholder.evvelor.AnnexBSViewHolder;
import com.dravivo.sureportal.views.widgets.SPUploadFileBusinessWorkflow;

public class AnnexCreateDialogClickListener implements View.OnClickListener {

    public final AnnexWorkflowAdapter.AnnexListener listener;
    public final AnnexGenerateModel model;
    public final int position;

    public AnnexCreateDialogClickListener(AnnexBSViewHolder holder, AnnexWorkflowAdapter.AnnexListener listener, AnnexGenerateModel model, int position) {
        this.listener = listener;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        SPUploadFileBusinessWorkflow workflow = (SPUploadFileBusinessWorkflow) listener;
        if (workflow.active) {
            CreateAnnexDialog dialog = new CreateAnnexDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("DATA_ANNEX", model);
            // Passed zero-based as it is, unlike the attach listener, which stores position + 1.
            bundle.putInt("POSITION_ITEM", position);
            dialog.setArguments(bundle);
            // 81 is the request code the widget receives together with the dialog's result.
            dialog.setTargetFragment(workflow, 81);
            // The class name is used as the fragment tag.
            dialog.show(workflow.getFragmentManager(), CreateAnnexDialog.class.getName());
        }
    }
}
