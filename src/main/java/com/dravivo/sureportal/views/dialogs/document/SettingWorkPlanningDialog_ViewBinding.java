/*
 * Binds SettingWorkPlanningDialog's views from an inflated layout. The constructor looks up the
 * six switch fields by id, casts each one to SPSwitchView and attaches a click handler to the
 * close image that dismisses the dialog. The target and the close view are kept in fields so that
 * unbind can later clear the dialog's switch fields and detach that handler. unbind works once per
 * binding, and a second call throws.
 */
package com.dravivo.sureportal.views.dialogs.document;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPSwitchView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingWorkPlanningDialog_ViewBinding implements Unbinder {
    public SettingWorkPlanningDialog target;

    public View viewImgClose;

    public SettingWorkPlanningDialog_ViewBinding(final SettingWorkPlanningDialog target,
            View source) {
        this.target = target;


        // findRequiredView throws an IllegalStateException naming the field when the id is missing
        // from the layout, and castView throws when the view is not an SPSwitchView. A layout
        // missing any of these ids therefore cannot be bound.
        target.spSwitchViewWorkPlanning = Utils.castView(Utils.findRequiredView(source, R.id.swt_work_planning,
                "field 'spSwitchViewWorkPlanning'"), R.id.swt_work_planning,
                "field 'spSwitchViewWorkPlanning'",
                SPSwitchView.class);

        target.spSwitchViewWorkAssignment = Utils.castView(Utils.findRequiredView(source, R.id.swt_work_assignment,
                "field 'spSwitchViewWorkAssignment'"), R.id.swt_work_assignment,
                "field 'spSwitchViewWorkAssignment'",
                SPSwitchView.class);

        target.spSwitchViewWorkPeriodic = Utils.castView(Utils.findRequiredView(source, R.id.swt_work_periodic,
                "field 'spSwitchViewWorkPeriodic'"), R.id.swt_work_periodic,
                "field 'spSwitchViewWorkPeriodic'",
                SPSwitchView.class);

        target.spSwitchViewWorkIncurred = Utils.castView(Utils.findRequiredView(source, R.id.swt_work_incurred,
                "field 'spSwitchViewWorkIncurred'"), R.id.swt_work_incurred,
                "field 'spSwitchViewWorkIncurred'",
                SPSwitchView.class);

        target.spSwitchViewISO = Utils.castView(Utils.findRequiredView(source, R.id.swt_iso,
                "field 'spSwitchViewISO'"), R.id.swt_iso,
                "field 'spSwitchViewISO'",
                SPSwitchView.class);

        target.spSwitchViewKPI = Utils.castView(Utils.findRequiredView(source, R.id.swt_kpi,
                "field 'spSwitchViewKPI'"), R.id.swt_kpi,
                "field 'spSwitchViewKPI'",
                SPSwitchView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.img_close, "field 'imageViewClose' and method 'OnClick'");
        ImageView imageViewClose = Utils.castView(view, R.id.img_close, "field 'imageViewClose'",
                ImageView.class);
        // The close view is stored because unbind needs it to remove the click listener.
        viewImgClose = view;
        // DebouncingOnClickListener ignores taps that arrive before the next frame after a handled
        // tap, so a quick double tap calls dismiss only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Close the dialog when the close icon is tapped
                if (clicked.getId() == R.id.img_close) {
                    target.dismiss();
                }
            }
        });
    }

    @Override
    public void unbind() {
        SettingWorkPlanningDialog target = this.target;
        // target doubles as the bound flag: it is cleared before the fields, so any later call
        // hits this check.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.spSwitchViewWorkPlanning = null;
        target.spSwitchViewWorkAssignment = null;
        target.spSwitchViewWorkPeriodic = null;
        target.spSwitchViewWorkIncurred = null;
        target.spSwitchViewISO = null;
        target.spSwitchViewKPI = null;

        viewImgClose.setOnClickListener(null);
        viewImgClose = null;

    }
}
