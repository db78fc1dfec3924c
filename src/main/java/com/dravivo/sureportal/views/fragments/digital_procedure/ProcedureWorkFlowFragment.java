/*
 * Shows the workflow steps of one procedure in a vertical list. The fragment needs two arguments:
 * a procedure ID string and the Procedure object itself. Once the views are bound, it hides the
 * step bar for approved procedures and requests the workflow list for that ID. The response goes
 * to a ProcedureWorkflowObserver that is given this fragment, so the observer can reach its views
 * and its adapter and workflowItems fields.
 */
package com.dravivo.sureportal.views.fragments.digital_procedure;

import app.authorize.handler.RetrofitFactory;
import app.document.types.DocumentStatusFilter;
import app.adapter.ProcedureWorkflowAdapter2;
import app.delegation.BaseFragment;
import app.digital.procedure.ui.ProcedureWorkflowObserver;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.digital_procedure.Procedure;
import com.dravivo.sureportal.models.digital_procedure.ProcedureFlowRequestModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureWorkflowParentAndChildModel;
import com.dravivo.sureportal.network.SurePortalApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ProcedureWorkFlowFragment extends BaseFragment {
    @BindView(R.id.re_procedure_flow)
    public RecyclerView reProcedureFlow;
    @BindView(R.id.layout_empty_data)
    public RelativeLayout emptyLayout;
    @BindView(R.id.ln_step)
    public LinearLayout lnStep;
    public ProcedureWorkflowAdapter2 adapter;
    public ArrayList<ProcedureWorkflowParentAndChildModel> workflowItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_procedure_flow);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(contextDagger);
        reProcedureFlow.setLayoutManager(layoutManager);
        // Both argument keys must be set by the caller. Without a Bundle or without TYPE_PROCEDURE
        // this method throws a NullPointerException.
        String procedureId = getArguments().getString("PROCEDURE_ID");

        Procedure procedure = getArguments().getParcelable("TYPE_PROCEDURE");
        // An approved procedure has no steps left to act on, so the step bar is hidden. Any other
        // status leaves it as the layout sets it.
        if(procedure.getStatus() == DocumentStatusFilter.Approved.getValue()){
            lnStep.setVisibility(View.GONE);
        }
        ProcedureFlowRequestModel model = new ProcedureFlowRequestModel(procedureId);
        // The request runs on the io scheduler, and the observer is called on the main thread
        // where it may touch views.
        RetrofitFactory.getRetrofit(contextDagger).create(SurePortalApi.class).getListProcedureWorkFlow(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProcedureWorkflowObserver(this));
    }


}
