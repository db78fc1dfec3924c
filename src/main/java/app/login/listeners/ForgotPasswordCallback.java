/*
 * Handles the server reply to a forgot-password request for ForgotPasswordActivity. It closes the
 * progress dialog and decrypts the encrypted body into a ForgotPasswordResponeModel. When the
 * status is success and the data is done, it opens ResetPasswordActivity for a result; any other
 * status or data code shows the same failure toast.
 */
package app.login.listeners;

import app.api.codes.ResultCodes;
import app.network.ApiCallback;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.login.ForgotPasswordActivity;
import com.dravivo.sureportal.app.login.ResetPasswordActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.login.ForgotPasswordResponeModel;

public class ForgotPasswordCallback extends ApiCallback {

    public final ForgotPasswordActivity activity;

    public ForgotPasswordCallback(ForgotPasswordActivity activity){
        this.activity = activity;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void hideLoading() {
        activity.hideProgressDialog();
        CommonUtils.showToastIfNotEmpty(activity, activity.getString(R.string.toast_reset_password_timeout));
    }

    @Override
    public void onSuccess(Object object) {
        EncryptedResponeModel response = (EncryptedResponeModel) object;
        activity.hideProgressDialog();
        Log.i("Forgot password", CommonUtils.decryptAes(response.getD()));
        ForgotPasswordResponeModel responeModel = UiHelper.decryptAndParse(response, new Gson(), ForgotPasswordResponeModel.class);
        if (responeModel.getStatus() == ResultCodes.STATUS_SUCCESS){
            if (responeModel.getData() == ResultCodes.STATUS_DONE) {
                CommonUtils.showToastIfNotEmpty(activity, activity.getString(R.string.toast_send_reset_password_success));
                Intent intent = new Intent(activity, ResetPasswordActivity.class);
                // ResultCodes.ERROR_SESSION is passed as the request code, and that value
                // identifies this launch when its result comes back.
                activity.startActivityForResult(intent, ResultCodes.ERROR_SESSION);
            }else CommonUtils.showToastIfNotEmpty(activity, activity.getString(R.string.toast_send_reset_password_fail));
        }else CommonUtils.showToastIfNotEmpty(activity, activity.getString(R.string.toast_send_reset_password_fail));
    }
}
