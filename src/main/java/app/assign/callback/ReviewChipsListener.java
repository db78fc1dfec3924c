/*
 * Keeps ReviewAssignActivity's processor list in step with its chip input: removing a chip clears
 * the action flag that matches the chip's type on each processor with the same code. Typing and
 * adding chips do nothing here.
 */
package app.assign.callback;

import com.lacviet.spchipinput.ChipsInput;
import com.lacviet.spchipinput.model.ChipItem;
import com.dravivo.sureportal.app.assign.ReviewAssignActivity;

public class ReviewChipsListener implements ChipsInput.ChipsListener {

    public final ReviewAssignActivity activity;

    public ReviewChipsListener(ReviewAssignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence) {

    }

    @Override
    public void onChipRemoved(ChipItem chipItem, int newSize) {
        String code = chipItem.getCode();
        int type = chipItem.getTypeAction();

        // The loop does not stop at the first match, so every processor with that code is updated;
        // a type other than 1, 2 or 3 changes nothing. Each processor's code must be non-null,
        // since equals is called on it.
        for (int i = 0; i < activity.processorList.size(); i++) {
            if (activity.processorList.get(i).getCode().equals(code)) {

                if (type == 1) {
                    activity.processorList.get(i).setActionOne(false);
                }

                if (type == 2) {
                    activity.processorList.get(i).setActionTwo(false);
                }

                if (type == 3) {
                    activity.processorList.get(i).setActionThree(false);
                }
            }

        }

    }

    @Override
    public void onChipAdded(ChipItem chipItem, int newSize) {

    }
}
