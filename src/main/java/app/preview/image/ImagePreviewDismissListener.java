/*
 * Dialog button handler that only dismisses the dialog; the activity passed to its constructor is
 * not kept.
 */
package app.preview.image;

import android.content.DialogInterface;

import com.dravivo.sureportal.views.widgets.image_preview.ImagePreviewActivity;

public class ImagePreviewDismissListener implements DialogInterface.OnClickListener {
    public ImagePreviewDismissListener(ImagePreviewActivity listener) {

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
