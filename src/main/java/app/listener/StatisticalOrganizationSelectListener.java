/*
 * When the statistics screen's organisation spinner changes, it records the chosen entry's code as
 * orgId and reloads the chart for it.
 */
package app.listener;

import android.view.View;
import android.widget.AdapterView;

import com.dravivo.sureportal.app.register_room.RegisterRoomStatisticalActivity;

public class StatisticalOrganizationSelectListener implements AdapterView.OnItemSelectedListener {

    public final RegisterRoomStatisticalActivity activity;

    public StatisticalOrganizationSelectListener(RegisterRoomStatisticalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the activity's adapter, so this listener is attached only after
        // StatisticalOrganizationSubscriber has set that adapter.
        activity.orgId = activity.adapter.getItem(position).getCode();
        activity.loadChart();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
