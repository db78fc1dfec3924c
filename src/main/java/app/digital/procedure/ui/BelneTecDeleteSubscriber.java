/*
 * Observer for a procedure delete call. Each emitted string is decrypted and parsed as a
 * ProcedureActionResponseModel. A success status shows a localized toast and reloads the list; any
 * other status shows the server's message. Both error and completion hide the fragment's progress
 * dialog.
 */
package app.digital.procedure.ui;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.digital_procedure.ProcedureActionResponseModel;
import com.dravivo.sureportal.views.fragments.digital_procedure.BelneTecMainFragment;

import io.reactivex.Observer;

public class BelneTecDeleteSubscriber implements Observer {

    public final BelneTecMainFragment fragment;

    public BelneTecDeleteSubscriber(BelneTecMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        String jsonResponse = (String) o;
        Gson gson = new Gson();
        ProcedureActionResponseModel response = gson.fromJson(CommonUtils.decryptPayload(jsonResponse), ProcedureActionResponseModel.class);
        // On success, loadProcedures(true) fetches the list again, so the deleted entry drops out
        // of the view.
        if(response.getStatus() == ResultCodes.STATUS_SUCCESS) {
            CommonUtils.showToastIfNotEmpty(fragment.contextDagger,
                    fragment.getActivity().getString(R.string.text_delete_successful));
            fragment.loadProcedures(true);
        }
        else {
            CommonUtils.showToastIfNotEmpty(fragment.getActivity(), response.getMessage());
        }

    }

    @Override
    public void onError(Throwable t) {
        // Progress is hidden on error as well, so the dialog does not stay up after a failed call.
        fragment.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        fragment.hideProgressDialog();
    }
}
