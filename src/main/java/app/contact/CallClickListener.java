/*
 * Handles a tap on the contact dialog's mobile entry: with no mobile number it shows a localized
 * toast, otherwise it opens the dialer prefilled with that number. The dialog supplies the user
 * info, the context and startActivity.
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

public class CallClickListener implements View.OnClickListener {

    public final DetailContactDialog dialog;

    public CallClickListener(DetailContactDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Null and empty both count as missing; a number made only of spaces passes this check and
        // becomes an empty tel: URI after trimming.
        if (dialog.userInfo.getMobile() == null || dialog.userInfo.getMobile().isEmpty()) {
            CommonUtils.showToastIfNotEmpty(
                    dialog.context,
                    LanguageUtils.getLocalizedString(
                            dialog.context, R.string.text_contact_detail_khongcosodienthoai
                    )
            );
        } else {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            StringBuilder uriText = new StringBuilder("tel:");
            // Only the outer spaces are trimmed, so " 0123 " gives "tel:0123".
            uriText.append(dialog.userInfo.getMobile().trim());

            String uri = uriText.toString();
            dialIntent.setData(Uri.parse(uri));
            try {
                dialog.startActivity(dialIntent);
            } catch (ActivityNotFoundException e) {
                // no application can handle the dial intent
            }
        }
    }
}
