/*
 * Turns the workflow steps of an existing procedure into both a template model and display rows
 * for the procedure registration fragment. onNext decrypts and parses the emitted string and acts
 * only on a success status while the fragment is visible. It first copies each step and its tasks
 * field by field into template step and task models and stores the result as the fragment's
 * selectedTemplate. It then builds the flat step-and-task row list and a new adapter for the
 * recycler view. Errors and completion are ignored.
 */
package app.workflow.callbacks;

import app.adapter.ProcedureWorkflowAdapter;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.evvelor.GetWorkflowStepsModel;
import com.dravivo.sureportal.models.evvelor.GetWorkflowStepsResponse;
import com.dravivo.sureportal.models.evvelor.GetWorkflowTemplateModel;
import com.dravivo.sureportal.models.evvelor.WorkflowTasksDetailModel;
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
 * Class {@link ProcedureStepsObserver} model observer for processing the response of the Workflow Steps.
 */
public class ProcedureStepsObserver implements Observer {

    private final ProcedureRegisterBusinessWorkflowFragment fragment;

    /**
     * Constructor with parameter {@link ProcedureRegisterBusinessWorkflowFragment}.
     * @param fragment is the {@link ProcedureRegisterBusinessWorkflowFragment}.
     */
    public ProcedureStepsObserver(ProcedureRegisterBusinessWorkflowFragment fragment) { this.fragment = fragment; }

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onNext(Object o) {
        String json = (String) o;
        Gson gson = new Gson();

        GetWorkflowStepsResponse response = gson.fromJson(CommonUtils.decryptPayload(json), GetWorkflowStepsResponse.class);

        if (response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && fragment.isVisible()) {
            // Rebuild a template from the received steps; the CA signing task gives the template its id and name.
            GetWorkflowTemplateModel template = new GetWorkflowTemplateModel();
            // One list is shared by all steps and is attached to the template as each step is
            // added, so after the loop the template holds every step in response order. If the
            // response has no steps, no step list is set on the template.
            ArrayList<WorkflowTemplateStepsModel> templateSteps = new ArrayList<>();
            for (GetWorkflowStepsModel step : response.getData()) {
                WorkflowTemplateStepsModel templateStep = new WorkflowTemplateStepsModel();
                templateStep.setId(step.getId());
                templateStep.setNameValue(step.getNameValue());
                templateStep.setNextStep(step.getNextStep());
                templateStep.setOrderValue(step.getOrderValue());
                templateStep.setProtocol(step.getProtocol());
                templateStep.setReturnToStep(step.getReturnToStep());
                // Each step gets its own task list, which keeps tasks under the step they came
                // from.
                ArrayList<WorkflowTemplateTasksModel> templateTasks = new ArrayList<>();
                for (WorkflowTasksDetailModel task : step.getWorkflowTasks()) {
                    WorkflowTemplateTasksModel templateTask = new WorkflowTemplateTasksModel();
                    templateTask.setId(task.getId());
                    templateTask.setAssignTo(task.getAssignTo());
                    templateTask.setAssignToValue(task.getAssignToValue());
                    templateTask.setDescription(task.getDescription());
                    templateTask.setDurationValue(task.getDurationValue());
                    templateTask.setIsSignCa(task.isIsSignCa());
                    templateTask.setOperation(task.getOperation());
                    templateTask.setOrderValue(task.getOrderValue());
                    // There is no break, so if several tasks are CA signing tasks, the last one
                    // seen across all steps sets the template's id (the task id) and name (the
                    // task's assign-to value). With none, the template keeps the id and name it
                    // was created with.
                    if (task.isIsSignCa()) {
                        template.setId(task.getId());
                        template.setNameValue(task.getAssignToValue());
                    }
                    templateTasks.add(templateTask);
                }
                templateStep.setWorkflowTemplateTasks(templateTasks);
                templateSteps.add(templateStep);
                template.setWorkflowTemplateSteps(templateSteps);
            }
            fragment.selectedTemplate = template;

            // Flatten each step followed by its tasks into one list for the adapter.
            fragment.workflowTemplates = new ArrayList<>();
            // The response data is walked a second time for the rows; the template copy built
            // above is not used to make them.
            for (GetWorkflowStepsModel step : response.getData()) {
                fragment.workflowTemplates.add(new WorkflowTemplateGenerateModel(step));
                for (WorkflowTasksDetailModel task : step.getWorkflowTasks()) {
                    // Task rows take their step's status, so a step with two tasks adds three
                    // rows: the step and its two tasks.
                    fragment.workflowTemplates.add(new WorkflowTemplateGenerateModel(task, step.getStepStatus()));
                }
            }
            fragment.workflowStepAdapter = new ProcedureWorkflowAdapter(fragment.contextDagger, fragment.workflowTemplates);
            fragment.recyclerViewList.setAdapter(fragment.workflowStepAdapter);
        }
    }

    @Override
    public void onError(Throwable e) { }

    @Override
    public void onComplete() {}
}
