/*
 * Turns the encrypted string reply to a procedure action into feedback on a BaseAuthorizeActivity.
 * onNext decrypts the reply with CommonUtils.decryptAes, parses it with Gson as
 * ProcedureActionResponseModel and branches on its status. onError and onComplete both hide the
 * progress dialog, and onNext leaves it showing.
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
public class ApproveAltObserver implements Observer {

    public final BaseAuthorizeActivity view;
    public final Procedure procedure;

    public ApproveAltObserver(BaseAuthorizeActivity view, Procedure procedure) {
        this.view = view;
        this.procedure = procedure;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The upstream must emit a String; any other type throws ClassCastException here.
        String enStringResult = ((String) o);
        ProcedureActionResponseModel actionResponse =
                new Gson().fromJson(CommonUtils.decryptAes(enStringResult), ProcedureActionResponseModel.class);
        if (actionResponse.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            // setResult has to run before finish, or the caller never receives the procedure ID.
            Intent intent = new Intent();
            intent.putExtra("PROCEDURE_ID", this.procedure.getID());
            this.view.setResult(Activity.RESULT_OK, intent);
            this.view.finish();
            CommonUtils.showToastIfNotEmpty(view, view.getString(R.string.text_approve_successful));
        } else {
            // Any non-success status shows the server's own message instead.
            CommonUtils.showToastIfNotEmpty(this.view, actionResponse.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // A throwable without a message, such as a bare NullPointerException, shows its toString()
        // text instead.
        CommonUtils.showToastIfNotEmpty(this.view, e.getMessage() != null ? e.getMessage() : e.toString());
        this.view.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        this.view.hideProgressDialog();
    }
}
