/*
 * Shows a paged, refreshable list of leave requests under a category spinner, built on
 * BaseSpinnerListFragment. initViews binds the views, registers this fragment as the listener for
 * paging, refresh, spinner, and floating button events, and creates LeaveRequestPresenter2 once.
 * loadData asks that presenter for a page, and the loaded data is merged into the adapter by
 * showLeaveRequests. Item taps, the add button and the search menu open other screens. An OK
 * result for request code 997 stores the returned ID in preferences and reloads that single
 * request.
 */
package com.dravivo.sureportal.app.timesheet.leave_request.view;

import app.timesheet.adapter.BaseItemAdapter;
import app.timesheet.dialog.BaseSpinnerListFragment;
import app.timesheet.dialog.CommentDialog;
import app.timesheet.leave.LeaveRequestAdapter;
import app.timesheet.leaverequest.listener.ActionCommentListener;
import app.timesheet.leaverequest.listener.LeaveRequestCallback;
import app.timesheet.leaverequest.presenter.LeaveRequestContract;
import app.timesheet.leaverequest.presenter.LeaveRequestPresenter2;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.util.List;

public class TimeSheetMainFragment extends BaseSpinnerListFragment implements AdapterView.OnItemSelectedListener, LeaveRequestCallback, BaseItemAdapter.ItemClickListener, View.OnClickListener, SPRecyclerView.DocumentActionListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.spinnerCategory)
    public Spinner spinnerCategory;

    @BindView(R.id.rv_request)
    public SPRecyclerView recyclerViewRequest;

    @BindView(R.id.fab_add_new)
    public FloatingActionButton fabAddnew;

    /**
     * Null until the first showLeaveRequests call. Reset to null on every first-page load, so that
     * load's data builds a fresh adapter.
     */
    public LeaveRequestAdapter adapter;
    /**
     * Declared as the contract type, but loadData and onActivityResult cast it to
     * LeaveRequestPresenter2. That holds because initViews creates exactly that type.
     */
    public LeaveRequestContract presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the search action gets no handler.
        setHasOptionsMenu(true);
        setContentLayout(R.layout.ts_fragment_time_sheet);
    }

    @Override
    public SPRecyclerView getListContainer() {
        return recyclerViewRequest;
    }

    @Override
    public void loadData(boolean isFirstPage) {
        // A first-page load empties and drops the adapter and resets the list's paging state
        // before requesting page one. Later pages keep the adapter and append to it.
        if (isFirstPage) {
            if (adapter != null){
                adapter.clearItems();
                adapter  = null;
            }
            recyclerViewRequest.reset();
            ((LeaveRequestPresenter2) presenter).loadLeaveRequests(true);
        }
        else ((LeaveRequestPresenter2) presenter).loadLeaveRequests(false);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);

        // The @BindView fields stay null until this runs, so it has to come before any use of them
        // below.
        ButterKnife.bind(this, rootView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewRequest.setLayoutManager(linearLayoutManager);

        recyclerViewRequest.setOnMoreListener(this);
        recyclerViewRequest.setRefreshListener(this);

        spinnerCategory.setOnItemSelectedListener(this);
        fabAddnew.setOnClickListener(this);

        // Created only once, so the same presenter survives repeated initViews calls.
        if (presenter == null)
            presenter = new LeaveRequestPresenter2(this, getContext());
    }

    @Override
    public FloatingActionButton getFloatingButton() {
        return fabAddnew;
    }

    /**
     * The toolbar's search action opens the leave request search. The item's own listener runs
     * before the activity's item handling.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu may lack this item, and then no listener is attached.
        MenuItem searchItem = menu.findItem(R.id.action_search);
        if (searchItem != null) {
            searchItem.setOnMenuItemClickListener(item -> {
                startActivity(new Intent(getActivity(), SearchLeaveRequestActivity.class));
                return true;
            });
        }
    }

    @Override
    public Spinner getSpinner() {
        return spinnerCategory;
    }

    /**
     * The first data creates the adapter. Later data is reconciled by position: a row is replaced
     * when its updated date or ID differs from the new one at that index, new rows beyond the old
     * size are appended, and surplus old rows are removed from the end.
     */
    public void showLeaveRequests(List<LeaveRequestModel> data) {
        if (adapter == null) {
            adapter = new LeaveRequestAdapter(data, getContext(), this);
        } else {
            // update the adapter's items in place against the new list
            int oldSize = adapter.items.size();
            // Growing case. With 2 old rows and 4 new, indices 0 and 1 are compared, and indices 2
            // and 3 are appended.
            if(data.size() > oldSize){
                for(int i = 0; i < data.size(); i++){
                    // Equivalent to i >= oldSize, meaning the index lies past the old list.
                    if(i > oldSize - 1){
                        adapter.items.add(data.get(i));
                    } else {
                        if(data.get(i).getUpdatedDate() != adapter.items.get(i).getUpdatedDate()
                                || !data.get(i).getID().equals(adapter.items.get(i).getID())){
                            adapter.items.set(i, data.get(i));
                        }
                    }
                }
            }

            // Same-size or shrinking case. Only the first data.size() positions are compared.
            if(data.size() <= oldSize){
                for(int i = 0; i < oldSize; i++){
                    if(i < data.size()){
                        if(data.get(i).getUpdatedDate() != adapter.items.get(i).getUpdatedDate()
                                || !data.get(i).getID().equals(adapter.items.get(i).getID())){
                            adapter.items.set(i, data.get(i));
                        }
                    }
                }

                // Removes from the end so the remaining indices stay valid. With 5 old rows and 3
                // new, i runs 5 then 4, removing index 4 and then index 3.
                for(int i = adapter.items.size(); i > data.size(); i--){
                    adapter.items.remove(i - 1);
                }
            }
        }
        // One full refresh covers every replacement, append and removal above. setAdapter is
        // needed at least when a new adapter was just created.
        adapter.notifyDataSetChanged();
        recyclerViewRequest.setAdapter(adapter);
    }

    @Override
    public void onItemClick2(View itemView, int position, Object itemModel) {
        LeaveRequestModel leaveRequestModel = (LeaveRequestModel) itemModel;
        // The edit button or the row body opens the editor for this request's ID.
        if (itemView.getId() == R.id.btn_edit || itemView.getId() == R.id.layout_view) {
            Intent intent = new Intent(getActivity(), CreateLeaveRequestActivity.class);
            intent.putExtra("LeaveRequestParams", leaveRequestModel.getID());
            startActivityForResult(intent, 997);
        } else {
            // Any other control opens a comment dialog, titled by the button that was tapped. An
            // unmatched id keeps the dialog's default title.
            CommentDialog commentDialog = new CommentDialog(getActivity());
            commentDialog.show();
            switch (itemView.getId()) {
                case R.id.btn_approve:
                    commentDialog.setTitle(getString(R.string.confirm_approve_dialog_title));
                    break;
                case R.id.btn_return:
                    commentDialog.setTitle(getString(R.string.confirm_return_dialog_title));
                    break;
                case R.id.btn_cancel:
                    commentDialog.setTitle(getString(R.string.confirm_cancel_dialog_title));
                    break;
                default:
                    break;
            }

            // The listener gets this fragment, the tapped view, the dialog and the model to
            // complete the action.
            commentDialog.listener = new ActionCommentListener(this, itemView, commentDialog, leaveRequestModel);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results for request code 997 are handled, and then only when the result carries
        // a LeaveRequestParams ID.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 997) {
                String leaveRequestParams = data.getStringExtra("LeaveRequestParams");
                if (leaveRequestParams != null) {
                    // Saves the ID under the TIMESHEET_CACHE key LeaveFocusItemId, then refreshes
                    // the list and reloads that one request.
                    PrefsHelper.setPref(this.getContext(), "TIMESHEET_CACHE", "LeaveFocusItemId", leaveRequestParams);
                    if (adapter != null){
                        adapter.notifyDataSetChanged();
                    }
                    ((LeaveRequestPresenter2) presenter).loadLeaveRequestById(leaveRequestParams);

                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Opens the editor without an ID. It uses request code 997 so that its result triggers the
        // same reload.
        if (view.getId() == R.id.fab_add_new) {
            Intent intent = new Intent(getActivity(), CreateLeaveRequestActivity.class);
            startActivityForResult(intent, 997);
        }
    }

}
