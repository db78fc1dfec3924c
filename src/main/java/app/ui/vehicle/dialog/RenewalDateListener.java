/*
 * Listener for the single-date chooser that keeps a reference to the renewal dialog; it declares
 * no members beyond that field.
 */
package app.ui.vehicle.dialog;

import com.dravivo.sureportal.views.dialogs.register_vehicle.RenewalDialogFragment;
import com.dravivo.sureportal.views.widgets.SPDateTimeSingleChoose;

public class RenewalDateListener implements SPDateTimeSingleChoose.DateSelectListener {
    public final RenewalDialogFragment dialog;

    public RenewalDateListener(RenewalDialogFragment dialog) {
        this.dialog = dialog;
    }
}
