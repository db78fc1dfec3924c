/*
 * Fills the workflow spinner on a stationery registration screen from the server's workflow list.
 * onNext parses the payload into a WorkflowStationeryResponse and stores the models on the
 * fragment. It maps each model to an SPSpinnerModel, with the title as display name and the ID as
 * code, then installs a new SpinnerColorAdapter. Finally it selects the entry that matches the
 * hosting activity's registration. Errors are logged and shown as a short toast when the fragment
 * still has a context.
 */
package app.ui.stationery.workflow;

import app.adapter.SpinnerColorAdapter;
import app.util.CommonUtils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.stationery.RegisterStationeryActivity;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.stationery.WorkflowStationeryModel;
import com.dravivo.sureportal.models.stationery.WorkflowStationeryResponse;
import com.dravivo.sureportal.views.fragments.stationery.ProcedureRegisterStationeryFragment;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.api.codes.ResultCodes;

/**
 * Workflow của phiếu đề nghị văn phòng phẩm.
 */
public class WorkflowStationeryObserver implements Observer {
    public final ProcedureRegisterStationeryFragment fragment;

    public WorkflowStationeryObserver(ProcedureRegisterStationeryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        Gson gson = new Gson();
        Context contextDagger = fragment.contextDagger;
        WorkflowStationeryResponse response = gson.fromJson(CommonUtils.decryptPayload((String) o), WorkflowStationeryResponse.class);
        // A non-success status or missing data leaves the spinner and the fragment's lists as they
        // were.
        if (response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && response.getData() != null) {
            fragment.workflows = response.getData();
            // The list is replaced rather than appended to, so a repeated load does not duplicate
            // entries.
            fragment.workflowItems = new ArrayList<>();
            for (WorkflowStationeryModel item : fragment.workflows) {
                SPSpinnerModel spinnerItem = new SPSpinnerModel();
                spinnerItem.DisplayName = item.getTitle();
                spinnerItem.Code = item.getID();
                fragment.workflowItems.add(spinnerItem);
            }
            // Each load creates a fresh adapter over the new list and replaces whatever adapter
            // the spinner had before.
            fragment.workflowSpinnerAdapter = new SpinnerColorAdapter(fragment.contextDagger, R.layout.item_spinner_left_black, R.layout.item_dropdown, fragment.workflowItems);
            fragment.spinnerWorkflow.setAdapter(fragment.workflowSpinnerAdapter);
            // A reopened registration shows the workflow stored with it (its WorkflowID).
            RegisterStationeryActivity activity = (RegisterStationeryActivity) fragment.getActivity();
            // The loop does not stop at a match, so if several items share the code the last one
            // stays selected. Without a registration, no selection is made here.
            for (int i = 0; activity.registration != null && i < fragment.workflowItems.size(); i++) {
                if (fragment.workflowItems.get(i).getCode().equals(activity.registration.getWorkflowID())) {
                    fragment.spinnerWorkflow.setSelection(i);
                }
            }

        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("WorkflowStationery", "Loading workflows failed", e);
        if (fragment.contextDagger != null) {
            // Uses toString() when the throwable carries no message.
            Toast.makeText(fragment.contextDagger, e.getMessage() != null ? e.getMessage() : e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {

    }
}
