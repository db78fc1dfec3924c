package app.register.vehicle.action;

import android.app.Activity;
import android.content.Intent;

import com.dravivo.sureportal.app.register_vehicle.VehicleReportActivity;
import com.dravivo.sureportal.views.widgets.SPHeader;

/**
 * The left header image closes the report and returns the current location under "TPYE_LOCATION".
 */
public class VehicleReportHeaderListener implements SPHeader.SPHeaderListener {
    public final VehicleReportActivity activity;

    public VehicleReportHeaderListener(final VehicleReportActivity vehicleReportActivity) {
        activity = vehicleReportActivity;
    }

    @Override
    public void onImageLeftClick() {
        Intent data = new Intent();
        // The reading side must use this exact key. Until one is chosen, the value is the location
        // the screen was opened for (null if it was sent none).
        data.putExtra("TPYE_LOCATION", activity.vehicleLocation);
        // RESULT_OK is returned even when no location was chosen.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    @Override
    public void onRightOneClick() {

    }

    @Override
    public void onRightTwoClick() {

    }

    @Override
    public void onRightThreeClick() {

    }
}
