/*
 * Opens a compose screen addressed to the contact's email by sending an ACTION_SENDTO intent with
 * a mailto: URI through the dialog; if no app handles it, the click does nothing.
 */
package app.contact;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dravivo.sureportal.views.dialogs.contact.DetailContactDialog;

public class EmailClickListener implements View.OnClickListener {

    public final DetailContactDialog dialog;

    public EmailClickListener(DetailContactDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The address is appended as is, without trimming.
        String uriText = "mailto:".concat(dialog.userInfo.getEmail());
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse(uriText));
        try {
            dialog.startActivity(emailIntent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
