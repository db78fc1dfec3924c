/*
 * This is one of four listeners over the planning dialog's work-type switches, each of which
 * clears the other three. It ignores isChecked, so even switching assigned work off still sets the
 * other three to false.
 */
package app.ui.document;

import com.dravivo.sureportal.views.dialogs.document.SettingWorkPlanningDialog;
import com.dravivo.sureportal.views.widgets.SPSwitchView;

/**
 * Check-changed switch view việc được giao
 * Tắt hết định kỳ, phát sinh, kế hoạch
 */
public class WorkAssignmentSwitchListener implements SPSwitchView.SwitchChangeListener {
    private final SettingWorkPlanningDialog dialog;

    public WorkAssignmentSwitchListener(SettingWorkPlanningDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(SPSwitchView view, boolean isChecked) {
        dialog.spSwitchViewWorkPlanning.setChecked(false);
        dialog.spSwitchViewWorkPeriodic.setChecked(false);
        dialog.spSwitchViewWorkIncurred.setChecked(false);
    }
}
