/*
 * Handles the server reply to a change-password request for ChangePasswordActivity. It closes the
 * progress dialog, decrypts the encrypted body into a ChangePasswordResponeModel, then reacts to
 * the status and data codes. Only a success status together with a done data code closes the
 * screen with RESULT_OK; every other outcome leaves the screen open.
 */
package app.login.listeners;

import app.api.codes.ResultCodes;
import app.network.ApiCallback;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.login.ChangePasswordActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.login.ChangePasswordResponeModel;

public class ChangePasswordCallback extends ApiCallback {

    public final ChangePasswordActivity activity;

    public ChangePasswordCallback(ChangePasswordActivity activity){
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.hideProgressDialog();
    }

    @Override
    public void onSuccess(Object o) {
        // The cast expects an EncryptedResponeModel; any other type throws ClassCastException
        // before the dialog is hidden.
        EncryptedResponeModel response = (EncryptedResponeModel) o;
        activity.hideProgressDialog();
        Log.i("ChangePassword", CommonUtils.decryptAes(response.getD()));
        ChangePasswordResponeModel responeModel = UiHelper.decryptAndParse(response, new Gson(), ChangePasswordResponeModel.class);
        // A success status with a data code other than STATUS_DONE shows the second localized
        // message, STATUS_NONE shows the unauthorized toast, and any other status shows nothing.
        if (responeModel.getStatus() == ResultCodes.STATUS_SUCCESS){
            if (responeModel.getData() == ResultCodes.STATUS_DONE){
                CommonUtils.showToastIfNotEmpty(activity, LanguageUtils.getLocalizedString(activity.context, R.string.text_login_changepassword_thaydoimatkhauthanhcong));
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }else CommonUtils.showToastIfNotEmpty(activity,
                    LanguageUtils.getLocalizedString(activity.context, R.string.text_login_changepassword_matkhaucukhongdung));
        } else if (responeModel.getStatus() == ResultCodes.STATUS_NONE){
            CommonUtils.showToastIfNotEmpty(activity, activity.getString(R.string.toast_error_api_unauthorized));
        }
    }

    @Override
    public Context getContext() {
        return activity;
    }
}
