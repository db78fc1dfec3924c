/*
 * Shows the workflow steps of a procedure as one flat list in the detail fragment's recycler view.
 * onNext decrypts and parses the emitted string. On a success status it builds rows in order, each
 * step followed by its tasks, and each task row carries its step's status. A new adapter is then
 * set on the recycler view. No visibility check is made here, and errors and completion are
 * ignored.
 */
package app.workflow.callbacks;

import app.adapter.ProcedureWorkflowAdapter;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.evvelor.GetWorkflowStepsModel;
import com.dravivo.sureportal.models.evvelor.GetWorkflowStepsResponse;
import com.dravivo.sureportal.models.evvelor.WorkflowTasksDetailModel;
import com.dravivo.sureportal.models.evvelor.WorkflowTemplateGenerateModel;
import com.dravivo.sureportal.views.fragments.evvelor.ProcedureDetailBusinessWorkflowFragment;

import java.util.ArrayList;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Class {@link ProcedureDetailStepsObserver} model observer for processing the response of the workflow steps
 * shown in the procedure detail.
 */
public class ProcedureDetailStepsObserver implements Observer {
    private final ProcedureDetailBusinessWorkflowFragment fragment;

    /**
     * Constructor of {@link ProcedureDetailStepsObserver}.
     * @param fragment is the {@link ProcedureDetailBusinessWorkflowFragment}.
     */
    public ProcedureDetailStepsObserver(ProcedureDetailBusinessWorkflowFragment fragment) { this.fragment = fragment; }

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onNext(Object o) {
        String json = (String) o;
        Gson gson = new Gson();
        GetWorkflowStepsResponse response = gson.fromJson(CommonUtils.decryptPayload(json), GetWorkflowStepsResponse.class);
        if (response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            // Flatten each step followed by its tasks into one list for the adapter.
            fragment.workflowTemplates = new ArrayList<>();
            for (GetWorkflowStepsModel step : response.getData()) {
                fragment.workflowTemplates.add(new WorkflowTemplateGenerateModel(step));
                // Task rows take the step's status rather than one of their own. For example, step
                // A with three tasks and step B with one task give six rows: A, its three tasks,
                // B, its one task.
                for (WorkflowTasksDetailModel task : step.getWorkflowTasks()) {
                    fragment.workflowTemplates.add(new WorkflowTemplateGenerateModel(task, step.getStepStatus()));
                }
            }
            fragment.stepAdapter = new ProcedureWorkflowAdapter(fragment.contextDagger, fragment.workflowTemplates, null);
            fragment.recyclerViewList.setAdapter(fragment.stepAdapter);
        }
    }

    @Override
    public void onError(Throwable e) { }

    @Override
    public void onComplete() {}
}
