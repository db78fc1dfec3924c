/*
 * Handles the encrypted reply to a transfer request for one procedure. A success status returns
 * the procedure id to the calling screen with RESULT_OK and closes the activity. Any other status
 * toasts the server message and the activity stays open. The progress dialog is hidden only when
 * the stream errors or completes, not per item.
 */
package app.portal.core.util;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.digital_procedure.Procedure;
import com.dravivo.sureportal.models.digital_procedure.ProcedureActionResponseModel;

import app.api.codes.ResultCodes;
import app.authorize.handler.BaseAuthorizeActivity;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Observer for a transferred procedure: success returns RESULT_OK with PROCEDURE_ID and closes. */
public class TransferObserver implements Observer {

    public final BaseAuthorizeActivity view;
    public final Procedure procedure;

    public TransferObserver(BaseAuthorizeActivity view, Procedure procedure) {
        this.view = view;
        this.procedure = procedure;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The single item is expected to be the encrypted String body, which is decrypted with AES
        // before Gson parses it.
        String enStringResult = (String) o;
        ProcedureActionResponseModel actionResponse =
                new Gson().fromJson(CommonUtils.decryptAes(enStringResult), ProcedureActionResponseModel.class);
        if (actionResponse.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            Intent intent = new Intent();
            // The key PROCEDURE_ID carries the id of the procedure this observer was built with.
            intent.putExtra("PROCEDURE_ID", this.procedure.getID());
            this.view.setResult(Activity.RESULT_OK, intent);
            this.view.finish();
            // This runs after finish, so the success toast is shown as the activity closes.
            CommonUtils.showToastIfNotEmpty(view, view.getString(R.string.text_transfer_successful));
        } else {
            CommonUtils.showToastIfNotEmpty(this.view, actionResponse.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        this.view.hideProgressDialog();
        // The logged Throwable keeps the failure's cause, and the user sees only the generic
        // api_error message.
        Log.e("TransferObserver", "Transfer request failed", e);
        CommonUtils.showToastIfNotEmpty(this.view, this.view.getString(R.string.api_error));
    }

    @Override
    public void onComplete() {
        this.view.hideProgressDialog();
    }
}
