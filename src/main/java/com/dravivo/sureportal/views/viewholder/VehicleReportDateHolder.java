/*
 * Holds the single date text view of a date row in a vehicle report list, found once through
 * ButterKnife in the constructor.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

public class VehicleReportDateHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_date)
    public TextView tvDate;

    public VehicleReportDateHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
