/*
 * Fills the signer spinner of the signature screen with the users of a workflow template who sign
 * with a digital signature. Each emitted string is decrypted and parsed with Gson. On success each
 * user becomes a spinner row that shows the full name and carries the ID as code, and a new
 * adapter over those rows is set on the spinner.
 */
package app.digital.procedure.ui;

import app.adapter.SpinnerColorAdapter;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.digital_procedure.UserInWorkflowTemplateSignWithDigitalSignatureResponse;
import com.dravivo.sureportal.views.fragments.digital_procedure.SignatureRegisterBelneTecFragment;

import java.util.ArrayList;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SignatureUserObserver implements Observer<String> {
    public final SignatureRegisterBelneTecFragment fragment;

    public SignatureUserObserver(SignatureRegisterBelneTecFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        Gson gson = new Gson();
        final UserInWorkflowTemplateSignWithDigitalSignatureResponse resultApi = gson.fromJson(CommonUtils.decryptPayload(s), UserInWorkflowTemplateSignWithDigitalSignatureResponse.class);
        // A success status alone is enough here: an empty user list still swaps in an adapter with
        // no rows, while any other status leaves the old adapter in place.
        if (resultApi.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            // The model list is created anew on each success, so a reload replaces the earlier
            // users instead of appending to them.
            fragment.spinnerModels = new ArrayList<>();
            for (UserInWorkflowTemplateSignWithDigitalSignatureResponse.DataBean user : resultApi.getData()) {
                SPSpinnerModel note = new SPSpinnerModel();
                note.DisplayName = user.getFullName();
                note.Code = user.getID();
                fragment.spinnerModels.add(note);
            }
            fragment.userAdapter = new SpinnerColorAdapter(fragment.contextDagger, R.layout.item_spinner_left_black, R.layout.item_dropdown, fragment.spinnerModels);
            fragment.spinnerUserProcedure.setAdapter(fragment.userAdapter);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
