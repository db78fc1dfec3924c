/*
 * Shows a list of document tasks in a RecyclerView that does not scroll on its own. The
 * constructor receives the task list, and initViews hands it to a WorkflowTaskAdapter with this
 * fragment set as the adapter's listener.
 */
package com.dravivo.sureportal.views.fragments.evvelor;

import app.adapter.WorkflowTaskAdapter;
import app.delegation.BaseFragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.evvelor.DocumentTaskModel;
import com.dravivo.sureportal.views.widgets.CustomRecycleViewLayoutManager;

import java.util.ArrayList;

public class TaskDetailBusinessWorkflowFragment extends BaseFragment implements WorkflowTaskAdapter.TaskWorkflowListener {


    @BindView(R.id.rcv_list)
    public RecyclerView recyclerViewList;

    public ArrayList<DocumentTaskModel> documents;

    public WorkflowTaskAdapter documentAdapter;

    /**
     * Keeps the task list for initViews. The no-argument constructor leaves it null, so the
     * adapter is then built with null.
     */
    public TaskDetailBusinessWorkflowFragment(ArrayList<DocumentTaskModel> documents, String deadLine) {
        this.documents = documents;
    }

    public TaskDetailBusinessWorkflowFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_task_detail_evvelor);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        ButterKnife.bind(this, view);
        // The list's own scrolling is turned off so an enclosing scroll view can scroll it.
        CustomRecycleViewLayoutManager layoutManager = new CustomRecycleViewLayoutManager(getActivity());
        layoutManager.scrollEnabled = false;
        recyclerViewList.setLayoutManager(layoutManager);
        recyclerViewList.setNestedScrollingEnabled(false);
        // Detaches any earlier adapter before a new one is built from the stored tasks.
        recyclerViewList.setAdapter(null);
        documentAdapter = new WorkflowTaskAdapter(contextDagger, documents);
        // The listener is set before the adapter is attached, so item callbacks reach this
        // fragment from the start.
        documentAdapter.listener = this;
        recyclerViewList.setAdapter(documentAdapter);

    }
}
