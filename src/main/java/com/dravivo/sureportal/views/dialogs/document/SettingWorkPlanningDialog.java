/*
 * Shows a centered dialog with no title and six switches for work planning, assignment, periodic,
 * incurred, ISO and KPI settings. Each switch gets its own listener, which receives this fragment.
 * onCreateView sets up the window, inflates and binds the layout and sets the starting states.
 * onStart then sizes the window, and onDestroyView releases the bindings. The Unbinder kept from
 * binding is the only state carried between these callbacks.
 */
package com.dravivo.sureportal.views.dialogs.document;

import app.delegation.ContextInjectedFragment;
import app.ui.document.IsoSwitchListener;
import app.ui.document.KpiSwitchListener;
import app.ui.document.WorkAssignmentSwitchListener;
import app.ui.document.WorkIncurredSwitchListener;
import app.ui.document.WorkPeriodicSwitchListener;
import app.ui.document.WorkPlanningSwitchListener;
import app.ui.helpers.UiHelper;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.graphics.Color;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPSwitchView;

public class SettingWorkPlanningDialog extends ContextInjectedFragment {

    @BindView(R.id.swt_work_planning)
    public SPSwitchView spSwitchViewWorkPlanning;
    @BindView(R.id.swt_work_assignment)
    public SPSwitchView spSwitchViewWorkAssignment;
    @BindView(R.id.swt_work_periodic)
    public SPSwitchView spSwitchViewWorkPeriodic;
    @BindView(R.id.swt_work_incurred)
    public SPSwitchView spSwitchViewWorkIncurred;
    @BindView(R.id.swt_iso)
    public SPSwitchView spSwitchViewISO;
    @BindView(R.id.swt_kpi)
    public SPSwitchView spSwitchViewKPI;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Metod for setting the gravity to center
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // Removing the title bar
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // setting the soft input method for showing proper on focus
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Adding animation for dialog fragment
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        // Window setup comes before inflation because requestFeature only takes effect before the
        // dialog's content is set. The layout is inflated without a parent, so its root layout
        // size is ignored and onStart sets the size instead.
        View view = inflater.inflate(R.layout.fragment_dialog_setting_work_planning, null);
        unbinder = ButterKnife.bind(this, view);

        // Planning and ISO start checked. Because these states are set before any listener is
        // attached, no listener is called for them.
        spSwitchViewWorkPlanning.setChecked(true);
        spSwitchViewISO.setChecked(true);

        spSwitchViewWorkPlanning.setOnCheckedChangeListener(new WorkPlanningSwitchListener(this));
        spSwitchViewWorkAssignment.setOnCheckedChangeListener(new WorkAssignmentSwitchListener(this));
        spSwitchViewWorkPeriodic.setOnCheckedChangeListener(new WorkPeriodicSwitchListener(this));
        spSwitchViewWorkIncurred.setOnCheckedChangeListener(new WorkIncurredSwitchListener(this));
        spSwitchViewISO.setOnCheckedChangeListener(new IsoSwitchListener(this));
        spSwitchViewKPI.setOnCheckedChangeListener(new KpiSwitchListener(this));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Right now we have width of the dialog as 90% of screen width
        int desiredWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        UiHelper.setWindowBackground(Color.TRANSPARENT,
                this.getDialog().getWindow());
        this.getDialog().getWindow().setLayout(desiredWidth, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a second call harmless, since unbinding the same bindings
        // twice throws IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

}
