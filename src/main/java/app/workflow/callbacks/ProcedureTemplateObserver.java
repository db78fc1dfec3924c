/*
 * Shows a chosen workflow template in the procedure registration fragment and reports the choice.
 * onNext decrypts and parses the emitted string and acts only when the status is success, data is
 * present and the fragment is visible. It flattens the template's steps and tasks into display
 * rows and sets a new adapter on the recycler view. It then stores the template as
 * selectedTemplate and notifies the fragment's listener with it. Errors and completion are
 * ignored.
 */
package app.workflow.callbacks;

import app.adapter.ProcedureWorkflowAdapter;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.evvelor.GetWorkflowTemplateResponse;
import com.dravivo.sureportal.models.evvelor.WorkflowTemplateGenerateModel;
import com.dravivo.sureportal.models.evvelor.WorkflowTemplateStepsModel;
import com.dravivo.sureportal.models.evvelor.WorkflowTemplateTasksModel;
import com.dravivo.sureportal.views.fragments.evvelor.ProcedureRegisterBusinessWorkflowFragment;

import java.util.ArrayList;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Class {@link ProcedureTemplateObserver} model observer for processing the response of the Workflow Template.
 */
public class ProcedureTemplateObserver implements Observer {

    private final ProcedureRegisterBusinessWorkflowFragment fragment;

    /**
     * Constructor with parameter {@link ProcedureRegisterBusinessWorkflowFragment}.
     * @param fragment is the {@link ProcedureRegisterBusinessWorkflowFragment}.
     */
    public ProcedureTemplateObserver(ProcedureRegisterBusinessWorkflowFragment fragment) { this.fragment = fragment; }

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onNext(Object o) {
        String json = (String) o;
        Gson gson = new Gson();
        GetWorkflowTemplateResponse response = gson.fromJson(CommonUtils.decryptPayload(json), GetWorkflowTemplateResponse.class);
        if (response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && response.getData() != null && fragment.isVisible()) {
            ArrayList<WorkflowTemplateStepsModel> steps = response.getData().getWorkflowTemplateSteps();
            // Flatten each step followed by its tasks into one list for the adapter.
            fragment.workflowTemplates = new ArrayList<>();
            for (WorkflowTemplateStepsModel step : steps) {
                fragment.workflowTemplates.add(new WorkflowTemplateGenerateModel(step));
                for (WorkflowTemplateTasksModel task : step.getWorkflowTemplateTasks()) {
                    // Each task is stamped with its step's id before it is wrapped. These are the
                    // same task objects held by the stored template, so they carry their step id
                    // afterwards too.
                    task.setIdStep(step.getId());
                    fragment.workflowTemplates.add(new WorkflowTemplateGenerateModel(task));
                }
            }
            fragment.workflowStepAdapter = new ProcedureWorkflowAdapter(fragment.contextDagger, fragment.workflowTemplates);
            fragment.recyclerViewList.setAdapter(fragment.workflowStepAdapter);
            // selectedTemplate is assigned before the listener call, so a listener reading the
            // fragment sees the new template; both refer to the same object.
            fragment.selectedTemplate = response.getData();
            fragment.listener.onTemplateSelected(response.getData());
        }
    }

    @Override
    public void onError(Throwable e) { }

    @Override
    public void onComplete() {}
}
