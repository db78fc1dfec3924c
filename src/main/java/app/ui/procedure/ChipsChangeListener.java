/*
 * Shows or hides the procedure user dialog's suggestion list by chip position. A removal reported
 * at position 0 shows the list again, and an addition at position 1 hides it. Other positions and
 * text changes leave the list as it is.
 */
package app.ui.procedure;

import com.lacviet.spchipinput.ChipsInput;

import com.lacviet.spchipinput.model.ChipItem;

/**
 * Lắng nghe chip được thêm/xóa.
 */
public class ChipsChangeListener implements ChipsInput.ChipsListener {
    private final ProcedureUserDialog fragment;

    public ChipsChangeListener(ProcedureUserDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s) {}

    // Ẩn/hiện danh sách gợi ý chips
    @Override
    public void onChipRemoved(ChipItem chip, int position) {
        if (position == 0) // Bị xóa
            fragment.chipsInput.setShowListFilter(true);
    }

    @Override
    public void onChipAdded(ChipItem chip, int position) {
        if (position == 1) // Được thêm
            fragment.chipsInput.setShowListFilter(false);
    }
}
