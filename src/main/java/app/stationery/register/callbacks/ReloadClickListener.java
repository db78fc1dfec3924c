/*
 * On click, runs the activity's input validation and, only if it passes, submits the registration
 * again through the activity's static submitRegistration.
 */
package app.stationery.register.callbacks;

import android.view.View;

import com.dravivo.sureportal.app.stationery.RegisterStationeryActivity;

public class ReloadClickListener implements View.OnClickListener {

    private final RegisterStationeryActivity activity;

    public ReloadClickListener(RegisterStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (RegisterStationeryActivity.validateInput(activity)) {
            RegisterStationeryActivity.submitRegistration(activity);
        }
    }
}
