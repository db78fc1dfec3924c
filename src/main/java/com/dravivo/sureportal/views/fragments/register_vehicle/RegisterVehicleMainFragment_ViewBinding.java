/*
 * Connects RegisterVehicleMainFragment's views and click handlers to its layout and undoes the
 * connection. The constructor finds each required view by id, checks its type and stores it on the
 * fragment. The retry text and the floating button are only type-checked and kept here; each gets
 * a click listener that forwards to the fragment's onClick. unbind clears the fragment's five view
 * fields and both listeners. A second unbind throws, because target is already null.
 */
package com.dravivo.sureportal.views.fragments.register_vehicle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lacviet.spcollapsecalendar.widget.CollapsibleCalendar;
import com.dravivo.sureportal.R;

public class RegisterVehicleMainFragment_ViewBinding implements Unbinder {
    public RegisterVehicleMainFragment target;

    /**
     * Kept only so that unbind can remove the click listener. The fragment itself has no field for
     * this view.
     */
    public View viewRetry;

    public View viewFab;

    public RegisterVehicleMainFragment_ViewBinding(final RegisterVehicleMainFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field when the layout has no view with
        // the id, and castView does the same when the view has the wrong type.
        target.spinnerCategory = Utils.castView(Utils.findRequiredView(source, R.id.spinner_category, "field 'spinnerCategory'"), R.id.spinner_category, "field 'spinnerCategory'", Spinner.class);
        target.calendar = Utils.castView(Utils.findRequiredView(source, R.id.calendar, "field 'calendar'"), R.id.calendar, "field 'calendar'", CollapsibleCalendar.class);
        target.recyclerViewList = Utils.castView(Utils.findRequiredView(source, R.id.rcv_list, "field 'recyclerViewList'"), R.id.rcv_list, "field 'recyclerViewList'", RecyclerView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.layoutError = Utils.castView(Utils.findRequiredView(source, R.id.layout_error, "field 'layoutError'"), R.id.layout_error, "field 'layoutError'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_retry, "field 'textViewRetry' and method 'onClick'");
        Utils.castView(view, R.id.txt_retry, "field 'textViewRetry'", TextView.class);
        viewRetry = view;
        // The debouncing listener drops rapid repeated taps, so one burst of clicks does not start
        // the add screen or a reload twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick'");
        Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
        viewFab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterVehicleMainFragment target = this.target;
        // Once cleared, the binding cannot be reused; a repeated unbind fails here instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinnerCategory = null;
        target.calendar = null;
        target.recyclerViewList = null;
        target.progressBar = null;
        target.layoutError = null;

        // Removing the listeners stops later clicks from reaching the fragment after its views are
        // released, and dropping the view references lets them be collected.
        viewRetry.setOnClickListener(null);
        viewRetry = null;
        viewFab.setOnClickListener(null);
        viewFab = null;
    }
}
