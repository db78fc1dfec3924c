/*
 * Handles a tap on the contact dialog's home phone entry: a missing number shows a localized
 * toast, otherwise the dialer opens with the home number and, when one is set, the extension. The
 * dialog supplies the user info, the context and startActivity.
 */
package app.contact;

import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.dialogs.contact.DetailContactDialog;

public class HomePhoneClickListener implements View.OnClickListener {

    public final DetailContactDialog dialog;

    public HomePhoneClickListener(DetailContactDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.userInfo.getHomePhone() == null || dialog.userInfo.getHomePhone().isEmpty()) {
            CommonUtils.showToastIfNotEmpty(
                    dialog.context,
                    LanguageUtils.getLocalizedString(
                            dialog.context, R.string.text_contact_detail_khongcosodienthoai
                    )
            );
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            StringBuilder uriText = new StringBuilder("tel:");

            // A null or empty extension collapses to "", so the next step needs only one check.
            String ext = dialog.userInfo.getExt() != null && !dialog.userInfo.getExt().isEmpty()
                    ? dialog.userInfo.getExt()
                    : "";
            // The extension follows a semicolon and is not trimmed: home phone " 123 " with
            // extension "45" gives "tel:123;45", and with no extension just "tel:123".
            String number = dialog.userInfo.getHomePhone().trim() + (ext.equals("") ? "" : ";" + ext);
            uriText.append(number);

            String uri = uriText.toString();
            intent.setData(Uri.parse(uri));
            try {
                dialog.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no application can handle the dial intent
            }
        }
    }
}
