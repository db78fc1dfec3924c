package app.ui.document;

import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.view.View;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.document.TransferUserDeptModel;
import com.dravivo.sureportal.views.dialogs.document.ForwardDocumentDialog;

import java.util.ArrayList;

import com.lacviet.spchipinput.model.ChipItem;

/**
 * Click hoàn thành
 * Validate dữ liệu
 */
public class ForwardSubmitClickListener implements View.OnClickListener {
    private final ForwardDocumentDialog dialog;

    public ForwardSubmitClickListener(ForwardDocumentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // With no chip selected only a toast appears; onForward is not called and dismiss() is not
        // reached.
        if (dialog.chipsInput.getSelectedChipList1().size() == 0) {
            CommonUtils.showToastIfNotEmpty(dialog.context, LanguageUtils.getLocalizedString(dialog.context, R.string.text_document_forward_chuachonchuyentiep));
            return;
        }

        String opinion = dialog.editTextOpinion.getText().toString();
        ArrayList<TransferUserDeptModel> transferUserDeptModels = new ArrayList<>();
        // Each selected chip gives one transfer entry from its code and info, in chip order.
        for (ChipItem chipItem : dialog.chipsInput.getSelectedChipList1())
            transferUserDeptModels.add(new TransferUserDeptModel(chipItem.getCode(), chipItem.getInfo()));
        dialog.selectionCallback.onSelected(opinion, transferUserDeptModels);
        // dismiss() runs only after onSelected has returned.
        dialog.dismiss();
    }
}
