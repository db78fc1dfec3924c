/*
 * On a tap on a module row, copies the matching notification list from the owning
 * NotificationModuleActivity and wraps it in a ListNotificationRespone. It then starts
 * NotificationActivity for a result with request code 999. A null listener makes the tap do
 * nothing.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.dravivo.sureportal.app.home.NotificationActivity;
import com.dravivo.sureportal.app.home.NotificationModuleActivity;
import com.dravivo.sureportal.models.home.ListNotificationRespone;

import java.util.ArrayList;

public class NotificationModuleClickListener implements View.OnClickListener {

    public final NotificationModuleAdapter adapter;
    public final int position;

    public NotificationModuleClickListener(NotificationModuleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        NotificationModuleAdapter.NotificationModuleListener listener = adapter.listener;
        if (listener != null) {
            // The listener is cast, so any listener that is not a NotificationModuleActivity
            // throws ClassCastException here.
            NotificationModuleActivity activity = (NotificationModuleActivity) listener;
            // the clicked position selects which module's notifications are shown
            ArrayList list;
            // The row's module code picks the list; rows are in the order the modules first appear.
            switch (adapter.modules.get(position).getModuleCode()) {
                // Each case builds a new ArrayList from the activity's list, so the list packed
                // into the intent is separate from the activity's field.
                case "Document":
                    list = new ArrayList<>(activity.documentItems);
                    break;
                case "Task":
                    list = new ArrayList<>(activity.taskItems);
                    break;
                case "BelneTec":
                    list = new ArrayList<>(activity.digitalItems);
                    break;
                case "MeetingRoom":
                    list = new ArrayList<>(activity.meetingItems);
                    break;
                default:
                    // Any other code, such as "BusinessWorkflow", sends a response whose data is
                    // null.
                    list = null;
                    break;
            }
            ListNotificationRespone respone = new ListNotificationRespone();
            respone.setData(list);
            Intent intent = new Intent(activity.getApplicationContext(), NotificationActivity.class);
            intent.putExtra("TYPE_NOTIFICATION", respone);
            // Request code 999 lets the activity recognize the result when NotificationActivity
            // returns.
            activity.startActivityForResult(intent, 999);
        }
    }
}
