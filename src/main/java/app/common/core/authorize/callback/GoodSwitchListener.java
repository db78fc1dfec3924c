/*
 * Every change, on or off, unchecks the rather, medium, continue and cancel switches of the shared
 * appraisal screen. Only the good switch keeps the new state.
 */
package app.common.core.authorize.callback;

import com.dravivo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.dravivo.sureportal.views.widgets.SPSwitchView;

/**
 * Selecting the good rating (100) clears Rather, Medium, Continue and Cancel, so one option stays on.
 */
public class GoodSwitchListener implements SPSwitchView.SwitchChangeListener {

    public final AppraiseAndReviewActivity activity;

    public GoodSwitchListener(AppraiseAndReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SPSwitchView switchView, boolean isChecked) {
        activity.switchViewRather.setSwitchChecked(false);
        activity.switchViewMedium.setSwitchChecked(false);
        SPSwitchView switchViewGood = activity.switchViewGood;
        // The checked field takes the new state at once, while a runnable carrying the same state
        // is posted to the view to run 300 ms later.
        switchViewGood.checked = isChecked;
        switchViewGood.postDelayed(new SPSwitchView.SwitchCheckedRunnable(switchViewGood, isChecked), 300L);
        activity.switchViewContinue.setSwitchChecked(false);
        activity.switchViewCancel.setSwitchChecked(false);
    }
}
