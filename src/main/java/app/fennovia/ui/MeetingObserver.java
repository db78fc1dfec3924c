/*
 * Builds the meeting list of the room-registration screen from a meeting response. On success
 * while the fragment is visible, it sorts the fragment's rooms by order index and gives each room
 * a header row. Under the header it adds one row per meeting in that room, or a single empty row
 * when the room has none. The flattened rows go to a new adapter whose clicks go to the fragment,
 * and the list is shown again. Loading is also hidden on completion and on error.
 */
package app.fennovia.ui;

import android.view.View;

import app.adapter.MeetingRoomAdapter;
import app.api.codes.ResultCodes;

import com.dravivo.sureportal.models.register_room.MeetingModel;
import com.dravivo.sureportal.models.register_room.MeetingParseModel;
import com.dravivo.sureportal.models.register_room.MeetingResponse;
import com.dravivo.sureportal.models.register_room.RoomModel;
import com.dravivo.sureportal.views.fragments.register_room.RegisterRoomMainFragment;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;

public class MeetingObserver implements Observer
{
    public final RegisterRoomMainFragment fragment;

    public MeetingObserver(RegisterRoomMainFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(Object t)
    {
        MeetingResponse meetingData = (MeetingResponse) t;

        if (fragment.isVisible()&&meetingData.getStatusCode() == ResultCodes.STATUS_SUCCESS)
        {
            // This replaces the previous result even with null, and a null or empty list gives
            // each room a header and an empty row.
            fragment.meetings = meetingData.getData();
            ArrayList<MeetingParseModel> meetingParseList = new ArrayList<>();
            //region Sort RoomModel
            Collections.sort(fragment.rooms,  new RoomOrderComparator(fragment));
            //endregion
            for(RoomModel room: fragment.rooms)
            {
                //region add room header
                meetingParseList.add(new MeetingParseModel(room,null,"","",0));
                // Row type 0 is a room header, 1 is a meeting and 2 is the empty placeholder.
                // check stays true until a meeting for this room is found.
                boolean check = true;
                //endregion
                //region add meeting content
                if(fragment.meetings != null && fragment.meetings.size() > 0)
                {
                    for(MeetingModel meeting: fragment.meetings)
                    {
                        // Each room scans the whole meeting list by room id, so a meeting whose
                        // room is not in rooms never appears. Example: rooms A and B with meetings
                        // only in A give header A, A's meetings, header B, then an empty row.
                        if(meeting.getRoomId().equals(room.getId())) {
                            // The branch name comes from the spinner selection as it stands when
                            // the response arrives.
                            String branchName = fragment.spinnerAdapter.getItem(fragment.spinnerCategory.getSelectedItemPosition()).getDisplayName();
                            String meetingRoomName = room.getName();
                            meetingParseList.add(new MeetingParseModel(null, meeting,branchName,meetingRoomName,1));
                            check = false;
                        }
                    }
                }
                //endregion
                //region add no data meeting
                if(check) meetingParseList.add(new MeetingParseModel(null,null,"","",2));
                //endregion
            }
            fragment.meetingAdapter = new MeetingRoomAdapter(fragment.contextDagger, meetingParseList);
            fragment.meetingAdapter.setListener(fragment);
            fragment.recyclerViewList.setAdapter(fragment.meetingAdapter);
            fragment.progressBar.setVisibility(View.GONE);
            fragment.recyclerViewList.setAlpha(1f);
        }
    }

    @Override
    public void onError(Throwable e)
    {
        // An error only hides loading, and the previous adapter stays.
        RegisterRoomMainFragment.hideLoading(fragment);
    }

    @Override
    public void onComplete()
    {
        // Loading is hidden on completion or error, whether or not the response was accepted.
        RegisterRoomMainFragment.hideLoading(fragment);
    }
}
