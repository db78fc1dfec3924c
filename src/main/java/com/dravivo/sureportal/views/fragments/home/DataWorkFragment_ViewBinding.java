/*
 * Butter Knife binding for DataWorkFragment. The constructor assigns a spinner, a ProRecyclerView,
 * the main CoordinatorLayout and a create-work layout to the fragment's fields. It also binds
 * three floating action buttons whose clicks all go to the fragment's single onClick(View). The
 * three button views are kept in this object so unbind can detach their listeners after nulling
 * the fragment's fields. Each lookup uses findRequiredView, which throws if the id is missing from
 * the layout.
 */
package com.dravivo.sureportal.views.fragments.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DataWorkFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; while it is non-null, the binding is live.
     */
    public DataWorkFragment target;

    /**
     * These three views are held here only so unbind can remove their click listeners, because the
     * matching fragment fields are nulled first.
     */
    public View fabMenuView;
    public View fabAddView;
    public View fabPlanningView;

    public DataWorkFragment_ViewBinding(final DataWorkFragment target, View source) {
        this.target = target;

        target.spinnerCategory = Utils.castView(Utils.findRequiredView(source, R.id.spinner_category, "field 'spinnerCategory'"), R.id.spinner_category, "field 'spinnerCategory'", Spinner.class);
        target.recyclerViewList = Utils.castView(Utils.findRequiredView(source, R.id.rcv_list_work, "field 'recyclerViewList'"), R.id.rcv_list_work, "field 'recyclerViewList'", ProRecyclerView.class);
        target.layoutMain = Utils.castView(Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'"), R.id.layout_main, "field 'layoutMain'", CoordinatorLayout.class);
        target.layoutCreateWork = Utils.castView(Utils.findRequiredView(source, R.id.layout_create_work, "field 'layoutCreateWork'"), R.id.layout_create_work, "field 'layoutCreateWork'", RelativeLayout.class);

        View menuView = Utils.findRequiredView(source, R.id.fab_menu, "field 'fabMenu' and method 'onClick'");
        target.fabMenu = Utils.castView(menuView, R.id.fab_menu, "field 'fabMenu'", FloatingActionButton.class);
        fabMenuView = menuView;
        // Butter Knife's DebouncingOnClickListener ignores clicks that arrive before the previous
        // one has been handled, so a quick double tap reaches onClick once.
        menuView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All three buttons forward to the same method, so onClick has to tell them apart
                // by the id of clickedView.
                target.onClick(clickedView);
            }
        });

        View addView = Utils.findRequiredView(source, R.id.fab_add, "field 'fabAdd' and method 'onClick'");
        target.fabAdd = Utils.castView(addView, R.id.fab_add, "field 'fabAdd'", FloatingActionButton.class);
        fabAddView = addView;
        addView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View planningView = Utils.findRequiredView(source, R.id.fab_planning, "field 'fabPlanning' and method 'onClick'");
        target.fabPlanning = Utils.castView(planningView, R.id.fab_planning, "field 'fabPlanning'", FloatingActionButton.class);
        fabPlanningView = planningView;
        planningView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        DataWorkFragment target = this.target;
        // A second unbind throws here, before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinnerCategory = null;
        target.recyclerViewList = null;
        target.layoutMain = null;
        target.layoutCreateWork = null;

        target.fabMenu = null;
        target.fabAdd = null;
        target.fabPlanning = null;

        // Each listener captures target, so removing it drops the views' reference back to the
        // fragment after unbinding.
        fabMenuView.setOnClickListener(null);
        fabMenuView = null;

        fabAddView.setOnClickListener(null);
        fabAddView = null;

        fabPlanningView.setOnClickListener(null);
        fabPlanningView = null;
    }
}
