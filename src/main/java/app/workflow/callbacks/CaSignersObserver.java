/*
 * Turns a CA signer response into the choices of the fragment's user procedure spinner. onNext
 * takes the emitted value as an encrypted JSON string, decrypts it, parses it with Gson and, on a
 * success status, replaces the fragment's item list and adapter. The other callbacks do nothing,
 * so an error or a non-success status leaves the spinner as it was.
 */
package app.workflow.callbacks;

import app.adapter.SpinnerColorAdapter;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.evvelor.GetWorkflowTemplateCaSignersResponse;
import com.dravivo.sureportal.models.evvelor.WorkflowTemplateCaSignersModel;
import com.dravivo.sureportal.views.fragments.evvelor.SignatureRegisterBusinessWorkflowFragment;

import java.util.ArrayList;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Class {@link CaSignersObserver} model observer for processing the response of CA Signers.
 */
public class CaSignersObserver implements Observer {

    /**
     * Fragment whose public fields this observer writes directly; it is fixed at construction.
     */
    private final SignatureRegisterBusinessWorkflowFragment fragment;

    /**
     * Constructor with parameter {@link SignatureRegisterBusinessWorkflowFragment}.
     * @param fragment is the {@link SignatureRegisterBusinessWorkflowFragment}.
     */
    public CaSignersObserver(SignatureRegisterBusinessWorkflowFragment fragment) { this.fragment = fragment; }

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onNext(Object o) {
        // Emissions are expected to be Strings holding the encrypted payload.
        String json = (String) o;
        Gson gson = new Gson();
        GetWorkflowTemplateCaSignersResponse response = gson.fromJson(CommonUtils.decryptPayload(json), GetWorkflowTemplateCaSignersResponse.class);
        if (response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            // Each success builds a new list, so repeated responses do not pile up duplicate
            // signers, and an empty data list gives an empty spinner.
            fragment.userProcedureItems = new ArrayList<>();
            for (WorkflowTemplateCaSignersModel model : response.getData()) {
                SPSpinnerModel spModel = new SPSpinnerModel();
                spModel.DisplayName = model.getFullName();
                spModel.Code = model.getID();
                fragment.userProcedureItems.add(spModel);
            }
            fragment.userProcedureAdapter = new SpinnerColorAdapter(fragment.contextDagger, R.layout.item_spinner_left_black,R.layout.item_dropdown,fragment.userProcedureItems);
            fragment.spinnerUserProcedure.setAdapter(fragment.userProcedureAdapter);
        }
    }

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onComplete() {}
}
