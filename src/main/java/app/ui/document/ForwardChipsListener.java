/*
 * When a chip is removed from the forward dialog's chip field, this clears the action-one flag on
 * each processor whose user ID equals the chip's code. Text changes and added chips do nothing.
 */
package app.ui.document;

import com.lacviet.spchipinput.ChipsInput;
import com.dravivo.sureportal.views.dialogs.document.ForwardDocumentDialog;

import com.lacviet.spchipinput.model.ChipItem;

/**
 * Bỏ chọn người nhận trong danh sách người xử lý khi xóa chip
 */
public class ForwardChipsListener implements ChipsInput.ChipsListener {
    private final ForwardDocumentDialog dialog;

    public ForwardChipsListener(ForwardDocumentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(CharSequence s) {}

    @Override
    public void onChipRemoved(ChipItem chip, int position) {
        String userID = chip.getCode();
        // The loop has no break, so duplicate user IDs are all cleared, and a code with no match
        // changes nothing.
        for (int i = 0; i < dialog.processorList.size(); i++)
            if (dialog.processorList.get(i).getUserID().equals(userID))
                dialog.processorList.get(i).setActionOne(false);
    }

    @Override
    public void onChipAdded(ChipItem chip, int position) {}
}
