/*
 * Hosts the helpdesk module under a category spinner. Selecting an entry swaps one child fragment
 * into layout_helpdesk_container: the home page for HD_HOME, the report page for HD_REPORT and a
 * ticket list for every other code. currentFragment records what was last swapped in; openSearch
 * reads it to choose a search screen, and the posted runnables read it after the transaction. The
 * home page's status clicks drive the spinner, and so this same selection handler.
 */
package com.dravivo.sureportal.app.helpdesk.view;

import app.timesheet.dialog.BaseSpinnerListFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.home.TreeMenuItem;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.util.List;

import androidx.fragment.app.FragmentTransaction;

public class HelpDeskBgFragment
        extends BaseSpinnerListFragment
        implements AdapterView.OnItemSelectedListener {

    public static final int initialIndex;

    @BindView(R.id.spinnerCategory)
    public Spinner spinnerCategory;

    public Fragment currentFragment = null;

    static {
        initialIndex = 0;
    }

    public HelpDeskBgFragment() {
    }

    @Override
    public SPRecyclerView getListContainer() {
        return null;
    }

    @Override
    public void initViews(@NonNull View layout) {
        super.initViews(layout);

        // This fragment is the spinner's listener, so each selection change enters onItemSelected.
        spinnerCategory.setOnItemSelectedListener(this);
    }

    @Override
    public void loadData(boolean isPullRefresh) {

    }

    @Override
    public Spinner getSpinner() {
        return spinnerCategory;
    }

    @Override
    public FloatingActionButton getFloatingButton() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is handed to the base class before super.onCreate. setHasOptionsMenu(true) is
        // what makes onCreateOptionsMenu below get called for this fragment.
        setContentLayout(R.layout.hd_fragment_help_desk_bg);
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
        // When getSelectedItem yields null, nothing is swapped and only the z change at the end
        // runs.
        final SPSpinnerModel spItem = getSelectedItem();
        if (spItem != null) {
            String spCode = spItem.getCode();
            // A switch on a null String throws NullPointerException, so a null code becomes "" and
            // falls to the default ticket-list case.
            if (spCode == null)
                spCode = "";

            switch (spCode) {
                case "HD_HOME":
                    // Selecting HD_HOME while the home page is already shown does nothing, so that
                    // page and its click listener survive.
                    if (currentFragment == null || !(currentFragment instanceof HelpDeskHomeFragment)) {
                        currentFragment = new HelpDeskHomeFragment();

                        Bundle bundle = new Bundle();
                        bundle.putString("strArg1", "INSTANCE_HELPDESK_HOME");
                        currentFragment.setArguments(bundle);

                        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                        transaction.replace(R.id.layout_helpdesk_container, currentFragment, null);
                        transaction.commit();

                        // clickListener is set only after the commit has had 500 ms to attach the
                        // fragment; if it is not added by then, the runnable does nothing and no
                        // listener is installed.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (currentFragment.isAdded()) {
                                    if (currentFragment instanceof HelpDeskHomeFragment) {
                                        ((HelpDeskHomeFragment) currentFragment).clickListener = new HelpDeskHomeFragment.ItemClickListener<String>() {
                                            @Override
                                            public void onStatusClick(View view, String stageCode) {
                                                // Index i of adapter.items is passed to
                                                // spinnerCategory.setSelection as a spinner
                                                // position, and a change of position calls
                                                // onItemSelected again. For example, if a click's
                                                // stage code matches the item at index 2, position 2
                                                // is selected and the default case loads a ticket
                                                // list for that item.
                                                List<SPSpinnerModel> spinnerModels = adapter.items;
                                                int i = 0;
                                                // A stage code with no match leaves the selection
                                                // unchanged; a null code picks the first HD_ALL
                                                // entry instead.
                                                if (stageCode != null) {
                                                    for (i = 0; i < spinnerModels.size(); i++) {
                                                        if (stageCode.equals(spinnerModels.get(i).getCode())) {
                                                            spinnerCategory.setSelection(i);
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    for (i = 0; i < spinnerModels.size(); i++) {
                                                        if ("HD_ALL".equals(spinnerModels.get(i).getCode())) {
                                                            spinnerCategory.setSelection(i);
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        };
                                    }
                                }
                            }
                        }, 500);
                    }
                    break;
                case "HD_REPORT":
                    // The report page is swapped in only when something else is shown, and unlike
                    // the home page it gets no delayed set-up.
                    if (currentFragment == null || !(currentFragment instanceof HelpDeskReportMainFragment)){
                        currentFragment = new HelpDeskReportMainFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("strArg1", "INSTANCE_HELPDESK_REPORT");
                        currentFragment.setArguments(bundle);

                        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                        transaction.replace(R.id.layout_helpdesk_container, currentFragment, null);
                        transaction.commit();
                    }
                    break;
                default:
                    currentFragment = null;

                    // Unlike the home and report cases, this case replaces the child every time,
                    // so picking another category always builds a fresh HelpDeskMainFragment.
                    currentFragment = new HelpDeskMainFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("strArg1", "INSTANCE_HELPDESK");
                    currentFragment.setArguments(bundle);

                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.layout_helpdesk_container, currentFragment, null);
                    transaction.commit();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // currentFragment is read when the runnable runs, not when it is
                            // posted. If a later selection swapped in another fragment within the
                            // 500 ms, these checks apply to that fragment, and a
                            // HelpDeskMainFragment there gets this call's spItem.
                            if (currentFragment.isAdded()) {
                                if (currentFragment instanceof HelpDeskMainFragment) {
                                    ((HelpDeskMainFragment) currentFragment).spinnerModel = spItem;
                                    ((HelpDeskMainFragment) currentFragment).loadData(true);
                                }
                            }
                        }
                    }, 500);
                    break;
            }
        }

        // Runs on every selection, including a null item, and raises the spinner's z so it is
        // drawn above sibling views with lower z.
        spinnerCategory.setZ(1000);
    }

    /**
     * The toolbar's search action searches what the module shows: the Q&A issues while the home
     * page is shown, the tickets otherwise. The item's own listener runs before the activity's
     * item handling.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // findItem returns null when no menu item has ID action_search, and then no listener is
        // set.
        if (searchItem != null) {
            searchItem.setOnMenuItemClickListener(item -> {
                openSearch();
                return true;
            });
        }
    }

    /**
     * Any currentFragment other than the home page leads to SearchHelpDeskActivity, including null
     * before the first selection.
     */
    public void openSearch() {
        if (currentFragment instanceof HelpDeskHomeFragment) {
            startActivity(new Intent(getActivity(), SearchIssueActivity.class));
        } else {
            startActivity(new Intent(getActivity(), SearchHelpDeskActivity.class));
        }
    }

    @Override
    public void populateSpinner(final TreeMenuItem rootItem, final List<TreeMenuItem> subItems) {
        // The delayed call goes to the base method, not this override, so it runs whether or not
        // the fragment is attached by then and is not retried again.
        if (!isAdded()) {
            // Retry later through the base implementation once the fragment may be attached
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    HelpDeskBgFragment.super.populateSpinner(rootItem, subItems);
                }
            }, 1000);
            return;
        }

        super.populateSpinner(rootItem, subItems);
    }
}
