/*
 * Turns the encrypted next-step reply into spinner data on ReviewAssignActivity. onNext decrypts d
 * with decryptPayload and parses GetNextWorkFlowStepResponse. Only on success with a non-empty
 * list does it store the steps, build matching items and a new adapter, and reveal the row. A
 * failed status, an empty list or a stream error leaves the row as it was.
 */
package app.assign.callback;

import android.view.View;

import app.adapter.SpinnerColorAdapter;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.assign.ReviewAssignActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.assign.GetNextWorkFlowStepResponse;
import com.dravivo.sureportal.models.assign.NextWorkFlowStepModel;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

/**
 * Fills the next-processor spinner of the review screen with the next workflow steps. The row is
 * shown only when there is at least one step; the approval then sends the chosen step.
 */
public class NextWorkFlowStepObserver implements io.reactivex.Observer {

    public final ReviewAssignActivity activity;

    public NextWorkFlowStepObserver(ReviewAssignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The raw observer receives Object, so this cast fails for any item other than an
        // EncryptedResponeModel.
        EncryptedResponeModel responeModel = (EncryptedResponeModel) o;
        GetNextWorkFlowStepResponse response = new Gson().fromJson(CommonUtils.decryptPayload(responeModel.getD()), GetNextWorkFlowStepResponse.class);
        if (response.getStatus() == ResultCodes.STATUS_SUCCESS && response.getData() != null
                && response.getData().size() > 0) {
            // The guard comes after decryption and parsing, so that work still runs, but no view
            // or field is written once the screen is destroyed.
            if (activity.isDestroyed())
                return;
            activity.nextWorkFlowSteps = response.getData();
            // Each reply gets a new list, so a second reply replaces the items rather than
            // appending to them.
            activity.nextProcessorItems = new ArrayList<>();
            // The spinner position indexes nextWorkFlowSteps, so both keep the server's order.
            for (NextWorkFlowStepModel step : response.getData()) {
                // Each spinner entry pairs the step's ID with its Name. For example, three steps
                // give three entries at positions 0 to 2.
                activity.nextProcessorItems.add(new SPSpinnerModel(step.getID(), step.getName()));
            }
            // A new adapter is set on every reply, so no notifyDataSetChanged call is needed.
            activity.nextProcessorAdapter = new SpinnerColorAdapter(activity.context, R.layout.item_spinner_black,
                    R.layout.item_dropdown, activity.nextProcessorItems);
            activity.nextProcessorSpinner.setAdapter(activity.nextProcessorAdapter);
            // This is the only place the row is made visible.
            activity.nextProcessorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
