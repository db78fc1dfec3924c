/*
 * Lists meeting-room data in a RecyclerView with three row kinds taken from each item's type
 * value: room titles, meetings and empty-room placeholders. getItemViewType maps the type to a
 * view type, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it.
 * Meeting rows show name, owner, formatted start and end times and a status dot tinted with the
 * meeting's colour, and a tap opens the meeting's action screen through the room fragment set as
 * listener. Each bind ends with a fade-in animation.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.register_room.RegisterRoomActionActivity;
import com.dravivo.sureportal.models.register_room.MeetingParseModel;
import com.dravivo.sureportal.views.fragments.register_room.RegisterRoomMainFragment;
import com.dravivo.sureportal.views.viewholder.EmptyRoomViewholder;
import com.dravivo.sureportal.views.viewholder.MeetingViewHolder;
import com.dravivo.sureportal.views.viewholder.RoomTitleViewHolder;

import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import java.util.ArrayList;
import java.util.Objects;

public class MeetingRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public Context context;
    public ArrayList<MeetingParseModel> items;
    /**
     * Both click handlers cast this to RegisterRoomMainFragment, so it must be that fragment when
     * set; while null, taps do nothing.
     */
    public RoomListener listener;

    public MeetingRoomAdapter(Context context, ArrayList<MeetingParseModel> items)
    {
        this.context    = context;
        this.items      = items;
    }

    public void setListener(RoomListener listener)
    {
        this.listener = listener;
    }

    @Override
    public int getItemCount()
    {
        if (items == null)
        {
            return 0;
        }
        else
        {
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // Type 2 gives the empty-room layout, 0 the title layout, and any other value, for example
        // 1 or 5, the meeting layout.
        if(items.get(position).getTypeItem() == 2)
        {
            return 2;
        }
        else if(items.get(position).getTypeItem() == 0)
        {
            return 0;
        }

        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if(viewType == 0)
        {
            View view = UiHelper.inflate(parent, R.layout.item_room_title, parent, false);
            return new RoomTitleViewHolder(view);
        }
        else if(viewType == 1)
        {
            View view = UiHelper.inflate(parent, R.layout.item_meeting, parent, false);
            return new MeetingViewHolder(view);
        }
        else
        {
            View view = UiHelper.inflate(parent, R.layout.item_room_empty, parent, false);
            return new EmptyRoomViewholder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MeetingParseModel meetingParseModel = items.get(position);
        if(holder instanceof  RoomTitleViewHolder)
        {
            RoomTitleViewHolder titleHolder = (RoomTitleViewHolder) holder;
            titleHolder.textViewTitle.setText(meetingParseModel.getRoomModel().getName());
            titleHolder.layout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (listener != null)
                    {
                        // a title click has no action besides requiring the room fragment as listener
                        Objects.requireNonNull((RegisterRoomMainFragment) listener);
                    }
                }
            });
        }
        if(holder instanceof  MeetingViewHolder)
        {
            MeetingViewHolder meetingHolder = (MeetingViewHolder) holder;
            // Missing names, owners and times are written as empty strings so recycled rows don't
            // keep older values; times go through CommonUtils.formatDateTime only when present.
            meetingHolder.textViewTitle.setText(TextUtils.isEmpty(meetingParseModel.getMeetingModel().getName()) ? ""
                    : meetingParseModel.getMeetingModel().getName());
            meetingHolder.textViewUser.setText(meetingParseModel.getMeetingModel().getOwner() == null ? ""
                    : meetingParseModel.getMeetingModel().getOwner());
            meetingHolder.textViewDateFrom.setText(TextUtils.isEmpty(meetingParseModel.getMeetingModel().getStartTime()) ? ""
                    : CommonUtils.formatDateTime(meetingParseModel.getMeetingModel().getStartTime()));
            meetingHolder.textViewDateTo.setText(!TextUtils.isEmpty(meetingParseModel.getMeetingModel().getEndTime())
                    ? CommonUtils.formatDateTime(meetingParseModel.getMeetingModel().getEndTime()) : "");
            Drawable drawable = context.getResources().getDrawable(R.drawable.circle_room_wait_approve);
            // SRC_IN keeps the drawable's shape and paints it in the meeting colour;
            // Color.parseColor accepts forms such as #RRGGBB and throws on a string it can't
            // parse.
            drawable.setColorFilter(Color.parseColor(meetingParseModel.getMeetingModel().getColor()), PorterDuff.Mode.SRC_IN);
            meetingHolder.imageViewStatus.setBackground(drawable);
            meetingHolder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (listener != null)
                    {
                        // The meeting id and the whole parsed model travel as extras, and the
                        // fragment's onActivityResult receives request code 102 when the action
                        // screen returns.
                        RegisterRoomMainFragment fragment = (RegisterRoomMainFragment) listener;
                        Intent intent = new Intent(fragment.context, RegisterRoomActionActivity.class);
                        intent.putExtra("MEETING_ID", meetingParseModel.getMeetingModel().getId());
                        intent.putExtra("DATA_MEETING", meetingParseModel);
                        fragment.startActivityForResult(intent, 102);
                    }
                }
            });
        }
        if (holder instanceof EmptyRoomViewholder)
        {
            EmptyRoomViewholder emptyHolder = (EmptyRoomViewholder) holder;
            // The placeholder text is looked up with the row's own context rather than the
            // adapter's.
            emptyHolder.textViewEmpty.setText(LanguageUtils.getString(emptyHolder.itemView.getContext(),
                    R.string.text_meeting_main_phongtrong));
        }

        // Every bind replays the fade-in, including rebinds of rows already on screen.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fadein);
        holder.itemView.startAnimation(animation);
    }

    /**
     * Has no methods; the adapter casts it to the room fragment to reach its context and
     * startActivityForResult.
     */
    public interface RoomListener
    {

    }
}
