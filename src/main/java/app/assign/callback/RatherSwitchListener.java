/*
 * Handles a change on the switch this listener is attached to in AppraiseAndReviewActivity by
 * clearing Good, Continue and Cancel, giving Medium the new state and switchViewRather the
 * opposite one.
 */
package app.assign.callback;

import com.dravivo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.dravivo.sureportal.views.widgets.SPSwitchView;

public class RatherSwitchListener implements SPSwitchView.SwitchChangeListener {

    public final AppraiseAndReviewActivity activity;

    public RatherSwitchListener(AppraiseAndReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SPSwitchView switchView, boolean isChecked) {
        activity.switchViewGood.setSwitchChecked(false);
        activity.switchViewRather.setSwitchChecked(!isChecked);
        SPSwitchView switchViewMedium = activity.switchViewMedium;
        switchViewMedium.checked = isChecked;
        // Medium's checked field changes at once, while its visual update waits for a runnable
        // posted 300 ms later.
        switchViewMedium.postDelayed(new SPSwitchView.SwitchCheckedRunnable(switchViewMedium, isChecked), 300L);
        activity.switchViewContinue.setSwitchChecked(false);
        activity.switchViewCancel.setSwitchChecked(false);
    }
}
