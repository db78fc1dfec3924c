/*
 * Shows business trips in a list with a category spinner, pull-to-refresh and load-more, and sends
 * taps to the create/edit screen, the search screen or a status comment dialog. initViews binds
 * the views and creates the BusinessTripPresenter, which must exist before onRefresh, loadData or
 * onActivityResult run. Trips are requested through the presenter, and updateTripList merges each
 * result into the adapter's existing rows. Request code 201 links this list to the editor. When
 * the editor returns a "BusinessId", that ID is stored as "FocusItemId" in the "BUSTRIP_CACHE"
 * preferences and only that trip is reloaded.
 */
package com.dravivo.sureportal.app.timesheet.business_trip.view;

import app.timesheet.adapter.BaseItemAdapter;
import app.timesheet.dialog.BaseSpinnerListFragment;
import app.timesheet.dialog.CommentDialog;
import app.timesheet.trip.adapter.TripAdapter;
import app.timesheet.business_trip.listener.CommentSubmitListener;
import app.timesheet.business_trip.listener.TripCallback;
import app.businesstrip.presenter.BusinessTripPresenter;
import app.prefs.PrefsHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.util.List;

public class BusinessTripMainFragment extends BaseSpinnerListFragment
        implements AdapterView.OnItemSelectedListener, View.OnClickListener,
        SPRecyclerView.DocumentActionListener, SwipeRefreshLayout.OnRefreshListener, TripCallback, BaseItemAdapter.ItemClickListener
{

    @BindView(R.id.spinnerCategory)
    public Spinner spinnerCategory;
    @BindView(R.id.rv_request)
    public SPRecyclerView rv_business_trip;
    @BindView(R.id.fab_add_new)
    public FloatingActionButton fabAddnew;

    public BusinessTripPresenter presenter;

    public TripAdapter tripAdapter;

    public BusinessTripMainFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the search action below is never
        // wired up.
        setHasOptionsMenu(true);
        setContentLayout(R.layout.ts_fragment_time_sheet);

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Binding has to come first, because spinnerCategory, rv_business_trip and fabAddnew stay
        // null until ButterKnife fills them.
        ButterKnife.bind(this, view);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getContext());

        rv_business_trip.setLayoutManager(layoutManager);
        rv_business_trip.setOnMoreListener(this);
        rv_business_trip.setRefreshListener(this);
        // The null check keeps one presenter when initViews runs again, so it is only created the
        // first time the views are set up.
        if (presenter == null) {
            presenter = new BusinessTripPresenter(this, this.getContext());

        }
        spinnerCategory.setOnItemSelectedListener(this);
        fabAddnew.setOnClickListener(this);
    }

    @Override
    public FloatingActionButton getFloatingButton() {
        return fabAddnew;
    }

    /**
     * The toolbar's search action opens the business trip search. The item's own listener runs
     * before the activity's item handling.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        if (searchItem != null) {
            searchItem.setOnMenuItemClickListener(item -> {
                startActivity(new Intent(getActivity(), SearchBusinessTripActivity.class));
                return true;
            });
        }
    }

    @Override
    public Spinner getSpinner () {
        return spinnerCategory;
    }

    @Override
    public SPRecyclerView getListContainer() {
        return rv_business_trip;
    }

    //region OnClickListener
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fab_add_new) {
            Intent i = new Intent(getActivity(), CreateBusinessTripActivity.class);
            // Request code 201 must match the case in onActivityResult that reloads the saved
            // trip.
            startActivityForResult(i, 201);
        }

    }
    //endregion

    @Override
    public void onRefresh() {
        // The stored entry for the presenter's current key is removed before the reload starts.
        String cacheKey = presenter.getCacheKey();
        PrefsHelper.removePref(presenter.context, "BUSTRIP_CACHE", cacheKey);
        loadData(true);
    }

    @Override
    public void loadData(boolean clearCaches) {
        // With clearCaches set, the list is emptied first. updateTripList then sees zero old rows
        // and appends the whole result instead of merging it into stale rows.
        if (clearCaches) {
            if (tripAdapter != null) {
                tripAdapter.clearItems();
                tripAdapter.notifyDataSetChanged();
            }
            hideLoadMore();
            presenter.loadTrips(true);
        } else {
            presenter.loadTrips(false);
        }

    }

    @Override
    public void setSwipeRefreshing(boolean isRefreshing) {

        rv_business_trip.setRefreshing(isRefreshing);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode)
            {
                case 201: {
                    if (requestCode == 201) {

                        // A result with no "BusinessId" extra leaves the list as it is.
                        String itemId = data.getStringExtra("BusinessId");
                        if (itemId != null) {
                            PrefsHelper.setPref(getContext(), "BUSTRIP_CACHE", "FocusItemId", itemId);
                            if (tripAdapter != null) {
                                tripAdapter.notifyDataSetChanged();
                            }
                            presenter.loadTripById(itemId);

                        }
                    }

                }
                break;
            }
        }

    }

    // Merges the loaded trips into the existing adapter list instead of replacing it
    public void updateTripList(List<TripModel> items) {
        // The first call builds the adapter from this list. Later calls edit tripAdapter.items in
        // place.
        if (tripAdapter == null) {
            tripAdapter = new TripAdapter(items, getContext(), this);

        } else {

            // Rows are matched by position. For example, with 3 old rows and 5 new ones, positions
            // 0 to 2 are compared and replaced where they differ, and positions 3 and 4 are
            // appended.
            int oldCount = tripAdapter.items.size();
            int newCount = items.size();

            if (newCount > oldCount) {
                for (int i = 0; i < newCount; i++) {
                    if (i > oldCount - 1) {
                        tripAdapter.items.add(items.get(i));

                    } else {
                        // A row is replaced unless both its updated date, compared with ==, and
                        // its ID match. getID() on each new item must not return null.
                        if (!(items.get(i).getUpdatedDate() == tripAdapter.items.get(i).getUpdatedDate()
                                && items.get(i).getID().equals(tripAdapter.items.get(i).getID()))) {
                            tripAdapter.items.set(i, items.get(i));

                        }
                    }
                }
            }

            // Equal counts also end up here: each position is compared and nothing is removed. For
            // example, 5 old rows and 2 new ones compare positions 0 and 1, then the loop below
            // removes rows 4, 3 and 2.
            if (newCount <= oldCount) {

                for (int i = 0; i < oldCount; i++) {
                    if (i < newCount) {
                        if (!(items.get(i).getUpdatedDate() == tripAdapter.items.get(i).getUpdatedDate()
                                && items.get(i).getID().equals(tripAdapter.items.get(i).getID()))) {
                            tripAdapter.items.set(i, items.get(i));

                        }
                    }

                }
                oldCount = tripAdapter.items.size();
                // Rows are removed from the end, so the positions of the rows that stay never
                // shift.
                while (oldCount > newCount) {
                    tripAdapter.items.remove(oldCount - 1);
                    oldCount = tripAdapter.items.size();
                }

            }


        }

        // Notifying and then setting the adapter also attaches it on the first call, when it was
        // just created above.
        tripAdapter.notifyDataSetChanged();
        rv_business_trip.setAdapter(tripAdapter);
    }

    @Override
    public void onItemClick2(View v, int position, Object itemModel) {
        // itemModel must be a TripModel, or the cast throws ClassCastException.
        TripModel item = (TripModel)itemModel;
        int id = v.getId();
        // Both the edit button and the row body open the editor with this trip's ID under request
        // code 201, so a successful return reloads that trip.
        if (id == R.id.btn_edit || id == R.id.layout_view) {
            Intent i = new Intent(getActivity(), CreateBusinessTripActivity.class);
            i.putExtra("BusinessId",item.getID());
            startActivityForResult(i,201);
        } else {
            // Any other clicked view opens the comment dialog. Approve, cancel and return only
            // choose its title, and any other ID keeps the dialog's default title.
            CommentDialog dialog = new CommentDialog(getActivity());
            dialog.show();

            int actionId = v.getId();
            if (actionId == R.id.btn_approve) {
                dialog.setTitle(getString(R.string.confirm_approve_dialog_title));

            } else if (actionId == R.id.btn_cancel) {
                dialog.setTitle(getString(R.string.confirm_cancel_dialog_title));

            } else if (actionId == R.id.btn_return) {
                dialog.setTitle(getString(R.string.confirm_return_dialog_title));

            }
            // The listener gets the clicked view together with the trip, so submit handling
            // receives the same view whose ID chose the title above.
            dialog.listener = new CommentSubmitListener(this, v, dialog, item);
        }
    }
}
