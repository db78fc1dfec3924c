/*
 * Consumes the encrypted reply of a procedure action for a BaseAuthorizeActivity and shows the
 * reject-success string when it succeeds. The reply goes through CommonUtils.decryptAes, then
 * through Gson into ProcedureActionResponseModel. On success the procedure ID goes back with
 * RESULT_OK and the screen finishes; otherwise the server message is shown as a toast.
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

/** Observer for reject procedure */
public class RejectObserver implements Observer {

    public final BaseAuthorizeActivity view;
    public final Procedure procedure;

    public RejectObserver(BaseAuthorizeActivity view, Procedure procedure) {
        this.view = view;
        this.procedure = procedure;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // A non-String emission throws ClassCastException here.
        String enStringResult = (String) o;
        ProcedureActionResponseModel actionResponse =
                new Gson().fromJson(CommonUtils.decryptAes(enStringResult), ProcedureActionResponseModel.class);
        if (actionResponse.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            Intent intent = new Intent();
            intent.putExtra("PROCEDURE_ID", this.procedure.getID());
            // Must run before finish, since finish delivers whatever result is set at that moment.
            this.view.setResult(Activity.RESULT_OK, intent);
            this.view.finish();
            CommonUtils.showToastIfNotEmpty(view, view.getString(R.string.text_reject_successful));
        } else {
            CommonUtils.showToastIfNotEmpty(this.view, actionResponse.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Uses toString() when the message is null, as with an exception built with no message.
        CommonUtils.showToastIfNotEmpty(this.view, e.getMessage() != null ? e.getMessage() : e.toString());
        this.view.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        this.view.hideProgressDialog();
    }
}
