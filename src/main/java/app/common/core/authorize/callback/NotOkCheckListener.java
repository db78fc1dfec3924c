package app.common.core.authorize.callback;

import android.widget.CompoundButton;

import com.dravivo.sureportal.app.assign.AppraiseAndReviewActivity;

/**
 * Extension review: disagreeing clears the agree and cancel boxes, so at most one answer is sent.
 */
public class NotOkCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final AppraiseAndReviewActivity activity;

    public NotOkCheckListener(AppraiseAndReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.checkBoxOK.setChecked(false);
            activity.checkBoxCancel.setChecked(false);
        }
    }
}
