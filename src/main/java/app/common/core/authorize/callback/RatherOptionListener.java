/*
 * Every change, on or off, unchecks the good, medium, continue and cancel switches of the shared
 * appraisal screen. Only the rather switch keeps the new state.
 */
package app.common.core.authorize.callback;

import com.dravivo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.dravivo.sureportal.views.widgets.SPSwitchView;

/**
 * Selecting the rather-good rating (75) clears Good, Medium, Continue and Cancel, so one option stays on.
 */
public class RatherOptionListener implements SPSwitchView.SwitchChangeListener {

    public final AppraiseAndReviewActivity activity;

    public RatherOptionListener(AppraiseAndReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SPSwitchView switchView, boolean isChecked) {
        activity.switchViewGood.setSwitchChecked(false);
        activity.switchViewMedium.setSwitchChecked(false);
        SPSwitchView switchViewRather = activity.switchViewRather;
        // The checked field takes the new state at once, while a runnable carrying the same state
        // is posted to the view to run 300 ms later.
        switchViewRather.checked = isChecked;
        switchViewRather.postDelayed(new SPSwitchView.SwitchCheckedRunnable(switchViewRather, isChecked), 300L);
        activity.switchViewContinue.setSwitchChecked(false);
        activity.switchViewCancel.setSwitchChecked(false);
    }
}
