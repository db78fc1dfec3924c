package app.ui.document;

import com.dravivo.sureportal.views.dialogs.document.SettingWorkPlanningDialog;
import com.dravivo.sureportal.views.widgets.SPSwitchView;

/**
 * Check-changed switch view kế hoạch công việc
 * Tắt hết việc phát sinh, định kỳ, công việc được giao
 */
public class WorkPlanningSwitchListener implements SPSwitchView.SwitchChangeListener {
    private final SettingWorkPlanningDialog dialog;

    public WorkPlanningSwitchListener(SettingWorkPlanningDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(SPSwitchView view, boolean isChecked) {
        // Runs on every change, including switching planning off, so the assignment, periodic and
        // incurred switches are cleared either way.
        dialog.spSwitchViewWorkAssignment.setChecked(false);
        dialog.spSwitchViewWorkPeriodic.setChecked(false);
        dialog.spSwitchViewWorkIncurred.setChecked(false);
    }
}
