/*
 * Shows each TripTourModel as a row inflated from ts_item_trip_tour, with its priority, travel
 * method name, date text and a "from - to" label. Rows whose tour allows editing get a visible
 * remove button handled by TourClickListener and a row click handled by TripTourEditListener.
 * Other rows hide the button and clear both click handlers.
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
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripTourModel;

import app.timesheet.adapter.BaseItemAdapter;

import java.util.List;

public class TripTourAdapter extends BaseItemAdapter {
    /**
     * Read by the click listeners at click time; when it is null, TripTourEditListener ignores
     * clicks.
     */
    public ItemClickListener<TripTourModel> itemListener;
    /**
     * The same list handed to the base adapter, kept here with its element type.
     */
    public List<TripTourModel> trips;
    public TripTourAdapter(List list, Context context, ItemClickListener mListener) {
        super(list, context, mListener);
        itemListener = mListener;
        trips = list;
    }

    @Override
    public void bindItem(Object item, ItemViewHolder holder) {
        TripTourModel tour = (TripTourModel) item;
        // A null item leaves the row showing whatever it was last bound to.
        if (tour != null) {
            TextView tv_priority = holder.getRootView().findViewById(R.id.tv_priority);
            TextView tv_method = holder.getRootView().findViewById(R.id.tv_method);
            TextView tv_time = holder.getRootView().findViewById(R.id.tv_time);
            ImageButton btn_remove = holder.getRootView().findViewById(R.id.btn_remove);
            TextView tv_triptour_name = holder.getRootView().findViewById(R.id.tv_trip_tour_name);
            LinearLayout layout_triptour_item = holder.getRootView().findViewById(R.id.layout_triptour_item);

            // The priority number is shown as text, since setText with a bare int would be read as
            // a resource ID.
            tv_priority.setText(String.valueOf(tour.getPriority()));
            // When the trip has no method, tv_method is cleared.
            if (tour.getTSTripMethod() != null) {
                tv_method.setText(tour.getTSTripMethod().getName());
            } else {
                tv_method.setText("");
            }

            tv_time.setText(tour.getDateText());

            // For example, from "A" to "B" gives "A - B"; a null place prints as "null".
            tv_triptour_name.setText(String.format("%s - %s", tour.getFromPlace(), tour.getToPlace()));

            if(tour.isAllowEdit()) {
                btn_remove.setVisibility(View.VISIBLE);
                btn_remove.setOnClickListener(new TourClickListener(this, tour));
                layout_triptour_item.setOnClickListener(new TripTourEditListener(this, tour));
            }else {
                btn_remove.setVisibility(View.GONE);
                // Rows are recycled, so clearing the handlers stops a view once bound to an
                // editable tour from still reacting.
                btn_remove.setOnClickListener(null);
                layout_triptour_item.setOnClickListener(null);
            }
        }
    }

    @Override
    public View createItemView(Context context, ViewGroup parent, int viewType) {
        LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = vi.inflate(R.layout.ts_item_trip_tour, parent, false);

        return row;
    }
}
