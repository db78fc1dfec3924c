/*
 * Click handler that dismisses the fee dialog it holds; that dialog attaches it to its close icon.
 */
package app.ui.vehicle.dialog;

import android.view.View;

public class AddFeeCloseListener implements View.OnClickListener {
    public final AddFeeVehicleDialog dialog;

    public AddFeeCloseListener(AddFeeVehicleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
