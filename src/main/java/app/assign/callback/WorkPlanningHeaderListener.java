/*
 * Header buttons for the work-planning screen: the left image closes it, the first right button
 * opens SettingWorkPlanningDialog, and the other two do nothing.
 */
package app.assign.callback;

import com.dravivo.sureportal.app.assign.WorkPlanningActivity;
import com.dravivo.sureportal.views.dialogs.document.SettingWorkPlanningDialog;
import com.dravivo.sureportal.views.widgets.SPHeader;

public class WorkPlanningHeaderListener implements SPHeader.SPHeaderListener {

    private final WorkPlanningActivity activity;

    public WorkPlanningHeaderListener(WorkPlanningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLeftClick() {
        activity.finish();
    }

    @Override
    public void onRightTwoClick() {

    }

    @Override
    public void onRightThreeClick() {

    }

    /**
     * The dialog is shown through the activity's support fragment manager, tagged with its class
     * name.
     */
    @Override
    public void onRightOneClick() {
        (new SettingWorkPlanningDialog())
                .show(activity.getSupportFragmentManager(), SettingWorkPlanningDialog.class.getName());
    }
}
