/*
 * Lets the user choose a workflow procedure for a book and a document type and shows that
 * procedure's steps in a list. loadTemplates stores both ids and sends a two-condition filter to
 * the business-workflow API. It then decrypts and parses the reply and fills the procedure spinner
 * with one item per template. When the edit activity returns OK with request code 999, the steps
 * it sends back replace the list's adapter; if no data comes back, the templates are loaded again
 * with the stored ids. onAttach requires the hosting activity to implement
 * WorkflowTemplateListener.
 */
package com.dravivo.sureportal.views.fragments.evvelor;

import app.adapter.ProcedureWorkflowAdapter;
import app.adapter.SpinnerColorAdapter;
import app.api.codes.ResultCodes;
import app.authorize.handler.RetrofitFactory;
import app.delegation.BaseFragment;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.evvelor.BSRequestModel;
import com.dravivo.sureportal.models.evvelor.GetWorkflowTemplateModel;
import com.dravivo.sureportal.models.evvelor.GetWorkflowTemplatesResponse;
import com.dravivo.sureportal.models.evvelor.WorkflowTemplateGenerateModel;
import com.dravivo.sureportal.models.evvelor.WorkflowTemplatesModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.CustomRecycleViewLayoutManager;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ProcedureRegisterBusinessWorkflowFragment extends BaseFragment {

    @BindView(R.id.layout_select)
    public RelativeLayout layoutSelect;

    @BindView(R.id.sp_procedure)
    public Spinner spinnerProcedure;

    @BindView(R.id.rcv_list)
    public RecyclerView recyclerViewList;

    /**
     * Rebuilt from the returned steps each time the edit activity comes back with data.
     */
    public ProcedureWorkflowAdapter workflowStepAdapter;

    /**
     * The binding's edit click handler sends this list to the edit activity under the
     * DATA_PROCEDURE_WORKFLOW extra.
     */
    public ArrayList<WorkflowTemplateGenerateModel> workflowTemplates;

    /**
     * Taken from the hosting activity in onAttach.
     */
    public WorkflowTemplateListener listener;
    public SpinnerColorAdapter procedureSpinnerAdapter;
    /**
     * Rebuilt on each successful load in the order of the response data, so spinner position i
     * holds the i-th template. The binding's selection and edit handlers read codes back by
     * position.
     */
    public ArrayList<SPSpinnerModel> procedureSpinnerItems;
    public GetWorkflowTemplateModel selectedTemplate;
    /**
     * bookId and documentTypeId are kept so the reload after editing and the edit intent can reuse
     * them.
     */
    public String bookId;
    public String documentTypeId;

    public interface WorkflowTemplateListener {
        void onTemplateSelected(GetWorkflowTemplateModel selectedTemplate);
    }

    /**
     * Both ids are stored before the request starts, so they are kept whatever the reply turns out
     * to be.
     */
    public void loadTemplates(String bookId, String documentTypeId) {
        this.bookId = bookId;
        this.documentTypeId = documentTypeId;

        // The filter is a list of field, operator and value conditions. For bookId "B1" and
        // documentTypeId "D2" it holds (bookId equal B1) and (documentTypeId equal D2).
        ArrayList<BSRequestModel.WhereBean> whereBeans = new ArrayList<>();
        whereBeans.add(new BSRequestModel.WhereBean("bookId", "equal", bookId));
        whereBeans.add(new BSRequestModel.WhereBean("documentTypeId", "equal", documentTypeId));

        BSRequestModel bsRequestModel = new BSRequestModel(whereBeans);
        SurePortalApi surePortalApi = RetrofitFactory.buildBusinessWorkflowRetrofit(contextDagger)
                .create(SurePortalApi.class);
        // The request runs on the io scheduler and results arrive on the main thread, which the
        // spinner update in onNext needs.
        surePortalApi.getWorkflowTemplates(bsRequestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object value) {
                        Gson gson = new Gson();
                        // The reply is a string; CommonUtils.decryptPayload turns it into the text
                        // that Gson parses into the response type.
                        String data = (String) value;
                        GetWorkflowTemplatesResponse responses = gson.fromJson(CommonUtils.decryptPayload(data), GetWorkflowTemplatesResponse.class);

                        // The spinner is replaced only on a success status with at least one
                        // template. Otherwise the earlier items and adapter stay as they were.
                        if (responses.getStatus() == ResultCodes.STATUS_SUCCESS) {
                            if (responses.getData().size() > 0) {
                                // A reply that arrives while the fragment is not visible is
                                // dropped, without touching the views.
                                if (!isVisible())
                                    return;

                                procedureSpinnerItems = new ArrayList<>();
                                for (WorkflowTemplatesModel model : responses.getData()) {
                                    // For example, a template with name value "Approval" and id
                                    // "7" becomes an item that shows Approval and carries code 7.
                                    SPSpinnerModel spinnerModel = new SPSpinnerModel();
                                    spinnerModel.DisplayName = model.getNameValue();
                                    spinnerModel.Code = model.getId();
                                    procedureSpinnerItems.add(spinnerModel);
                                }

                                procedureSpinnerAdapter = new SpinnerColorAdapter(contextDagger, R.layout.item_spinner_left_black, R.layout.item_dropdown, procedureSpinnerItems);
                                spinnerProcedure.setAdapter(procedureSpinnerAdapter);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        ButterKnife.bind(getActivity());

        // The step list does not scroll on its own and starts with no adapter.
        CustomRecycleViewLayoutManager customLinearLayout = new CustomRecycleViewLayoutManager(getActivity());
        customLinearLayout.scrollEnabled = false;
        recyclerViewList.setLayoutManager(customLinearLayout);
        recyclerViewList.setNestedScrollingEnabled(false);
        recyclerViewList.setAdapter(null);

        LanguageUtils.translateLayout(view, contextDagger);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for code 999, the code the binding's edit click handler starts the
        // activity with, is handled here.
        if (resultCode == Activity.RESULT_OK && requestCode == 999) {
            if (data != null) {
                // Steps are read back under the same DATA_PROCEDURE_WORKFLOW key that the edit
                // intent sends them with.
                ArrayList<WorkflowTemplateGenerateModel> steps = data.getParcelableArrayListExtra("DATA_PROCEDURE_WORKFLOW");
                workflowStepAdapter = new ProcedureWorkflowAdapter(contextDagger, steps);
                recyclerViewList.setAdapter(workflowStepAdapter);
            } else {
                // With no data returned, the templates are fetched again using the book and
                // document type from the last loadTemplates call.
                loadTemplates(this.bookId, documentTypeId);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        try {
            // The host is read through getActivity, not the context argument. A host that does not
            // implement WorkflowTemplateListener fails the cast, and attaching throws with a
            // generic message.
            listener = (WorkflowTemplateListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids bound by the binding class, such as sp_procedure and rcv_list, must exist in
        // this layout.
        setContentLayout(R.layout.fragment_procedure_register_evvelor);
    }
}
