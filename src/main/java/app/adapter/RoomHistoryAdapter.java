/*
 * Shows a list of history entries, each bound into a RoomHistoryViewHolder inflated from
 * item_room_history. A row shows a date and a time both formatted from the entry's creation value,
 * the creator's name and the log text. It also shows a status label on a background tinted with
 * the entry's own color, and an avatar loaded by the entry ID.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.register_room.HistoryModel;
import com.dravivo.sureportal.views.viewholder.RoomHistoryViewHolder;

import java.util.ArrayList;

public class RoomHistoryAdapter extends RecyclerView.Adapter {

    public ArrayList<HistoryModel> historyItems;
    public Context context;

    public RoomHistoryAdapter(Context context, ArrayList<HistoryModel> historyItems) {
        this.context = context;
        this.historyItems = historyItems;
    }


    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list yields 0 and any other list its size;
        // the list passed in must be non-null.
        return this.historyItems.size()==0?0:historyItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoomHistoryViewHolder historyViewHolder = (RoomHistoryViewHolder) holder;
        HistoryModel item = historyItems.get(position);
        // Binding reads the context given at construction, not the holder's view context.
        Context context = this.context;
        historyViewHolder.tvDate.setText(CommonUtils.formatDayMonthSeconds(item.getCreatedDate()));
        historyViewHolder.tvTime.setText(CommonUtils.formatTimeSeconds(item.getCreatedDate()));
        historyViewHolder.tvName.setText(item.getCreatedByFullName());
        historyViewHolder.tvNote.setText(item.getLog());

        historyViewHolder.tvStatus.setText(item.getActionName());
        Drawable unwrappedDrawable;
        unwrappedDrawable = context.getResources().getDrawable(R.drawable.round_4_corner_button);
        // Color.parseColor throws IllegalArgumentException when the entry's color string is not a
        // color it can read.
        unwrappedDrawable.setColorFilter(Color.parseColor(item.getColor()), PorterDuff.Mode.SRC_IN);
        historyViewHolder.tvStatus.setBackground(unwrappedDrawable);

        // Appends the entry ID as the AvatarID query value of a relative path; for example, ID 12
        // ends the path in AvatarID=12.
        CommonUtils.loadAvatar("/mobileapis/ImageAttach.ashx?AvatarID=".concat(item.getId()),historyViewHolder.imgAvatar,context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RoomHistoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_room_history,parent,false));
    }
}
