/*
 * Reacts to a toggle on the appraise screen: turning it on hides the appraisal layout and clears
 * the return and complete-task radio buttons.
 */
package app.assign.callback;

import android.view.View;
import android.widget.CompoundButton;

import com.dravivo.sureportal.app.assign.AppraiseAndReviewActivity;

public class CompleteReturnCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final AppraiseAndReviewActivity activity;

    public CompleteReturnCheckListener(AppraiseAndReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.appraiseLayout.setVisibility(View.GONE);
            activity.radioButtonReturn.setChecked(false);
            activity.radioButtonCompleteTask.setChecked(false);
        } else if (!activity.radioButtonCompleteTask.isChecked() && !activity.radioButtonReturn.isChecked()) {
            activity.radioButtonCompleteTask.setChecked(true);
        }
    }
}
