/*
 * On every change event, whether on or off, this clears the planning dialog's planning,
 * assigned-work and periodic switches. The incurred switch itself is left untouched, and isChecked
 * is never read.
 */
package app.ui.document;

import com.dravivo.sureportal.views.dialogs.document.SettingWorkPlanningDialog;
import com.dravivo.sureportal.views.widgets.SPSwitchView;

public class WorkIncurredSwitchListener implements SPSwitchView.SwitchChangeListener {
    private final SettingWorkPlanningDialog dialog;

    public WorkIncurredSwitchListener(SettingWorkPlanningDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(SPSwitchView view, boolean isChecked) {
        dialog.spSwitchViewWorkPlanning.setChecked(false);
        dialog.spSwitchViewWorkAssignment.setChecked(false);
        dialog.spSwitchViewWorkPeriodic.setChecked(false);
    }
}
