package unnamed;

import android.widget.CompoundButton;
import android.widget.Switch;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.AppraiseActionActivity;

/**
 * The "done" (0, sw_done) and "again" (1, sw_again) switches of the appraise screen. They exclude
 * each other: turning one on turns the other off. The review request reads sw_again.
 */
public final class AppraiseSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final AppraiseActionActivity activity;

    public AppraiseSwitchListener(int action, AppraiseActionActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        Switch other = (Switch) activity._$_findCachedViewById(action == 0 ? R.id.sw_again : R.id.sw_done);
        if (other != null) {
            other.setChecked(false);
        }
    }
}
