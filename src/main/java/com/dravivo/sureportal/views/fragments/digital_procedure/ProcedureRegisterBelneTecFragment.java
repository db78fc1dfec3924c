/*
 * Holds the workflow step list and the procedure spinner of the register screen. initViews turns
 * off scrolling on the list and hides the procedure section. A RESULT_OK for request 72 fetches
 * workflow templates for selectedCode and hands them to ProcedureSpinnerObserver.
 * getSelectedProcedureCode reads the code of the spinner's current item, or gives an empty string
 * when there is no adapter or it is empty.
 */
package com.dravivo.sureportal.views.fragments.digital_procedure;

import app.adapter.ProcedureWorkflowAdapter2;
import app.adapter.SpinnerColorAdapter;
import app.delegation.BaseFragment;
import app.digital.procedure.ui.ProcedureSpinnerObserver;
import app.network.SurePortalRequests;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureTypesRequestModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureWorkflowParentAndChildModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureWorkflowTemplateModel;
import com.dravivo.sureportal.views.widgets.CustomRecycleViewLayoutManager;

import java.util.ArrayList;

public class ProcedureRegisterBelneTecFragment extends BaseFragment {
    @BindView(R.id.rcv_list) public RecyclerView recyclerViewList;
    @BindView(R.id.layout_procedure) public LinearLayout layoutProcedure;
    @BindView(R.id.sp_procedure) public Spinner spinnerProcedure;

    /**
     * None of these is initialized in this class; they stay null until assigned from outside it.
     */
    public ArrayList<ProcedureWorkflowParentAndChildModel> workflowItems;
    public ArrayList<SPSpinnerModel> departments;
    public ProcedureWorkflowTemplateModel workflowTemplate;
    public SpinnerColorAdapter procedureAdapter;
    public ProcedureWorkflowAdapter2 adapter;
    public String selectedCode;

    /**
     * Returns "" while the adapter is unset or empty, so callers can ask before the spinner is
     * filled. With three items and the second selected, it returns the code of item 1.
     */
    public String getSelectedProcedureCode() {
        if (procedureAdapter == null || procedureAdapter.items.size() == 0)
            return "";
        else
            return procedureAdapter.getItem(spinnerProcedure.getSelectedItemPosition()).getCode();
    }

    @Override
    public void initViews(View v) {
        super.initViews(v);

        // This binds annotated fields of the host activity, not of this fragment. The fragment's
        // own fields are used just below, so they must already be bound before initViews runs.
        ButterKnife.bind(getActivity());

        CustomRecycleViewLayoutManager manager = new CustomRecycleViewLayoutManager(getActivity());
        // Scrolling is turned off in the layout manager and for nested scrolling, so the list
        // never scrolls on its own.
        manager.scrollEnabled = false;

        recyclerViewList.setLayoutManager(manager);
        recyclerViewList.setNestedScrollingEnabled(false);
        // The procedure section starts hidden.
        layoutProcedure.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_procedure_register_digital_procedure);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 72 triggers the fetch. The request uses the current
        // selectedCode, so that field must be set before the result arrives.
        if (resultCode == Activity.RESULT_OK && requestCode == 72) {
            selectedCode = selectedCode;

            SurePortalRequests.fetchProcedureWorkflowTemplates(contextDagger, new ProcedureTypesRequestModel(selectedCode))
                    .subscribe(new ProcedureSpinnerObserver(this));
        }
    }
}
