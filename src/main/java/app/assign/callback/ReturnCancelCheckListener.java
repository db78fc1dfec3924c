/*
 * Reacts to a toggle on the appraise screen. Turning it on clears the return and cancel radio
 * buttons, and turning it off while neither of them is checked re-checks return, so one stays
 * selected.
 */
package app.assign.callback;

import android.widget.CompoundButton;

import com.dravivo.sureportal.app.assign.AppraiseAndReviewActivity;

public class ReturnCancelCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final AppraiseAndReviewActivity activity;

    public ReturnCancelCheckListener(AppraiseAndReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.radioButtonReturn.setChecked(false);
            activity.radioButtonCancel.setChecked(false);
        } else if (!activity.radioButtonReturn.isChecked() && !activity.radioButtonCancel.isChecked()) {
            activity.radioButtonReturn.setChecked(true);
        }
    }
}
