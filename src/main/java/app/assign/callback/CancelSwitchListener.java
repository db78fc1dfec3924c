/*
 * Keeps the Cancel switch exclusive with the grading switches of AppraiseAndReviewActivity:
 * turning Cancel on or off clears Good, Rather and Medium, and gives Continue the opposite of
 * Cancel's new state.
 */
package app.assign.callback;

import com.dravivo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.dravivo.sureportal.views.widgets.SPSwitchView;

public class CancelSwitchListener implements SPSwitchView.SwitchChangeListener {

    public final AppraiseAndReviewActivity activity;

    public CancelSwitchListener(AppraiseAndReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SPSwitchView switchView, boolean isChecked) {
        activity.switchViewGood.setSwitchChecked(false);
        activity.switchViewRather.setSwitchChecked(false);
        activity.switchViewMedium.setSwitchChecked(false);
        activity.switchViewContinue.setSwitchChecked(!isChecked);
        SPSwitchView switchViewCancel = activity.switchViewCancel;
        switchViewCancel.checked = isChecked;
        // The checked field takes the new state at once, while the visual update waits for a
        // runnable posted 300 ms later.
        switchViewCancel.postDelayed(new SPSwitchView.SwitchCheckedRunnable(switchViewCancel, isChecked), 300L);
    }
}
