/*
 * Confirm handler for the fee dialog: a zero amount only shows a toast and leaves the dialog open;
 * any other amount builds a fee, reports it if a listener is set, and closes the dialog.
 */
package app.ui.vehicle.dialog;

import android.view.View;

import app.util.CommonUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.register_vehicle.FeeVehicleModel;

public class AddFeeConfirmListener implements View.OnClickListener {
    public final AddFeeVehicleDialog dialog;

    public AddFeeConfirmListener(AddFeeVehicleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.moneyEditText.getRawValue() == 0) {
            CommonUtils.showToastIfNotEmpty(dialog.context, dialog.getString(R.string.toast_fee_is_null));
        } else {
            if (dialog.listener != null) {
                // The type is looked up by spinner position, which matches feeTypes because the
                // spinner items are built from that list in the same order.
                dialog.listener.onFeeSaved(new FeeVehicleModel(
                        dialog.feeTypes.get(dialog.feeTypeSpinner.getSelectedItemPosition()),
                        dialog.moneyEditText.getRawValue(),
                        dialog.noteEditText.getText().toString(),
                        "0"
                ), dialog.position);
            }
            dialog.dismiss();
        }
    }
}
