/*
 * Routes spinner selections on the room-registration screen. A branch position sets the fragment's
 * organization id and room list and reloads meetings, and a later position opens the matching menu
 * screen.
 */
package app.fennovia.ui;

import android.view.View;
import android.widget.AdapterView;

import com.dravivo.sureportal.models.register_room.BranchModel;
import com.dravivo.sureportal.views.fragments.register_room.RegisterRoomMainFragment;

import java.util.List;

public class BranchSelectedListener implements AdapterView.OnItemSelectedListener
{
    public final RegisterRoomMainFragment fragment;
    /**
     * The size of this list marks where the menu entries begin in the spinner.
     */
    public final List branches;

    public BranchSelectedListener(RegisterRoomMainFragment fragment, List branches){
        this.fragment = fragment;
        this.branches = branches;
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // Entries after the branches are the module menu's report and statistic.
        if (position >= branches.size()) {
            fragment.openMenuScreen(fragment.spinnerAdapter.getItem(position).getCode());
            return;
        }
        // Example: with three branches, position 1 selects the second branch, while position 3 is
        // the first menu entry.
        fragment.organizationId = ((BranchModel) branches.get(position)).getId();
        fragment.rooms = ((BranchModel) branches.get(position)).getRooms();
        // This runs after rooms is replaced because the meeting result is grouped by these rooms.
        RegisterRoomMainFragment.loadMeetings(fragment);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
