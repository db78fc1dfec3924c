/*
 * Handles the server reply to a reset-password request for ResetPasswordActivity. The encrypted
 * body is decrypted into a ResetPasswordResponeModel. A success status with done data stores the
 * new password under DATA_PASSWORD in Hawk and closes with RESULT_OK. Success with any other data
 * code shows the failure toast, and a non-success status shows nothing.
 */
package app.login.listeners;

import app.api.codes.ResultCodes;
import app.network.ApiCallback;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.login.ResetPasswordActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.login.ResetPasswordResponeModel;

public class ResetPasswordCallback extends ApiCallback {

    public final ResetPasswordActivity activity;

    public ResetPasswordCallback(ResetPasswordActivity activity){
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.hideProgressDialog();
        CommonUtils.showToastIfNotEmpty(activity, activity.getString(R.string.toast_api_timeout));
    }

    @Override
    public void onSuccess(Object object) {
        EncryptedResponeModel response = (EncryptedResponeModel) object;
        activity.hideProgressDialog();
        ResetPasswordResponeModel responeModel = UiHelper.decryptAndParse(response, new Gson(), ResetPasswordResponeModel.class);
        Log.i("Reset password", CommonUtils.decryptAes(response.getD()));
        if (responeModel.getStatus() == ResultCodes.STATUS_SUCCESS){
            if (responeModel.getData() == ResultCodes.STATUS_DONE) {
                CommonUtils.showToastIfNotEmpty(activity, activity.getString(R.string.toast_reset_password_success));
                // Stores the field text untrimmed, whereas LoginSettingSaveClickListener trims it
                // before saving under the same key.
                Hawk.put("DATA_PASSWORD", activity.edtPassword.getText().toString());
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }else CommonUtils.showToastIfNotEmpty(activity, activity.getString(R.string.toast_reset_password_fail));
        }
    }

    @Override
    public Context getContext() {
        return activity;
    }
}
