/*
 * Handles header callbacks for the room report screen. The left image returns the current
 * organization id to the calling screen and closes this one, and the three right buttons do
 * nothing.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;

import com.dravivo.sureportal.app.register_room.RegisterRoomReportActivity;
import com.dravivo.sureportal.views.widgets.SPHeader;

public class ReportHeaderListener implements SPHeader.SPHeaderListener {
    private final RegisterRoomReportActivity activity;

    public ReportHeaderListener(RegisterRoomReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLeftClick() {
        Intent intent = new Intent();
        // The caller receives the current organization id under this key, with RESULT_OK whether
        // or not the id changed.
        intent.putExtra("ORGANIZATION_ID", activity.orgId);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onRightOneClick() {

    }

    @Override
    public void onRightTwoClick() {

    }

    @Override
    public void onRightThreeClick() {

    }
}
