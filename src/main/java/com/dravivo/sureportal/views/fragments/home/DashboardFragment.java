/*
 * Builds the home dashboard: a unit spinner filled from the logged-in user's stored department
 * names and ids, a module menu child fragment, and line and pie chart child fragments placed in
 * fixed containers. initViews fills the spinner, restores the saved department, then adds the
 * module menu, subscribes a DashboardModuleCheck to a background Single, and adds the charts, in
 * that order. setListeners wires pull-to-refresh to rebuild the module menu and rerun the check.
 * It also stores each spinner selection in Hawk, reloading modules and posting a
 * ReloadChildMenuEvent only once the user has touched the spinner. addTopDocumentFragment is the
 * one adder that also requires the fragment to be visible.
 */
package com.dravivo.sureportal.views.fragments.home;

import app.adapter.ArrowSpinnerAdapter;
import app.delegation.BaseFragment;
import app.home.callbacks.DashboardModuleCheck;
import app.prefs.PrefsHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.eventbus.ReloadChildMenuEvent;
import com.dravivo.sureportal.models.home.EventHomeFragment;
import com.dravivo.sureportal.models.login.LoginResponseModel;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

public class DashboardFragment extends BaseFragment {


    public EventHomeFragment eventFragment;
    public TopDocumentHomeFragment topDocumentFragment;
    /**
     * Replaced by a fresh instance on every addModuleMenuFragment call, so the spinner listener
     * always acts on the most recently added menu.
     */
    public ModuleMenuHomeNewFragment moduleMenuFragment;
    /**
     * Both chart fields are reassigned together each time addChartFragments runs.
     */
    public LineChartHomeFragment lineChartFragment;
    public PieChartHomeFragment pieChartFragment;

    @BindView(R.id.sp_unit)
    public Spinner spUnit;

    /**
     * Stays null when the user has no department names or ids, which makes initViews skip
     * restoring the saved selection.
     */
    public ArrowSpinnerAdapter unitAdapter;
    public ArrayList<SPSpinnerModel> unitModels;

    @BindView(R.id.layout_unit)
    public RelativeLayout layoutUnit;

    @BindView(R.id.txt_unit)
    public TextView textViewUnit;

