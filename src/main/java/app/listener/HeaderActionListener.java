/*
 * Closes the statistics screen when the header's left image is tapped, returning orgId as the
 * result. The three right-side header actions do nothing.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;

import com.dravivo.sureportal.app.register_room.RegisterRoomStatisticalActivity;
import com.dravivo.sureportal.views.widgets.SPHeader;

public class HeaderActionListener implements SPHeader.SPHeaderListener {

    public final RegisterRoomStatisticalActivity activity;

    public HeaderActionListener(RegisterRoomStatisticalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLeftClick() {
        Intent intent = new Intent();
        // orgId may have been changed by the organisation spinner, so the result carries the
        // latest choice.
        intent.putExtra("ORGANIZATION_ID", activity.orgId);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onRightOneClick() {}

    @Override
    public void onRightTwoClick() {}

    @Override
    public void onRightThreeClick() {}

}
