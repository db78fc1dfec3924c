/*
 * Displays a history list in a RecyclerView that does not scroll by itself. initViews turns
 * scrolling off in both the layout manager and nested scrolling, which leaves scrolling to
 * whatever contains the list. setHistoriesAdapter later fills the list and registers this fragment
 * as the listener for its rows.
 */
package com.dravivo.sureportal.views.fragments.evvelor;

import app.adapter.HistoryWorkflowAdapter;
import app.delegation.BaseFragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import butterknife.BindView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.evvelor.GetHistoriesModel;
import com.dravivo.sureportal.views.widgets.CustomRecycleViewLayoutManager;

public class HistoryDetailBusinessWorkflowFragment extends BaseFragment implements HistoryWorkflowAdapter.HistoryListener {

    @BindView(R.id.rcv_list)
    public RecyclerView recyclerViewList;

    public HistoryWorkflowAdapter adapter;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        CustomRecycleViewLayoutManager layoutManager = new CustomRecycleViewLayoutManager(getActivity());
        // The custom layout manager's scrollEnabled flag is turned off before the manager is
        // attached to the list.
        layoutManager.scrollEnabled = false;
        recyclerViewList.setLayoutManager(layoutManager);
        recyclerViewList.setNestedScrollingEnabled(false);
        // The list starts with no adapter and shows no rows until setHistoriesAdapter supplies
        // one.
        recyclerViewList.setAdapter(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_history_detail_evvelor);
    }

    /**
     * Shows the document's history; the rows report their clicks to this fragment.
     */
    public void setHistoriesAdapter(ArrayList<GetHistoriesModel> histories) {
        // recyclerViewList must already be bound. Each call builds a new adapter that replaces the
        // previous one and all of its rows.
        adapter = new HistoryWorkflowAdapter(contextDagger, histories);
        adapter.listener = this;
        recyclerViewList.setAdapter(adapter);
    }

}
