/*
 * Holds one vehicle report row with thirteen bound views: title, user, status image, date range,
 * driver name, vehicle number, from and to locations, kilometre and cost text, a driver
 * LinearLayout and vehicle type. The constructor resolves all of them through ButterKnife, and
 * each holder also carries a public Vietnamese Locale.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

import java.util.Locale;

public class VehicleReportHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_user)
    public TextView tvUser;
    @BindView(R.id.img_status)
    public ImageView imgStatus;
    @BindView(R.id.tv_date_from)
    public TextView tvFromDate;
    @BindView(R.id.tv_date_to)
    public TextView tvToDate;
    @BindView(R.id.tv_driver_name)
    public TextView tvDriverName;
    @BindView(R.id.tv_vehicle_number)
    public TextView tvVehilceNumber;
    @BindView(R.id.tv_from_location)
    public TextView tvFromLocation;
    @BindView(R.id.tv_to_location)
    public TextView tvToLocation;
    @BindView(R.id.tv_km)
    public TextView tvLastKm;
    @BindView(R.id.tv_cost)
    public TextView tvCost;
    @BindView(R.id.ln_driver)
    public LinearLayout lnDriver;
    @BindView(R.id.tv_vehicle_type)
    public TextView tvVehicleType;

    /**
     * Language "vi" with country "VN"; each holder creates its own Locale instance.
     */
    public Locale locale = new Locale("vi", "VN");

    public VehicleReportHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
