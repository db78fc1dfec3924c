/*
 * Holds one vehicle row: title, user, status image, date range, driver name and vehicle number
 * views plus a driver LinearLayout. ButterKnife binds all eight when the holder is built.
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

public class VehicleViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_title)
    public TextView textViewTitle;
    @BindView(R.id.txt_user)
    public TextView textViewUser;
    @BindView(R.id.img_status)
    public ImageView imageViewStatus;
    @BindView(R.id.txt_date_from)
    public TextView textViewDateFrom;
    @BindView(R.id.txt_date_to)
    public TextView textViewDateTo;
    @BindView(R.id.txt_name_driver)
    public TextView textViewNameDriver;
    @BindView(R.id.txt_number_vehicle)
    public TextView textViewNumberVehicle;
    /**
     * Stored as a LinearLayout field, so the ln_driver element in the row layout must be a
     * LinearLayout or a subclass.
     */
    @BindView(R.id.ln_driver)
    public LinearLayout lnDriver;

    public VehicleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
