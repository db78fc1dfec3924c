/*
 * Lists vehicle fees in swipeable rows and keeps a formatted grand total on a host. Adding a fee
 * or swiping a row open changes the amounts. The total is then recomputed over the whole list and
 * pushed to the host, and a row whose amount is zero is hidden at bind time. Positions travel in
 * view tags, and tapping a row opens a dialog prefilled with that fee. The host must be set with
 * setHost before add, taps or swipes, since those paths read it.
 */
package app.adapter;

import app.ui.vehicle.dialog.AddFeeVehicleDialog;
import app.util.CommonUtils;
import app.ui.helpers.UiHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.register_vehicle.CheckInVehicleActivity;
import com.dravivo.sureportal.models.register_vehicle.FeeVehicleModel;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import java.util.List;
import java.util.Locale;

public class FeeVehicleAdapter extends RecyclerView.Adapter implements View.OnClickListener, SwipeLayout.SwipeListener {
    public List<FeeVehicleModel> fees;
    /**
     * onClick and onOpen cast this to CheckInVehicleActivity, so only that host works for taps and
     * swipes.
     */
    public VehicleFeeHost host;
    public Locale locale = new Locale("vi", "VN");
    /**
     * Position of the row last swiped open, or NO_POSITION (-1) when none; onOpen uses it to tell
     * a first swipe from a repeat on the same row.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public FeeVehicleAdapter(List<FeeVehicleModel> fees, Context context) {
        this.fees = fees;
    }

    public void setHost(VehicleFeeHost host) {
        this.host = host;
    }

    public List<FeeVehicleModel> getFees() {
        return fees;
    }

    public FeeVehicleModel getItem(int position) {
        return fees.get(position);
    }

    /**
     * Appends a new fee, then refreshes the list and the host's total.
     */
    public void add(FeeVehicleModel fee) {
        fees.add(fee);
        notifyItemInserted(fees.size() - 1);
        // Recomputes over all fees, not just the added one, so the total also reflects earlier
        // edits.
        host.updateTotal(formatTotal());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = UiHelper.inflateView(parent, R.layout.item_fee_vehicle, parent, false);
        FeeViewHolder holder = new FeeViewHolder(v);
        holder.layoutItem.setOnClickListener(this);
        holder.swipeLayout.swipeListeners.add(this);
        // Right swipes are turned off on every row; the listener added above is how onOpen learns
        // that a row was swiped.
        holder.swipeLayout.setRightSwipeEnabled(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FeeViewHolder holder = (FeeViewHolder) viewHolder;
        FeeVehicleModel fee = fees.get(position);
        if (fee != null) {
            holder.moneyText.setText(CommonUtils.formatCurrency(String.valueOf(fee.getMoney()), locale, locale, 0));
            holder.typesText.setText(fee.getTypesVehicleModel().getName());
            holder.noteText.setText(fee.getNote());
            holder.layoutItem.setTag(position);
            holder.swipeLayout.setTag(position);
            // A zero amount hides the whole swipe row; onOpen relies on this, since setting the
            // amount to 0 and refreshing makes the swiped row disappear.
            if (fee.getMoney() == 0) {
                holder.swipeLayout.setVisibility(View.GONE);
            } else {
                holder.swipeLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here, though add, formatTotal and the handlers still need it
        // non-null.
        return fees != null ? fees.size() : 0;
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        FeeVehicleModel fee = fees.get(position);
        int id = v.getId();
        // Only the row layout's click is handled; the dialog receives the activity's fee types,
        // the tapped fee and its position.
        if (id == R.id.layout) {
            CheckInVehicleActivity activity = (CheckInVehicleActivity) host;
            AddFeeVehicleDialog dialog = new AddFeeVehicleDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("DATA_FEE_TYPES_VEHICLE", activity.feeTypes);
            bundle.putParcelable("DATA_ITEM_FEE_VEHICLE", fee);
            bundle.putInt("POSITION_ITEM", position);
            dialog.setArguments(bundle);
            dialog.show(activity.getSupportFragmentManager(), AddFeeVehicleDialog.class.getName());
        }
    }

    @Override
    public void onStartClose(SwipeLayout swipeLayout) {

    }

    @Override
    public void onHandRelease(SwipeLayout swipeLayout, float v, float v1) {

    }

    @Override
    public void onStartOpen(SwipeLayout swipeLayout) {

    }

    @Override
    public void onUpdate(SwipeLayout swipeLayout, int i, int i1) {

    }


    // Swiping an item clears its amount; swiping the same item again only resets the selection
    @Override
    public void onOpen(SwipeLayout swipeLayout) {
        int position = (int) swipeLayout.getTag();
        if (position != selectedPosition) {
            selectedPosition = position;
            // Example: swiping row 2 while selectedPosition is -1 sets selectedPosition to 2,
            // zeroes that fee, sends the new total and refreshes, which hides row 2.
            fees.get(position).setMoney(0L);
            ((CheckInVehicleActivity) host).updateTotal(formatTotal());
            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
            selectedPosition = RecyclerView.NO_POSITION;
        }
    }

    @Override
    public void onClose(SwipeLayout swipeLayout) {

    }

    /**
     * Sums every amount into a long, e.g. 50000 and 20000 give 70000, then formats the sum with
     * the one locale passed for both locale arguments; an empty list gives 0.
     */
    public String formatTotal() {
        long money = 0;
        for (FeeVehicleModel fee : fees) {
            money += fee.getMoney();
        }
        return CommonUtils.formatCurrency(String.valueOf(money), locale, locale, 0);
    }

    public class FeeViewHolder extends RecyclerView.ViewHolder {
        public TextView moneyText;
        public TextView typesText;
        public TextView noteText;
        public LinearLayout layoutItem;
        public SwipeLayout swipeLayout;

        public FeeViewHolder(View v) {
            super(v);
            moneyText = v.findViewById(R.id.txt_money);
            typesText = v.findViewById(R.id.txt_fee_types);
            noteText = v.findViewById(R.id.txt_note);
            layoutItem = v.findViewById(R.id.layout);
            swipeLayout = v.findViewById(R.id.swipe);
        }
    }

    public interface VehicleFeeHost {
        void updateTotal(String total);
    }
}
