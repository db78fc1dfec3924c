/*
 * Mirrors the Cancel listener for the Continue switch: Good, Rather and Medium are cleared,
 * Continue takes the new state and Cancel the opposite one.
 */
package app.assign.callback;

import com.dravivo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.dravivo.sureportal.views.widgets.SPSwitchView;

public class ContinueSwitchListener implements SPSwitchView.SwitchChangeListener {

    public final AppraiseAndReviewActivity activity;

    public ContinueSwitchListener(AppraiseAndReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SPSwitchView switchView, boolean isChecked) {
        activity.switchViewGood.setSwitchChecked(false);
        activity.switchViewRather.setSwitchChecked(false);
        activity.switchViewMedium.setSwitchChecked(false);
        SPSwitchView switchViewContinue = activity.switchViewContinue;
        switchViewContinue.checked = isChecked;
        // The checked field changes at once so later reads see the new state; the view itself is
        // updated by a runnable posted 300 ms later.
        switchViewContinue.postDelayed(new SPSwitchView.SwitchCheckedRunnable(switchViewContinue, isChecked), 300L);
        activity.switchViewCancel.setSwitchChecked(!isChecked);
    }
}
