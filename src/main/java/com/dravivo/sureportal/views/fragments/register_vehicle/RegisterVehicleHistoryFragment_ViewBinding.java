/*
 * Connects the history fragment's list view to its layout and later releases it. The constructor
 * finds rv_history in the inflated view, checks that it is a RecyclerView and stores it on the
 * fragment. unbind nulls that field and the held fragment, so a second unbind throws.
 */
package com.dravivo.sureportal.views.fragments.register_vehicle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class RegisterVehicleHistoryFragment_ViewBinding implements Unbinder {
    public RegisterVehicleHistoryFragment target;

    public RegisterVehicleHistoryFragment_ViewBinding(RegisterVehicleHistoryFragment target, View source) {
        this.target = target;

        target.rvHistory = Utils.castView(Utils.findRequiredView(source, R.id.rv_history, "field 'rvHistory'"), R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RegisterVehicleHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHistory = null;
    }
}
