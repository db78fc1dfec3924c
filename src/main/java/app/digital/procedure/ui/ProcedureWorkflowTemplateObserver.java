/*
 * Builds the workflow preview of the register screen from an encrypted workflow-template response.
 * On success with at least one template step, the template is kept on the fragment and its steps
 * and their tasks are flattened into one row list. Each step row then takes the following row's
 * duration, and a new adapter over the rows is set on the list. Other responses and stream errors
 * leave the screen and the fragment's fields unchanged.
 */
package app.digital.procedure.ui;

import app.adapter.ProcedureWorkflowAdapter2;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.digital_procedure.ProcedureWorkflowParentAndChildModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureWorkflowTemplateResponse;
import com.dravivo.sureportal.models.digital_procedure.ProcedureWorkflowTemplateStepsModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureWorkflowTemplateTasksModel;
import com.dravivo.sureportal.views.fragments.digital_procedure.ProcedureRegisterBelneTecFragment;

import java.util.ArrayList;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ProcedureWorkflowTemplateObserver implements Observer<String> {
    public final ProcedureRegisterBelneTecFragment fragment;

    public ProcedureWorkflowTemplateObserver(ProcedureRegisterBelneTecFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        Gson gson = new Gson();
        final ProcedureWorkflowTemplateResponse procedureTypesResponse = gson.fromJson(CommonUtils.decryptPayload(s), ProcedureWorkflowTemplateResponse.class);
        // The template is stored only when it has steps, so workflowTemplate keeps its earlier
        // value after an empty or failed response.
        if (procedureTypesResponse.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()
                && procedureTypesResponse.getData() != null && procedureTypesResponse.getData().getProcedureWorkflowTemplateSteps().size() > 0) {
            fragment.workflowTemplate = procedureTypesResponse.getData();
            ArrayList<ProcedureWorkflowTemplateStepsModel> steps = procedureTypesResponse.getData().getProcedureWorkflowTemplateSteps();
            // Flatten the steps and their tasks into one list of rows
            fragment.workflowItems = new ArrayList<>();
            for (ProcedureWorkflowTemplateStepsModel step : steps) {
                fragment.workflowItems.add(new ProcedureWorkflowParentAndChildModel(step));
                for (ProcedureWorkflowTemplateTasksModel task : step.getProcedureWorkflowTemplateTasks()) {
                    fragment.workflowItems.add(new ProcedureWorkflowParentAndChildModel(task));
                }
            }
            // A step row takes the duration of the row right after it
            for (int i = 0; i < fragment.workflowItems.size(); i++) {
                if (fragment.workflowItems.get(i).isParent()) {
                    int next = i + 1;
                    if (next < fragment.workflowItems.size()) {
                        fragment.workflowItems.get(i).setDuration(fragment.workflowItems.get(next).getDuration());
                    }
                }
            }
            // The adapter is built from the rows alone, without a current step ID or flow data.
            fragment.adapter = new ProcedureWorkflowAdapter2(fragment.contextDagger, fragment.workflowItems);
            fragment.recyclerViewList.setAdapter(fragment.adapter);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
