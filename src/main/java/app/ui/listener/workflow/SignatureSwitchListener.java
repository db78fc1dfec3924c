/*
 * Keeps an annex's signature flag in step with its switch. When the model is editable, the new
 * state is stored with setSignCa and the registering fragment gets updateAnnexes with the widget's
 * hasSignedPdf result and the adapter's annex list. When the model is not editable, the switch is
 * set back to the stored IsSignCa value, which undoes the user's change.
 */
package app.ui.listener.workflow;

import app.adapter.AnnexWorkflowAdapter;

import com.dravivo.sureportal.models.evvelor.AnnexGenerateModel;
import com.dravivo.sureportal.views.fragments.evvelor.InfoRegisterBusinessWorkflowFragment;
import com.dravivo.sureportal.views.viewholder.evvelor.FileBSViewHolder;
import com.dravivo.sureportal.views.widgets.SPSwitchView;
import com.dravivo.sureportal.views.widgets.SPUploadFileBusinessWorkflow;

import java.util.ArrayList;

public class SignatureSwitchListener implements SPSwitchView.SwitchChangeListener {

    public final AnnexGenerateModel model;
    public final AnnexWorkflowAdapter.AnnexListener listener;
    public final int position;
    public final FileBSViewHolder holder;

    public SignatureSwitchListener(FileBSViewHolder holder, AnnexGenerateModel model, AnnexWorkflowAdapter.AnnexListener listener, int position) {
        this.holder = holder;
        this.model = model;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(SPSwitchView spSwitchView, boolean checked) {
        if (model.isEdit()) {
            model.getAttachmentBusinessWorkflowModel().setSignCa(checked);
            // Both casts have to hold: the listener must be the upload widget, and that widget's
            // callback must be the registering fragment.
            SPUploadFileBusinessWorkflow workflow = (SPUploadFileBusinessWorkflow) listener;
            SPUploadFileBusinessWorkflow.UploadListener callback = workflow.listener;
            // Called after setSignCa has stored the new flag.
            boolean valid = workflow.hasSignedPdf();
            // The adapter's list object itself is passed here.
            ArrayList<AnnexGenerateModel> annexes = workflow.adapter.annexes;
            ((InfoRegisterBusinessWorkflowFragment) callback).updateAnnexes(valid, annexes);
        } else {
            holder.spSwitchViewSignature.setChecked(model.getAttachmentBusinessWorkflowModel().IsSignCa);
        }
    }
}
