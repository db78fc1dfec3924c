/*
 * When the room report screen's organisation spinner changes, it records the chosen entry's code
 * as orgId and loads that organisation's rooms.
 */
package app.listener;

import android.view.View;
import android.widget.AdapterView;

import com.dravivo.sureportal.app.register_room.RegisterRoomReportActivity;

public class OrganizationSelectListener implements AdapterView.OnItemSelectedListener {

    public final RegisterRoomReportActivity activity;

    public OrganizationSelectListener(RegisterRoomReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the activity's adapter, so this listener must be attached only after
        // that adapter is set, as OrganizationSubscriber does.
        activity.orgId = activity.adapter.getItem(position).getCode();
        activity.loadRooms(activity.orgId);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
