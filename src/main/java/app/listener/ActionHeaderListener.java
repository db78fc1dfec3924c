/*
 * Handles header callbacks for the room action screen: the back button finishes the activity
 * passed in at construction, and taps on header items are ignored.
 */
package app.listener;

import app.header.adv.HeaderAdvItem;

import com.dravivo.sureportal.app.register_room.RegisterRoomActionActivity;
import com.dravivo.sureportal.views.widgets.header.SpHeaderAdv;

public final class ActionHeaderListener implements SpHeaderAdv.SpHeaderListener {
    private final RegisterRoomActionActivity activity;

    public ActionHeaderListener(RegisterRoomActionActivity registerRoomActionActivity) {
        this.activity = registerRoomActionActivity;
    }

    @Override
    public void onBackClick() {
        // Closes the screen without setting any activity result.
        activity.finish();
    }

    @Override
    public void onItemClick(HeaderAdvItem headerAdvItem) {
    }
}
