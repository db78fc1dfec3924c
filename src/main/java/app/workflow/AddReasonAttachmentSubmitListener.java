/*
 * Turns the add-reason-attachment dialog's reason text and the upload fragment's current
 * attachment list into one submission for the dialog's listener, then closes the dialog.
 */
package app.workflow;

import android.view.View;

import com.dravivo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.dravivo.sureportal.models.evvelor.SupplementAttachmentsModel;
import com.dravivo.sureportal.views.dialogs.evvelor.AddReasonAttachmentBSDialog;

import java.util.ArrayList;

public class AddReasonAttachmentSubmitListener implements View.OnClickListener {

    public final AddReasonAttachmentBSDialog dialog;

    public AddReasonAttachmentSubmitListener(final AddReasonAttachmentBSDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        final ArrayList<FileTrackingWorkflowDocumentModel> listAttachments = dialog.uploadFragment.attachAdapter.items;

        final ArrayList<SupplementAttachmentsModel> listFiles = new ArrayList<>();
        // Each attachment is cut down to its local file name and its file name on the server; with
        // no attachments an empty list is still sent.
        for (final FileTrackingWorkflowDocumentModel itemData : listAttachments) {
            listFiles.add(new SupplementAttachmentsModel(itemData.getFileName(), itemData.getFileNameOnServer()));
        }

        // The reason goes out as typed, blank text included, since no check comes before this
        // call.
        dialog.listener.onSubmitted(dialog.editTextReason.getText().toString(), listFiles);
        dialog.dismiss();
    }
}
