/*
 * Orders rooms by ascending order index so MeetingObserver can list them.
 */
package app.fennovia.ui;

import com.dravivo.sureportal.models.register_room.RoomModel;
import com.dravivo.sureportal.views.fragments.register_room.RegisterRoomMainFragment;

import java.util.Comparator;

public class RoomOrderComparator implements Comparator<RoomModel>
{
    public RoomOrderComparator(RegisterRoomMainFragment fragment) {

    }

    @Override
    public int compare(RoomModel o1, RoomModel o2)
    {
        // Example: indexes 2 and 5 give -3, so the room with index 2 comes first, and equal
        // indexes give 0.
        return o1.getOrderIndex() - o2.getOrderIndex();
    }
}
