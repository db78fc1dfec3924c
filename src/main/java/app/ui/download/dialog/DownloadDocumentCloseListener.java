/*
 * Click handler that dismisses the document download dialog it holds, whichever view was clicked;
 * that dialog attaches it to its exit button.
 */
package app.ui.download.dialog;

import android.view.View;

public class DownloadDocumentCloseListener implements View.OnClickListener {
    public final DownloadDocumentDialog dialog;

    public DownloadDocumentCloseListener(DownloadDocumentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
