/*
 * Lets the user pick a stationery workflow and shows its steps. initViews sets up a list that does
 * not scroll on its own. It then requests the workflow list from the stationery API on an I/O
 * thread and hands the raw response to WorkflowStationeryObserver on the main thread. On each
 * spinner selection, the workflows entry at that position is turned step by step into
 * WorkflowStationeryParseModel rows, which are shown through a new StationeryWorkflowAdapter. This
 * class never assigns workflows. It must therefore be filled in the same order as the spinner's
 * entries before any selection happens.
 */
package com.dravivo.sureportal.views.fragments.stationery;

import app.adapter.SpinnerColorAdapter;
import app.adapter.StationeryWorkflowAdapter;
import app.authorize.handler.RetrofitFactory;
import app.delegation.BaseFragment;
import app.ui.stationery.workflow.WorkflowStationeryObserver;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.stationery.StepsWorlflowStationeryModel;
import com.dravivo.sureportal.models.stationery.WorkflowStationeryModel;
import com.dravivo.sureportal.models.stationery.WorkflowStationeryParseModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.CustomRecycleViewLayoutManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

public class ProcedureRegisterStationeryFragment extends BaseFragment {

    @BindView(R.id.rcv_list)
    public RecyclerView recyclerViewList;
    @BindView(R.id.sp_workflow)
    public Spinner spinnerWorkflow;

    public ArrayList<SPSpinnerModel> workflowItems;
    public SpinnerColorAdapter workflowSpinnerAdapter;
    /**
     * Indexed by the spinner position in onItemSelected, so its order must match the spinner's
     * entries one to one.
     */
    public List<WorkflowStationeryModel> workflows;
    public StationeryWorkflowAdapter stepAdapter;

    @Override
    public void initViews(View view) {
        super.initViews(view);

        // Both the layout manager's scrolling and nested scrolling are turned off, so the step
        // list does not scroll by itself.
        CustomRecycleViewLayoutManager recycleViewLayoutManager = new CustomRecycleViewLayoutManager(getActivity());
        recycleViewLayoutManager.scrollEnabled = false;

        recyclerViewList.setLayoutManager(recycleViewLayoutManager);
        recyclerViewList.setNestedScrollingEnabled(false);

        // A Retrofit instance for the stationery service is built on each initViews call; the
        // request runs on Schedulers.io and its result is delivered on the main thread so that the
        // observer can update views.
        Retrofit retrofit = RetrofitFactory.buildStationeryRetrofit(contextDagger);
        SurePortalApi apiService = retrofit.create(SurePortalApi.class);
        // The observable emits the workflow list response as a raw String, which is parsed by
        // WorkflowStationeryObserver.
        Observable<String> observableLogin = apiService.getWorkflowList();

        observableLogin
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WorkflowStationeryObserver(this));
    }

    @Override
    public void setListeners() {
        super.setListeners();
        spinnerWorkflow.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Each selection rebuilds the rows and replaces the adapter, so nothing carries
                // over from the previously selected workflow.
                WorkflowStationeryModel model = workflows.get(position);
                ArrayList<WorkflowStationeryParseModel> steps = new ArrayList<>();
                for (StepsWorlflowStationeryModel s: model.getSteps()) {
                    // Each step's fields are copied in the same order, and the last argument is
                    // true for every row alike.
                    steps.add(new WorkflowStationeryParseModel(s.getID(),
                            s.getTitle(),
                            s.getSortrOder(),
                            s.getAssign(),
                            s.getTime(),
                            true));
                }
                stepAdapter = new StationeryWorkflowAdapter(contextDagger, steps);
                recyclerViewList.setAdapter(stepAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_procedure_register_stationery);
    }
}
