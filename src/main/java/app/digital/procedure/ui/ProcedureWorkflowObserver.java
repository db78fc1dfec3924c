/*
 * Shows the live workflow of a procedure as one flat list of step and task rows. The decrypted,
 * parsed response gives the procedure flow and the ID of its current step. Each step is followed
 * by its tasks, and the current step's sort order is recorded on the flow data. Each step row is
 * then linked to the row after it, and the rows, the current step ID and the flow go to a new
 * adapter. An empty step list or a stream error shows the empty layout.
 */
package app.digital.procedure.ui;

import app.adapter.ProcedureWorkflowAdapter2;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.digital_procedure.ProcedureFlow;
import com.dravivo.sureportal.models.digital_procedure.ProcedureFlowResponseModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureWorkflowParentAndChildModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureWorkflowStep;
import com.dravivo.sureportal.models.digital_procedure.ProcedureWorkflowTask;
import com.dravivo.sureportal.views.fragments.digital_procedure.ProcedureWorkFlowFragment;

import java.util.ArrayList;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ProcedureWorkflowObserver implements Observer<String> {
    public final ProcedureWorkFlowFragment fragment;

    public ProcedureWorkflowObserver(ProcedureWorkFlowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        Gson gson = new Gson();
        ProcedureFlowResponseModel flowResponseModel = gson.fromJson(CommonUtils.decryptPayload(s), ProcedureFlowResponseModel.class);
        // When the status is not success or the data is null, nothing on screen changes, not even
        // the empty layout.
        if (flowResponseModel.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && flowResponseModel.getData() != null) {
            ProcedureFlow data = flowResponseModel.getData();
            String currentStepID = flowResponseModel.getData().getCurrentStepID();
            if (data.getProcedureWorkflowSteps().size() != 0) {
                // Flatten the steps and their tasks into one list of rows
                fragment.workflowItems = new ArrayList<>();
                for (ProcedureWorkflowStep step : data.getProcedureWorkflowSteps()) {
                    fragment.workflowItems.add(new ProcedureWorkflowParentAndChildModel(step));
                    for (ProcedureWorkflowTask task : step.getProcedureWorkflowTasks()) {
                        fragment.workflowItems.add(new ProcedureWorkflowParentAndChildModel(task));
                    }
                    // The step ID is compared with String equals; if no step matches,
                    // setSortOrderCurrent is not called.
                    if (step.getID().equals(currentStepID)) {
                        data.setSortOrderCurrent(step.getSortOrder());
                    }
                }
                // A step row takes the duration of the row right after it, which takes the step's sort order
                for (int i = 0; i < fragment.workflowItems.size(); i++) {
                    // For steps A (tasks a1, a2) and B (no tasks), the rows are A, a1, a2, B. A
                    // takes a1's duration and a1 takes A's sort order, while B, the last row,
                    // keeps its own duration.
                    if (fragment.workflowItems.get(i).isParent()) {
                        int next = i + 1;
                        // The bound check stops the last row from reading past the end. A step
                        // without tasks in the middle instead takes the duration of the next step
                        // row and hands it its own sort order.
                        if (next < fragment.workflowItems.size()) {
                            fragment.workflowItems.get(i).setDuration(fragment.workflowItems.get(next).getDuration());
                            fragment.workflowItems.get(next).setSortOrder(fragment.workflowItems.get(i).getSortOrder());
                        }
                    }
                }
                // This adapter gets the current step ID and the flow data, which now holds the
                // current step's sort order.
                fragment.adapter = new ProcedureWorkflowAdapter2(fragment.contextDagger, fragment.workflowItems, currentStepID, data);
                fragment.reProcedureFlow.setAdapter(fragment.adapter);
            } else {
                fragment.emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        fragment.emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {

    }
}
