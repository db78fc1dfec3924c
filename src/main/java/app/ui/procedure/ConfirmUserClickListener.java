package app.ui.procedure;

import android.view.View;

import java.util.List;

import com.lacviet.spchipinput.model.ChipItem;

/**
 * Click nút cập nhật, đóng dialog
 */
public class ConfirmUserClickListener implements View.OnClickListener {
    private final ProcedureUserDialog fragment;

    public ConfirmUserClickListener(ProcedureUserDialog fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        // xử lý việc lưu lại processor trong callback tại view activity
        if(fragment.listener != null) {
            // Only the first selected chip counts: its code becomes the login name and its label
            // the user name.
            List<ChipItem> chips = fragment.chipsInput.getSelectedChipList1();
            // With no chip selected, or no listener set, nothing is saved, reported or passed to
            // dismiss().
            if (chips.size() > 0) {
                fragment.procedureModel.setLoginName(chips.get(0).getCode());
                fragment.procedureModel.setUserName(chips.get(0).getLabel());
                fragment.listener.onUserSelected(fragment.procedureModel, fragment.position);
                fragment.dismiss();
            }
        }
    }
}
