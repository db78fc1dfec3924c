/*
 * Maps the encrypted reply of a procedure action onto a BaseAuthorizeActivity, with the
 * return-success string as its success text. onNext decrypts with CommonUtils.decryptAes and
 * parses the JSON into ProcedureActionResponseModel. A success status returns the procedure ID and
 * finishes the screen, and any other status shows the server message. The progress dialog is
 * hidden on error or on completion.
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

/** Observer for returned procedure */
public class ReturnObserver implements Observer {

    public final BaseAuthorizeActivity view;
    public final Procedure procedure;

    public ReturnObserver(BaseAuthorizeActivity view, Procedure procedure) {
        this.view = view;
        this.procedure = procedure;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // Expects a String emission; other types throw ClassCastException.
        String enStringResult = (String) o;
        ProcedureActionResponseModel actionResponse =
                new Gson().fromJson(CommonUtils.decryptAes(enStringResult), ProcedureActionResponseModel.class);
        if (actionResponse.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            Intent intent = new Intent();
            intent.putExtra("PROCEDURE_ID", this.procedure.getID());
            // Set before finish so that the caller gets RESULT_OK together with the ID.
            this.view.setResult(Activity.RESULT_OK, intent);
            this.view.finish();
            CommonUtils.showToastIfNotEmpty(view, view.getString(R.string.text_return_successful));
        } else {
            CommonUtils.showToastIfNotEmpty(this.view, actionResponse.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // The message is passed as is, with no toString() fallback.
        CommonUtils.showToastIfNotEmpty(this.view, e.getMessage());
        this.view.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        this.view.hideProgressDialog();
    }
}
