/*
 * Reacts to the encrypted reply of a procedure action on a BaseAuthorizeActivity. The reply is
 * decrypted with CommonUtils.decryptAes and parsed by Gson into ProcedureActionResponseModel. A
 * success status hands the procedure ID back and shows the approve-success text, and any other
 * status shows the server message. Both terminal callbacks hide the progress dialog.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.digital_procedure.Procedure;
import com.dravivo.sureportal.models.digital_procedure.ProcedureActionResponseModel;

import app.api.codes.ResultCodes;
import app.authorize.handler.BaseAuthorizeActivity;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Observer for approved procedure */
public class ApproveObserver implements Observer {

    public final BaseAuthorizeActivity view;
    public final Procedure procedure;

    public ApproveObserver(BaseAuthorizeActivity view, Procedure procedure) {
        this.view = view;
        this.procedure = procedure;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // Throws ClassCastException unless the upstream emits a String.
        String enStringResult = (String) o;
        ProcedureActionResponseModel actionResponse =
                new Gson().fromJson(CommonUtils.decryptAes(enStringResult), ProcedureActionResponseModel.class);
        if (actionResponse.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            Intent intent = new Intent();
            intent.putExtra("PROCEDURE_ID", this.procedure.getID());
            // The result is set before finish so that the calling activity receives it with
            // RESULT_OK.
            this.view.setResult(Activity.RESULT_OK, intent);
            this.view.finish();
            CommonUtils.showToastIfNotEmpty(view, view.getString(R.string.text_approve_successful));
        } else {
            CommonUtils.showToastIfNotEmpty(this.view, actionResponse.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Passes the throwable's message unchanged, which is null for exceptions built without
        // one.
        CommonUtils.showToastIfNotEmpty(this.view, e.getMessage());
        this.view.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        this.view.hideProgressDialog();
    }
}
