package app.ui.document;

import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.view.View;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.dialogs.document.OrderDocumentDialog;

/**
 * Click Hoàn thành
 * Validate dữ liệu
 */
public class OrderSubmitClickListener implements View.OnClickListener {
    private final OrderDocumentDialog dialog;

    public OrderSubmitClickListener(OrderDocumentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A non-empty reason goes to onConfirm before dismiss(); empty text shows a toast and
        // returns without reaching dismiss().
        if (!UiHelper.isTextEmpty(dialog.editTextReason))
            dialog.reasonListener.onConfirm(dialog.editTextReason.getText().toString());
        else {
            CommonUtils.showToastIfNotEmpty(dialog.context, LanguageUtils.getLocalizedString(dialog.context, R.string.text_workflow_assignbs_vuilongnhapykien));
            return;
        }
        dialog.dismiss();
    }
}
