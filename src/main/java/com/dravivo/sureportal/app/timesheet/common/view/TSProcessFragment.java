/*
 * Shows workflow history rows in a vertical list inside the fragment's own layout. onCreateView
 * inflates the layout, binds rv_history and gives it a layout manager; showWorkFlow fills the list
 * afterwards, so it can be called only once the view exists, since rv_history is null before then.
 */
package com.dravivo.sureportal.app.timesheet.common.view;

import app.timesheet.adapter.WorkFlowAdapter;
import app.timesheet.leave.LeaveProcessAdapter;
import app.timesheet.trip.adapter.TripProcessAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.leave_request.model.WorkFlowInfoModel;

/**
 * Shows a workflow history list. The adapter is supplied later through showWorkFlow.
 */
public class TSProcessFragment extends Fragment {

    @BindView(R.id.rv_history)
    public RecyclerView rv_history;
    public LeaveProcessAdapter adapter;
    public WorkFlowAdapter historyAdapter;
    public TripProcessAdapter processAdapter;

    /**
     * The fragment starts with an empty arguments bundle; its data arrives only through
     * showWorkFlow.
     */
    public static TSProcessFragment newInstance() {
        TSProcessFragment fragment = new TSProcessFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    public void showWorkFlow(WorkFlowInfoModel model, int swStatus) {
        // The adapter is built only on the first call, from that model's TSWorkFlowDetail list;
        // later calls reuse it and attach it to the list again.
        if (historyAdapter == null) {
            historyAdapter = new WorkFlowAdapter(model.getTSWorkFlowDetail(), getActivity());
        }
        rv_history.setAdapter(historyAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //set view
        View rootview = inflater.inflate(R.layout.ts_fragment_process, container, false);

        // Assigns rv_history, which is null until this binding runs, so the setup below must
        // follow it.
        ButterKnife.bind(this, rootview);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_history.setLayoutManager(layoutManager);
        // setHasFixedSize(false) lets the list's size follow its content.
        rv_history.setHasFixedSize(false);
        // With nested scrolling off, an enclosing scroll container handles scrolling and the list
        // does not scroll on its own.
        rv_history.setNestedScrollingEnabled(false);

        return rootview;
    }
}
