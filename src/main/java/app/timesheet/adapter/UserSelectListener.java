/*
 * Bridges the nested user list to the org-chart adapter. A picked user becomes a new OrgChartModel
 * holding its ID, its full name and the department type code USER. The view is tagged SELECT and
 * passed with that model to the org-chart listener.
 */
package app.timesheet.adapter;

import android.view.View;

import com.dravivo.sureportal.app.timesheet.common.model.OrgChartModel;
import com.dravivo.sureportal.app.timesheet.common.model.UserModel;

public class UserSelectListener implements BaseItemAdapter.ItemClickListener {
    public final OrgChartAdapter adapter;

    public UserSelectListener(OrgChartAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onItemClick2(View view, int index, Object item) {
        UserModel model = (UserModel) item;

        // Nothing is tagged or built when the org-chart adapter has no listener.
        if (this.adapter.itemClickListener != null) {
            view.setTag("SELECT");
            OrgChartModel org = new OrgChartModel();
            org.setID(model.getID());
            org.setName(model.getFullName());
            org.setDepartmentTypeCode("USER");
            this.adapter.itemClickListener.onItemClick2(view, 0, org);
        }
    }
}
