/*
 * Click listener that starts the storage permission flow for the ConfigServerActivity it was built
 * with, through ConfigServerPermissions.requestStoragePermission.
 */
package app.login.listeners;

import android.view.View;

import com.dravivo.sureportal.app.login.ConfigServerActivity;

public class ConfigServerStorageClickListener implements View.OnClickListener {

    public final ConfigServerActivity activity;

    public ConfigServerStorageClickListener(ConfigServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ConfigServerPermissions.requestStoragePermission(activity);
    }
}
