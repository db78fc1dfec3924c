/*
 * Removes an attachment from the ticket being created once the user confirms. It dismisses the
 * confirm dialog, finds the first ticket document whose file name equals the attachment's file
 * name, removes it and rebinds the remaining list in the activity. The comment string is ignored.
 */
package app.helpdesk.listener;

import android.view.View;

import com.dravivo.sureportal.app.helpdesk.view.CreateTicketActivity;
import com.dravivo.sureportal.app.timesheet.common.model.FileAttachModel;

import app.helpdesk.presenter.CreateTicketPresenter;
import app.timesheet.dialog.CommentDialog;
import app.timesheet.dialog.ConfirmDialog;

import java.util.List;

public class RemoveAttachmentListener implements CommentDialog.CommentListener {
    public final FileAttachModel attachment;
    public final CreateTicketActivity.AttachmentActionListener owner;
    public final ConfirmDialog dialog;

    public RemoveAttachmentListener(CreateTicketActivity.AttachmentActionListener actionListener, ConfirmDialog confirmDialog, FileAttachModel fileAttachModel) {
        this.owner = actionListener;
        this.dialog = confirmDialog;
        this.attachment = fileAttachModel;
    }

    @Override
    public void onComment(View view, String str) {
        this.dialog.dismiss();
        CreateTicketPresenter presenter = (CreateTicketPresenter) this.owner.activity.presenter;
        // With no ticket, only the dismissal takes effect.
        if (presenter.ticket != null) {
            // find the document with the same file name, -1 when absent
            int index = 0;
            while (true) {
                // Example: documents [a.pdf, b.png] with attachment b.png stop at index 1. With
                // c.txt, the loop runs past size 2 and index becomes -1.
                if (index >= presenter.ticket.getDocuments().size()) {
                    index = -1;
                    break;
                }
                if (presenter.ticket.getDocuments().get(index).getFileName().equals(this.attachment.getFileName())) {
                    break;
                }
                index++;
            }
            // Only the first match is removed, so any duplicate names stay. When nothing matches,
            // the list and the display are left untouched.
            if (index > -1) {
                presenter.ticket.getDocuments().remove(index);
                // The view is refreshed from the same list after the removal.
                List<FileAttachModel> documents = presenter.ticket.getDocuments();
                ((CreateTicketActivity) presenter.view).bindAttachments(documents);
            }
        }
    }
}
