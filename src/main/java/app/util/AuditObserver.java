/*
 * Handles the encrypted reply of a procedure action for a BaseAuthorizeActivity and shows the
 * audit-success string when it succeeds. onNext decrypts with CommonUtils.decryptAes, parses the
 * JSON into ProcedureActionResponseModel and compares its status with ResultCodes.STATUS_SUCCESS.
 * The progress dialog is hidden only by onError or onComplete.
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

/** Observer for audit procedure */
public class AuditObserver implements Observer {

    /**
     * The screen that is given the result, is finished on success and serves as the toast context.
     */
    public final BaseAuthorizeActivity view;

    public final Procedure procedure;

    public AuditObserver(BaseAuthorizeActivity view, Procedure procedure) {
        this.view = view;
        this.procedure = procedure;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The cast assumes the stream emits the encrypted reply as a String.
        String enStringResult = (String) o;
        ProcedureActionResponseModel actionResponse =
                new Gson().fromJson(CommonUtils.decryptAes(enStringResult), ProcedureActionResponseModel.class);
        if (actionResponse.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            Intent intent = new Intent();
            intent.putExtra("PROCEDURE_ID", this.procedure.getID());
            // Calling setResult before finish is what lets the caller read "PROCEDURE_ID".
            this.view.setResult(Activity.RESULT_OK, intent);
            this.view.finish();
            CommonUtils.showToastIfNotEmpty(view, view.getString(R.string.text_audit_successful));
        } else {
            CommonUtils.showToastIfNotEmpty(view, actionResponse.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        CommonUtils.showToastIfNotEmpty(view, e.getMessage() != null ? e.getMessage() : e.toString());
        this.view.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        this.view.hideProgressDialog();
    }
}
