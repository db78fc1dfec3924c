package app.ui.document;

import android.view.View;

import com.dravivo.sureportal.views.dialogs.document.OrderDocumentDialog;

/**
 * Đóng dialog.
 */
public class OrderDialogCloseListener implements View.OnClickListener {
    private final OrderDocumentDialog dialog;

    public OrderDialogCloseListener(OrderDocumentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Any click goes straight to dismiss(); the typed reason is neither read nor
        // reported.
        dialog.dismiss();
    }
}
