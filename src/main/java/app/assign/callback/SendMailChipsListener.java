/*
 * Turns typed recipient text into chips on SendMailActivity: when the text contains a semicolon or
 * comma, those separators are removed and the remainder becomes a chip whose label, info and code
 * are the same text. Because label equals info, SendMailHeaderListener treats such chips as
 * addresses to add to contacts.
 */
package app.assign.callback;

import com.lacviet.spchipinput.ChipsInput;
import com.lacviet.spchipinput.model.ChipItem;
import app.util.CommonUtils;
import com.dravivo.sureportal.app.assign.SendMailActivity;

public class SendMailChipsListener implements ChipsInput.ChipsListener {

    public final SendMailActivity activity;

    public SendMailChipsListener(SendMailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence) {
        String text = charSequence.toString();

        if (text.contains(";")) {
            String newText = text.replace(";", "");
            activity.chipsInputProcessor.addChip(newText, newText, newText,
                    1, CommonUtils.getSupportTaskColorList(activity));
        }

        if (text.contains(",")) {
            String newText = text.replace(",", "");
            activity.chipsInputProcessor.addChip(newText, newText, newText,
                    1, CommonUtils.getSupportTaskColorList(activity));
        }
    }

    @Override
    public void onChipRemoved(ChipItem chipItem, int newSize) {
// do nothing
    }

    @Override
    public void onChipAdded(ChipItem chipItem, int newSize) {
// do nothing
    }
}
