package app.contact;

import android.view.View;

import com.dravivo.sureportal.views.dialogs.contact.DetailContactDialog;

/**
 * Each click calls dismiss() on the contact dialog passed in. The clicked view is not used.
 */
public class ContactDismissListener implements View.OnClickListener {

    public final DetailContactDialog dialog;

    public ContactDismissListener(DetailContactDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
