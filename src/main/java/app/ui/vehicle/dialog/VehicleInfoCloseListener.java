/*
 * Click handler that dismisses the vehicle info dialog it holds; that dialog attaches it to its
 * close icon.
 */
package app.ui.vehicle.dialog;

import android.view.View;

public class VehicleInfoCloseListener implements View.OnClickListener {
    public final VehicleInfoDialog dialog;

    public VehicleInfoCloseListener(VehicleInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
