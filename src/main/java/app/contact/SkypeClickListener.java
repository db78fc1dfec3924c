/*
 * Opens a chat with the contact in the app with package com.skype.raider, or sends the user to
 * that app's store page when it is not installed. Installation is tested by asking the
 * PackageManager for the package, and a NameNotFoundException marks it missing.
 */
package app.contact;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.dravivo.sureportal.views.dialogs.contact.DetailContactDialog;

public class SkypeClickListener implements View.OnClickListener {

    public final DetailContactDialog dialog;

    public SkypeClickListener(DetailContactDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Context context = dialog.context;
        boolean installed = true;
        try {
            context.getPackageManager().getPackageInfo("com.skype.raider", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        if (installed) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            // The contact's email serves as the chat id, followed by a ?chat query, and the
            // explicit component targets that app's main activity directly.
            i.setData(Uri.parse("skype:" + dialog.userInfo.getEmail() + "?chat"));
            i.setComponent(new ComponentName("com.skype.raider", "com.skype.raider.Main"));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            dialog.startActivity(i);
        } else {
            // Skype is missing: open its store page instead
            String appPackageName = "com.skype.raider";
            // This intent is started from the dialog's context rather than through the dialog,
            // with FLAG_ACTIVITY_NEW_TASK.
            dialog.context.startActivity(
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + appPackageName)
                    ).setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                    )
            );
        }
    }
}
