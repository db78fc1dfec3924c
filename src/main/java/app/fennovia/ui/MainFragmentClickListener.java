/*
 * Sends every click, whatever the view, to RegisterRoomMainFragment's static loadMeetings for the
 * fragment given at construction.
 */
package app.fennovia.ui;

import android.view.View;

import com.dravivo.sureportal.views.fragments.register_room.RegisterRoomMainFragment;

public class MainFragmentClickListener implements View.OnClickListener {
    public final RegisterRoomMainFragment fragment;

    public MainFragmentClickListener(RegisterRoomMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        RegisterRoomMainFragment.loadMeetings(fragment);
    }
}
