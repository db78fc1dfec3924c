/*
 * Binds the fragment's three view fields from a root view and clears them again in unbind.
 * findRequiredView fails when an ID is missing and castView fails on a wrong view type, so the
 * layout must hold spinnerCategory, rv_request and fab_add_new with the types shown. Each binding
 * can be unbound only once.
 */
package com.dravivo.sureportal.app.timesheet.business_trip.view;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

public class BusinessTripMainFragment_ViewBinding implements Unbinder {
    public BusinessTripMainFragment target;

    public BusinessTripMainFragment_ViewBinding(BusinessTripMainFragment target, View source) {
        this.target = target;

        target.spinnerCategory = Utils.castView(Utils.findRequiredView(source, R.id.spinnerCategory, "field 'spinnerCategory'"), R.id.spinnerCategory, "field 'spinnerCategory'", Spinner.class);
        // The field rv_business_trip is read from R.id.rv_request, so the two names differ.
        target.rv_business_trip = Utils.castView(Utils.findRequiredView(source, R.id.rv_request, "field 'rv_business_trip'"), R.id.rv_request, "field 'rv_business_trip'", SPRecyclerView.class);
        target.fabAddnew = Utils.castView(Utils.findRequiredView(source, R.id.fab_add_new, "field 'fabAddnew'"), R.id.fab_add_new, "field 'fabAddnew'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        BusinessTripMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind call hits the check above and
        // throws.
        this.target = null;

        target.spinnerCategory = null;
        target.rv_business_trip = null;
        target.fabAddnew = null;
    }
}
