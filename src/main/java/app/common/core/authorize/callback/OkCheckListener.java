package app.common.core.authorize.callback;

import android.widget.CompoundButton;

import com.dravivo.sureportal.app.assign.AppraiseAndReviewActivity;

/**
 * Extension review: agreeing clears the disagree and cancel boxes, so at most one answer is sent.
 */
public class OkCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final AppraiseAndReviewActivity activity;

    public OkCheckListener(AppraiseAndReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.checkBoxNotOk.setChecked(false);
            activity.checkBoxCancel.setChecked(false);
        }
    }
}
