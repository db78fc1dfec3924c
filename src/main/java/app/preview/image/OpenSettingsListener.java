package app.preview.image;

import android.content.DialogInterface;

import com.dravivo.sureportal.app.login.ConfigServerActivity;
import com.dravivo.sureportal.views.widgets.image_preview.ImagePreviewActivity;

public class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final ImagePreviewActivity activity;

    public OpenSettingsListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the app's page in the system settings, where storage permission can be granted.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ConfigServerActivity.openAppSettings(activity);
    }
}
