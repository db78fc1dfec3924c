/*
 * Click handler that closes the attachment list dialog it was built with: every click calls that
 * dialog's dismiss, whichever view was clicked.
 */
package app.ui.download.dialog;

import android.view.View;

import com.dravivo.sureportal.views.dialogs.download.ListDownloadAttachmentDialog;

public class DownloadAttachmentCloseListener implements View.OnClickListener {
    public final ListDownloadAttachmentDialog dialog;

    public DownloadAttachmentCloseListener(ListDownloadAttachmentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
