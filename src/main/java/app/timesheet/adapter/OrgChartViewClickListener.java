/*
 * Row tap handler for org-chart nodes that have children; it tags the row view VIEW and hands it
 * with the node to the adapter's itemClickListener, just as the popup's Detail entry does.
 */
package app.timesheet.adapter;

import android.view.View;

import com.dravivo.sureportal.app.timesheet.common.model.OrgChartModel;

public class OrgChartViewClickListener implements View.OnClickListener {
    public final OrgChartAdapter adapter;
    public final OrgChartModel model;

    public OrgChartViewClickListener(OrgChartAdapter adapter, OrgChartModel model){
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        v.setTag("VIEW");
        if (this.adapter.itemClickListener != null) {
            this.adapter.itemClickListener.onItemClick2(v, 0, this.model);
        }
    }
}
