/*
 * Shows vehicle reports as three kinds of row in one RecyclerView: report rows, date header rows
 * and empty placeholders. getItemViewType picks the kind from each model, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder fills report and date rows by checking the
 * holder's class, and does nothing for other holders. The view type numbers must stay the same in
 * the first two methods.
 */
package app.adapter;

import app.ui.helpers.UiHelper;
import app.ui.listener.PlaceholderViewHolder;
import app.util.CommonUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.register_vehicle.VehicleReportParseModel;
import com.dravivo.sureportal.views.viewholder.VehicleReportDateHolder;
import com.dravivo.sureportal.views.viewholder.VehicleReportHolder;

import java.util.ArrayList;

public class VehicleReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A flat list in display order. Headers, reports and placeholders are all entries in it, and
     * getItemViewType is the only thing that tells them apart.
     */
    public ArrayList<VehicleReportParseModel> reports;

    public VehicleReportAdapter(ArrayList<VehicleReportParseModel> reports) {
        this.reports = reports;
    }

    @Override
    public int getItemCount() {
        return this.reports.size() == 0 ? 0 : this.reports.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A non-empty ID gives a report row (1), even if isEmpty() is true. Otherwise isEmpty()
        // gives a placeholder (2), and anything else is a date header (0). Example: an ID of ""
        // with isEmpty() false gives 0.
        if (!TextUtils.isEmpty(this.reports.get(position).getID())) {
            return 1;
        } else if (reports.get(position).isEmpty()) {
            return 2;
        } else {
            return 0;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 1) {
            View view = UiHelper.inflateView(parent, R.layout.item_vehicle_report, parent, false);
            return new VehicleReportHolder(view);
        } else if (viewType == 0) {
            View view = UiHelper.inflateView(parent, R.layout.item_vehicle_report_date, parent, false);
            return new VehicleReportDateHolder(view);
        } else {
            View view = UiHelper.inflateView(parent, R.layout.item_vehicle_empty, parent, false);
            return new PlaceholderViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VehicleReportHolder) {
            VehicleReportHolder holderList = (VehicleReportHolder) holder;
            VehicleReportParseModel item = this.reports.get(position);
            Context context = holder.itemView.getContext();

            holderList.tvTitle.setText(item.getTitle());
            holderList.tvUser.setText(item.getName());

            holderList.tvFromDate.setText(CommonUtils.formatTimeMinutes(item.getFromDate()));
            holderList.tvToDate.setText(CommonUtils.formatTimeMinutes(item.getToDate()));

            Drawable drawable = context.getResources().getDrawable(R.drawable.circle_room_wait_approve);
            // Without a status colour, the drawable keeps its own colour.
            if (!TextUtils.isEmpty(item.getColorStatus())) {
                drawable.setColorFilter(Color.parseColor(item.getColorStatus()), PorterDuff.Mode.SRC_IN);
            }
            holderList.imgStatus.setBackground(drawable);
            holderList.tvDriverName.setText(item.getNameDriver());
            holderList.tvVehilceNumber.setText(item.getNumberVehicle());
            // When no driver name is set, the branch name is shown in the driver view instead.
            if (TextUtils.isEmpty(item.getNameDriver())) {
                holderList.tvDriverName.setText(item.getBranch());
            }

            // Example: a last-km value of 120 shows as "120 KM".
            holderList.tvLastKm.setText(item.getLastKm() + " KM");
            holderList.tvCost.setText(CommonUtils.formatCurrency(String.valueOf(item.getCost()), holderList.locale, holderList.locale, 0));
            holderList.tvFromLocation.setText(item.getFromLocation());
            holderList.tvToLocation.setText(item.getToLocation());
            holderList.tvVehicleType.setText(item.getVehicleType());


            // The driver block is hidden only when both the driver name and the vehicle number are
            // empty. In that case the branch fallback set above is hidden with it.
            if (TextUtils.isEmpty(item.getNameDriver()) && TextUtils.isEmpty(item.getNumberVehicle())) {
                holderList.lnDriver.setVisibility(View.GONE);

            } else {
                holderList.lnDriver.setVisibility(View.VISIBLE);
            }

        }

        if (holder instanceof VehicleReportDateHolder) {
            VehicleReportDateHolder holderList = (VehicleReportDateHolder) holder;
            VehicleReportParseModel item = this.reports.get(position);

            // Date rows show only the shared date, formatted by CommonUtils.
            holderList.tvDate.setText(CommonUtils.formatDateVietnamese(item.getCommonDate()));
        }


    }
}
