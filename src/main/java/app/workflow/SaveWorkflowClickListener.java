/*
 * Saves the workflow being edited as a personal template when the name dialog's confirm button is
 * clicked. It takes the typed name from the owning dialog, reaches the editing activity through
 * the dialog's listener, and builds a request from the activity's book, document type and
 * procedure ids plus the logged-in user's login name. The activity's flat list of steps and tasks
 * is regrouped into steps that each carry their tasks, the request is sent, and the dialog is
 * dismissed.
 */
package app.workflow;

import app.evvelor.callback.EditProcedureSubscriber;
import app.evvelor.callback.ProcedureActivityRef;
import app.authorize.handler.RetrofitFactory;
import app.prefs.PrefsHelper;

import android.view.View;

import com.dravivo.sureportal.app.evvelor.EditProcedureBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.AddPersonalWorkflowTemplateRequest;
import com.dravivo.sureportal.models.evvelor.GetWorkflowTemplateModel;
import com.dravivo.sureportal.models.evvelor.WorkflowTemplateGenerateModel;
import com.dravivo.sureportal.models.evvelor.WorkflowTemplateStepsModel;
import com.dravivo.sureportal.models.evvelor.WorkflowTemplateTasksModel;
import com.dravivo.sureportal.network.SurePortalApi;

import java.util.ArrayList;

public class SaveWorkflowClickListener implements View.OnClickListener {

    public final InputNameDialog owner;

    public SaveWorkflowClickListener(InputNameDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        InputNameDialog owner = this.owner;
        InputNameDialog.OnNameConfirmedListener listener = owner.listener;
        String name = owner.editTextName.getText().toString();
        // The dialog's listener must be a ProcedureActivityRef, or this cast throws
        // ClassCastException before anything is sent.
        EditProcedureBusinessWorkflowActivity activity = ((ProcedureActivityRef) listener).activity;
        activity.showProgressDialog();
        AddPersonalWorkflowTemplateRequest request = new AddPersonalWorkflowTemplateRequest();
        request.setBookId(activity.bookId);
        request.setDocumentTypeId(activity.documentTypeId);
        GetWorkflowTemplateModel model = new GetWorkflowTemplateModel();
        // The template takes the procedure id as its own id.
        model.setId(activity.procedureId);
        model.setNameValue(name);
        model.setKey("00000000-0000-0000-0000-000000000000");
        model.setCurrentUserName(PrefsHelper.getUserInfo().getLoginName());
        ArrayList<WorkflowTemplateStepsModel> steps = new ArrayList<>();
        // Parent entries are steps; the other entries are tasks attached to the step whose id they reference.
        for (WorkflowTemplateGenerateModel step : activity.stepAdapter.steps) {
            // Each parent scans all entries for its tasks, so p parents over n entries cost p
            // times n checks. For [S1, T1→S1, S2, T2→S1], step S1 gets T1 then T2 in list order,
            // and S2 gets an empty list.
            if (step.isParent()) {
                String id = step.getId();
                String nameValue = step.getNameValue();
                int protocol = step.getProtocol();
                String returnToStep = step.getReturnToStep();
                String nextStep = step.getNextStep();
                int orderValue = step.getOrderValue();
                String stepId = step.getId();
                ArrayList<WorkflowTemplateTasksModel> tasks = new ArrayList<>();
                for (WorkflowTemplateGenerateModel task : activity.stepAdapter.steps) {
                    // Every non-parent entry reached here needs a non-null step id, and a task
                    // whose step id matches no parent is left out of the request.
                    if (!task.isParent() && task.getIdStep().equals(stepId)) {
                        tasks.add(new WorkflowTemplateTasksModel(task.getId(), task.isJobTitle(), task.getAssignTo(),
                                task.getDepartmentId(), task.getOperation(), task.getDurationValue(), task.isSignCa(),
                                task.getOrderValue(), task.getDescription(), task.getAssignToValue(),
                                task.getJobTitleType(), stepId));
                    }
                }
                // Steps keep the list's order; their orderValue is copied, not recomputed.
                steps.add(new WorkflowTemplateStepsModel(id, nameValue, protocol, returnToStep, nextStep, orderValue,
                        tasks));
            }
        }
        model.setWorkflowTemplateSteps(steps);
        request.setWorkflowTemplateContract(model);
        // The send is asynchronous: dismiss() below runs without waiting for the response, and
        // EditProcedureSubscriber receives the outcome.
        RetrofitFactory.getRetrofit(activity.context).create(SurePortalApi.class).addPersonalWorkflowTemplate(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new EditProcedureSubscriber(activity));
        owner.dismiss();
    }
}
