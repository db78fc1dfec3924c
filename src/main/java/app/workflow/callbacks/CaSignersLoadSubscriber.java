/*
 * Fills the signer spinner of the signature test fragment from the reply of a workflow template
 * signers request. When the decrypted Gson reply has a success status, it becomes a fresh list of
 * spinner models, each showing the signer's full name with the ID as its code. That list is stored
 * on the fragment and shown through a new SpinnerColorAdapter. Any other status, a stream error or
 * completion leaves the spinner unchanged.
 */
package app.workflow.callbacks;

import app.adapter.SpinnerColorAdapter;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.evvelor.GetWorkflowTemplateCaSignersResponse;
import com.dravivo.sureportal.models.evvelor.WorkflowTemplateCaSignersModel;
import com.dravivo.sureportal.views.fragments.evvelor.SignatureTestRegisterBusinessWorkflowFragment;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CaSignersLoadSubscriber implements Observer {
    public final SignatureTestRegisterBusinessWorkflowFragment fragment;

    public CaSignersLoadSubscriber(SignatureTestRegisterBusinessWorkflowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        Gson gson = new Gson();

        GetWorkflowTemplateCaSignersResponse getWorkflowTemplateCaSignersResponse = gson.fromJson(CommonUtils.decryptPayload((String) o), GetWorkflowTemplateCaSignersResponse.class);

        if(getWorkflowTemplateCaSignersResponse.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()){

            // A new list replaces the old one on each success, so repeated loads do not append
            // duplicate signers.
            fragment.userSpinnerModels = new ArrayList<>();
            // A success reply with null data throws here; an empty list gives an empty spinner.
            for (WorkflowTemplateCaSignersModel m : getWorkflowTemplateCaSignersResponse.getData()) {
                SPSpinnerModel model = new SPSpinnerModel();
                model.DisplayName = m.getFullName();
                model.Code = m.getID();
                fragment.userSpinnerModels.add(model);
            }

            // The adapter reads the same list the fragment holds, so a spinner position equals an
            // index in userSpinnerModels.
            fragment.userProcedureAdapter = new SpinnerColorAdapter(fragment.contextDagger, R.layout.item_spinner_left_black, R.layout.item_dropdown, fragment.userSpinnerModels);
            fragment.spinnerUserProcedure.setAdapter(fragment.userProcedureAdapter);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
