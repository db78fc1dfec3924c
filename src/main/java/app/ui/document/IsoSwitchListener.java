/*
 * Whenever the watched switch changes, whether on or off, this forces the planning dialog's ISO
 * switch to off. The new checked state is never read.
 */
package app.ui.document;

import com.dravivo.sureportal.views.dialogs.document.SettingWorkPlanningDialog;
import com.dravivo.sureportal.views.widgets.SPSwitchView;

public class IsoSwitchListener implements SPSwitchView.SwitchChangeListener {
    private final SettingWorkPlanningDialog dialog;

    public IsoSwitchListener(SettingWorkPlanningDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(SPSwitchView view, boolean isChecked) {
        dialog.spSwitchViewISO.setChecked(false);
    }
}
