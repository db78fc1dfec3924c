package app.common.core.authorize.callback;

import android.widget.CompoundButton;

import com.dravivo.sureportal.app.assign.AppraiseAndReviewActivity;

/**
 * Extension review: cancelling clears the agree and disagree boxes; with it checked the header sends a plain appraisal instead of the extension.
 */
public class CancelCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final AppraiseAndReviewActivity activity;

    public CancelCheckListener(AppraiseAndReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.checkBoxOK.setChecked(false);
            activity.checkBoxNotOk.setChecked(false);
        }
    }
}
