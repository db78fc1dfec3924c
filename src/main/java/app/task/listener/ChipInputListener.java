/*
 * Turns text typed into the tag input into a hashtag chip once a separator appears. onTextChanged
 * checks for ";" first and then for "," only when no ";" is present, so each change adds at most
 * one chip. After a chip is added, the name and content fields are made focusable again. The chip
 * added and removed callbacks do nothing.
 */
package app.task.listener;

import android.widget.EditText;

import com.lacviet.spchipinput.ChipsInput;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.AssignActionActivity;

import app.util.CommonUtils;
import com.lacviet.spchipinput.model.ChipItem;

public final class ChipInputListener implements ChipsInput.ChipsListener {
    public final AssignActionActivity activity;

    @Override
    public void onChipRemoved(ChipItem chip, int position) {
    }

    public ChipInputListener(AssignActionActivity assignActionActivity) {
        this.activity = assignActionActivity;
    }

    @Override
    public void onChipAdded(ChipItem chip, int position) {
    }

    @Override
    public void onTextChanged(CharSequence text) {
        String edt_input = text.toString();
        String str = ";";
        if (edt_input.contains(str)) {
            // Both separators are removed wherever they appear; for example, "work;" gives chip
            // "work" and "a,b;" gives "ab".
            String hashtag = edt_input.replace(str, "").replace(",", "");
            ChipsInput chipsInput = (ChipsInput) this.activity.findCachedView(R.id.chips_input_tag);
            chipsInput.addChip(hashtag, hashtag, hashtag, 1, CommonUtils.getPrimaryTaskColorList(this.activity.context));
            EditText edt_name = (EditText) this.activity.findCachedView(R.id.edt_name);
            edt_name.setFocusable(true);
            EditText edt_content = (EditText) this.activity.findCachedView(R.id.edt_content);
            edt_content.setFocusable(true);
        }
        str = ",";
        // Input that also holds ";", such as "a;b,c", was already added above as the one chip
        // "abc".
        if (edt_input.contains(str) && !edt_input.contains(";")) {
            // Only commas are removed here; for example, "home," gives the chip "home".
            String hashtag = edt_input.replace(str, "");
            ChipsInput chipsInput2 = (ChipsInput) this.activity.findCachedView(R.id.chips_input_tag);
            chipsInput2.addChip(hashtag, hashtag, hashtag, 1, CommonUtils.getPrimaryTaskColorList(this.activity.context));
            EditText edt_name2 = (EditText) this.activity.findCachedView(R.id.edt_name);
            edt_name2.setFocusable(true);
            EditText edt_content2 = (EditText) this.activity.findCachedView(R.id.edt_content);
            edt_content2.setFocusable(true);
        }
    }
}
