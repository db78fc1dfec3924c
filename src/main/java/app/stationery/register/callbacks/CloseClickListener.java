/*
 * Finishes the registration activity when clicked, without setting a result or sending any
 * request.
 */
package app.stationery.register.callbacks;

import android.view.View;

import com.dravivo.sureportal.app.stationery.RegisterStationeryActivity;

public class CloseClickListener implements View.OnClickListener {

    private final RegisterStationeryActivity activity;

    public CloseClickListener(RegisterStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
