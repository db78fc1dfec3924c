/*
 * Whenever the watched switch changes, whether on or off, this forces the planning dialog's KPI
 * switch to off. The new checked state is never read.
 */
package app.ui.document;

import com.dravivo.sureportal.views.dialogs.document.SettingWorkPlanningDialog;
import com.dravivo.sureportal.views.widgets.SPSwitchView;

public class KpiSwitchListener implements SPSwitchView.SwitchChangeListener {
    private final SettingWorkPlanningDialog dialog;

    public KpiSwitchListener(SettingWorkPlanningDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(SPSwitchView view, boolean isChecked) {
        dialog.spSwitchViewKPI.setChecked(false);
    }
}
