/*
 * Binds trip fee records into list rows built from ts_item_trip_tour. Each row shows the fee's
 * index, description, category name and an amount line. Editable fees get a visible remove button
 * and a clickable row, and both report to the adapter's listener through FeeButtonClickListener
 * and FeeItemClickListener.
 */
package app.timesheet.trip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripFeeModel;

import java.util.List;

import app.timesheet.adapter.BaseItemAdapter;

/**
 * Extends the raw BaseItemAdapter, so bindItem receives Object and casts it; an item that is not a
 * TripFeeModel fails that cast.
 */
public class TripFeeAdapter extends BaseItemAdapter {
     public BaseItemAdapter.ItemClickListener<TripFeeModel> listener;
     public List<TripFeeModel> items3;
    public TripFeeAdapter(List items, Context context,  BaseItemAdapter.ItemClickListener listener) {
        super(items, context,listener);
        this.listener = listener;
        this.items3 = items;

    }

    @Override
    public void bindItem(final Object obj, ItemViewHolder holder) {
        TripFeeModel item = (TripFeeModel) obj;
        if(item != null) {
            final TextView tvPriority = (TextView) holder.getRootView().findViewById(R.id.tv_priority);
            final TextView tvMethod = (TextView) holder.getRootView().findViewById(R.id.tv_method);
            final TextView tvTime = (TextView) holder.getRootView().findViewById(R.id.tv_time);
            final ImageButton btRemove = (ImageButton) holder.getRootView().findViewById(R.id.btn_remove);
            final TextView tvTripTourName = (TextView) holder.getRootView().findViewById(R.id.tv_trip_tour_name);
            final LinearLayout layoutTripTourItem = (LinearLayout) holder.getRootView().findViewById(R.id.layout_triptour_item);

            tvTripTourName.setAllCaps(false);
            // Case and alignment are set on every bind, so the amount line keeps its own casing
            // and sits at the text end.
            tvTripTourName.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);

            tvPriority.setText(String.valueOf(item.getIndex()));
            tvTime.setText(item.getDescription());

            // With no fee category, the method text is cleared on the reused row.
            if(item.getTSFeeCategory()!= null) {
                tvMethod.setText(item.getTSFeeCategory().getName());
            } else {
                tvMethod.setText("");
            }
            // Shows the model's own values with no arithmetic here: amount text 100, quantity 2
            // and total text 200 give "100 x 2 = 200".
            tvTripTourName.setText(String.format("%s x %s = %s", item.getAmountText(), item.getQuantity(), item.getTotalAmountText()));

            // A non-editable fee hides the remove button and clears the row click listener
            // left from an earlier bind.
            if (item.isAllowEdit()) {
                btRemove.setVisibility(View.VISIBLE);
                // Both listeners send the same fee with position 0, so the receiver can tell a
                // remove from a row tap only by the view it gets.
                btRemove.setOnClickListener(new FeeButtonClickListener(this, item));
                layoutTripTourItem.setOnClickListener(new FeeItemClickListener(this, item));
            } else {
                btRemove.setVisibility(View.GONE);
                layoutTripTourItem.setOnClickListener(null);
            }
        }


    }
    @Override
    public View createItemView(Context context, ViewGroup fromId, int resId) {
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View row = layoutInflater.inflate(R.layout.ts_item_trip_tour, fromId, false);
        return row;
    }

}
