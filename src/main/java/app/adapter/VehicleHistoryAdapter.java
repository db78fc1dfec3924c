/*
 * Binds vehicle booking history entries to RecyclerView rows. Each row shows the date, time, user
 * name and comment, an action badge tinted with the action's colour, and an avatar loaded by the
 * entry's ID.
 */
package app.adapter;

import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.register_vehicle.VehicleBookingHistory;
import com.dravivo.sureportal.views.viewholder.VehicleHistoryHolder;

import java.util.ArrayList;

public class VehicleHistoryAdapter extends RecyclerView.Adapter {

    public ArrayList<VehicleBookingHistory> histories;

    public VehicleHistoryAdapter(ArrayList<VehicleBookingHistory> histories) {
        this.histories = histories;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return histories == null ? 0 : histories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UiHelper.inflateView(parent, R.layout.item_room_history, parent, false);
        return new VehicleHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VehicleHistoryHolder holderList = (VehicleHistoryHolder) holder;
        VehicleBookingHistory item = this.histories.get(position);

        holderList.tvDate.setText(CommonUtils.formatDayMonthSeconds(item.getOccurred()));
        holderList.tvTime.setText(CommonUtils.formatTimeSeconds(item.getOccurred()));
        holderList.tvName.setText(item.getUser().getName());
        holderList.tvNote.setText(item.getComment());
        holderList.tvStatus.setText(item.getAction().getName());
        Drawable drawable = holderList.itemView.getContext().getResources().getDrawable(R.drawable.round_4_corner_button);
        // The action's colour string tints the badge, and a null colour falls back to #646464. A
        // non-null string that Color.parseColor cannot read throws IllegalArgumentException.
        drawable.setColorFilter(Color.parseColor(item.getAction().getColor() != null ? item.getAction().getColor() : "#646464"), PorterDuff.Mode.SRC_IN);
        holderList.tvStatus.setBackground(drawable);


        // The avatar path is a fixed relative path with the entry's ID appended. getID() must be
        // non-null, since concat throws NullPointerException on null.
        CommonUtils.loadAvatar("mobileapis/ImageAttach.ashx?AvatarID=".concat(item.getID()), holderList.imgAvatar, holderList.itemView.getContext());

    }
}
