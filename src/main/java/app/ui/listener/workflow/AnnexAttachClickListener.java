/*
 * Opens the upload widget's attach menu for one annex row. The listener is cast to
 * SPUploadFileBusinessWorkflow, the row's position is written to the widget's shared position
 * field, and the widget's power menu drops down. Whatever the menu does next reads that stored
 * position, so it must be set before the menu is shown.
 */
package app.ui.listener.workflow;

import android.view.View;

import app.adapter.AnnexWorkflowAdapter;

import com.dravivo.sureportal.models.evvelor.AnnexGenerateModel;
import com.dravivo.sureportal.views.viewholder.evvelor.AnnexBSViewHolder;
import com.dravivo.sureportal.views.widgets.SPUploadFileBusinessWorkflow;
import com.skydoves.powermenu.AbstractPowerMenu;

public class AnnexAttachClickListener implements View.OnClickListener {

    public final AnnexBSViewHolder holder;
    public final AnnexWorkflowAdapter.AnnexListener listener;
    public final AnnexGenerateModel model;
    public final int position;

    public AnnexAttachClickListener(AnnexBSViewHolder holder, AnnexWorkflowAdapter.AnnexListener listener, AnnexGenerateModel model, int position) {
        this.holder = holder;
        this.listener = listener;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        SPUploadFileBusinessWorkflow workflow = (SPUploadFileBusinessWorkflow) listener;
        // Stored one-based, so the item at position 0 sets the widget's position to 1.
        workflow.position = position + 1;
        AbstractPowerMenu powerMenu = workflow.powerMenu;
        // The anchor is the widget's root view, not the clicked row, so the menu opens in the same
        // place for every row.
        View anchor = workflow.getView();
        powerMenu.showAsDropDown(anchor);
    }
}