    /**
     * Set by the first touch on spUnit and never cleared here. Selection events fired before any
     * touch, for example by setSelection in initViews, only save the id and skip the reload.
     */
    public boolean spinnerTouched = false;

    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_dashboard);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        textViewUnit.setText(LanguageUtils.getLocalizedString(contextDagger, R.string.text_home_dashboard_donvi));

        unitModels = new ArrayList<>();

        LoginResponseModel.DataBean userInfo = PrefsHelper.getUserInfo();
        // Names and ids are paired by index: the loop below runs over the names list and reads the
        // id at the same index.
        List<String> listUnitNames = userInfo.getDeptDbNames();
        List<String> listUnitIds = userInfo.getDeptDbIds();
        if (listUnitIds != null && listUnitIds.size() > 0 && listUnitNames != null && listUnitNames.size() > 0) {
            for (int i = 0; i < listUnitNames.size(); i++) {
                SPSpinnerModel spSpinnerModel = new SPSpinnerModel();
                spSpinnerModel.DisplayName = listUnitNames.get(i);
                spSpinnerModel.Code = listUnitIds.get(i);
                spSpinnerModel.IsHighLight = true;
                unitModels.add(spSpinnerModel);
            }

            unitAdapter = new ArrowSpinnerAdapter(getActivity(), R.layout.item_gdr_spiner, R.layout.item_sp_spinner, unitModels, R.drawable.ic_down_white_vector);
            unitAdapter.setDropDownViewResource(R.layout.item_sp_spinner);
            spUnit.setAdapter(unitAdapter);

            // Example: a single unit gives GONE, since there is nothing to choose; two or more
            // units give VISIBLE. If either list is null or empty, this block is skipped and the
            // layout's visibility is left as inflated.
            if (listUnitNames.size() > 1) {
                layoutUnit.setVisibility(View.VISIBLE);
            } else {
                layoutUnit.setVisibility(View.GONE);
            }
        }

        // Restores the saved department. With codes [A, B] and a saved id of B, the loop selects
        // position 1. There is no break, so if a code repeats, the last match wins. The step is
        // skipped when the saved id is empty.
        String deptDbId = PrefsHelper.getDeptDbId();
        if (!deptDbId.equals("") && unitAdapter != null) {
            for (int i = 0; i < unitAdapter.getCount(); i++) {
                SPSpinnerModel spSpinnerModel = unitAdapter.getItem(i);
                if (spSpinnerModel.getCode().equals(deptDbId)) {
                    spUnit.setSelection(i);
                }
            }
        }

        // The module menu is added before the check is subscribed, and the charts are added after
        // it.
        addModuleMenuFragment();
        CommonUtils.createBackgroundSingle().subscribe(new DashboardModuleCheck(this));
        addChartFragments();
    }

    @Override
    public void setListeners() {
        super.setListeners();
        // Pull-to-refresh rebuilds only the module menu and reruns the module check; the chart
        // fragments are left in place.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                addModuleMenuFragment();
                CommonUtils.createBackgroundSingle().subscribe(new DashboardModuleCheck(DashboardFragment.this));
            }
        });

        spUnit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinnerTouched = true;
                // Returning false leaves the touch unconsumed, so the spinner still handles it and
                // opens normally.
                return false;
            }
        });

        spUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Runs on every selection, touched or not, storing the chosen unit's code under
                // the Hawk key DEPT_DB_ID. The position is read from spUnit rather than from the i
                // argument.
                Hawk.put("DEPT_DB_ID", unitAdapter.getItem(spUnit.getSelectedItemPosition()).getCode());
                if (spinnerTouched) {
                    moduleMenuFragment.showProgressDialog();
                    moduleMenuFragment.loadModules();
                    // The event goes out on the default EventBus with an empty string argument.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ReloadChildMenuEvent(""));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /*
    Add the fragment into the layout that contains all the fragment
     */
    public final void addModuleMenuFragment() {
        // When getSupportFragmentManager() is null nothing is added and moduleMenuFragment keeps its previous value.
        if (getActivity().getSupportFragmentManager() != null) {
            FragmentManager fm = getActivity().getSupportFragmentManager();

            FragmentTransaction ft = fm.beginTransaction();

            moduleMenuFragment = new ModuleMenuHomeNewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("strArg1", "INSTANCE_DATA_WORK");
            moduleMenuFragment.setArguments(bundle);

            // replace removes whatever fragment sits in R.id.layout_module_home before adding the
            // new one, so repeated calls leave a single module menu there.
            ft.replace(R.id.layout_module_home, moduleMenuFragment, "TAG_FRAGMENT_DOCUMENT_WORK");

            // Once the state is saved, commitAllowingStateLoss() is used instead of commit(), so no exception
            // reaches the caller.
            if (fm.isStateSaved()) {
                ft.commitAllowingStateLoss();
            } else {
                ft.commit();
            }
        }
    }

    /*
    Add the line and pie chart cards below the module menu
     */
    public final void addChartFragments() {
        // Both charts go into one transaction, so they are added together. As in
        // addModuleMenuFragment, commitAllowingStateLoss is chosen once the manager's state is
        // saved.
        if (getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

            lineChartFragment = new LineChartHomeFragment();
            pieChartFragment = new PieChartHomeFragment();
            ft.replace(R.id.layout_line_chart, lineChartFragment, "TAG_LINE_CHART");
            ft.replace(R.id.layout_pie_chart, pieChartFragment, "TAG_PIE_CHART");

            if (getActivity().getSupportFragmentManager().isStateSaved()) {
                ft.commitAllowingStateLoss();
            } else {
                ft.commit();
            }
        }
    }

    /*
    Add the fragment into the layout that contains all the fragment
     */
    public final void addTopDocumentFragment() {
        // This adder does nothing unless the dashboard is currently visible, so a call made while
        // it is hidden or not added leaves the top-document container untouched.
        if (getActivity().getSupportFragmentManager() != null && isVisible()) {
            FragmentManager fm = getActivity().getSupportFragmentManager();

            FragmentTransaction ft = fm.beginTransaction();

            topDocumentFragment = new TopDocumentHomeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("strArg1", "INSTANCE_DATA_WORK");
            topDocumentFragment.setArguments(bundle);

            ft.replace(R.id.layout_top_document, topDocumentFragment, "TAG_FRAGMENT_DOCUMENT_WORK");

            if (fm.isStateSaved()) {
                ft.commitAllowingStateLoss();
            } else {
                ft.commit();
            }
        }
    }


}
