/*
 * Collects the return dialog's opinion, the code of the selected step and the upload fragment's
 * attachments, each cut down to local and server file names, into one onResult call, then
 * dismisses the dialog.
 */
package app.workflow;

import android.view.View;

import com.dravivo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.dravivo.sureportal.models.evvelor.SupplementAttachmentsModel;
import com.dravivo.sureportal.views.dialogs.evvelor.ReturnBusinessWorkflowDialog;

import java.util.ArrayList;

public class ReturnSubmitListener implements View.OnClickListener {

    public final ReturnBusinessWorkflowDialog dialog;

    public ReturnSubmitListener(final ReturnBusinessWorkflowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        final ArrayList<FileTrackingWorkflowDocumentModel> listAttachments = dialog.uploadFragment.attachAdapter.items;

        final ArrayList<SupplementAttachmentsModel> listFiles = new ArrayList<>();
        for (final FileTrackingWorkflowDocumentModel itemData : listAttachments) {
            listFiles.add(new SupplementAttachmentsModel(itemData.getFileName(), itemData.getFileNameOnServer()));
        }

        // The spinner's selected position indexes stepAdapter, which ReturnStepsSubscriber builds
        // from the same stepItems it sets on spStep.
        dialog.listener.onResult(dialog.editTextOpinion.getText().toString(), dialog.stepAdapter.getItem(dialog.spStep.getSelectedItemPosition()).getCode(), listFiles);

        dialog.dismiss();
    }
}
