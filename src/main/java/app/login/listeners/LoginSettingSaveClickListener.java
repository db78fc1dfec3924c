/*
 * Validates the login settings form. If the form is valid, it saves the server URL, user name and
 * password to Hawk, requests an encryption key for the user and closes with RESULT_OK. Checks run
 * in order (server, user, password, then the activity's serverFlag), and only the first failing
 * check sets an error on its field.
 */
package app.login.listeners;

import android.app.Activity;
import android.view.View;

import app.util.CommonUtils;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.login.LoginSettingActivity;

public class LoginSettingSaveClickListener implements View.OnClickListener {

    public final LoginSettingActivity activity;

    public LoginSettingSaveClickListener(LoginSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        boolean flag = true;
        if (activity.edtServerName.getText().toString().isEmpty()) {
            flag = false;
            activity.tfbServerName.setError(activity.getString(R.string.text_login_loginsetting_diachimaychutrong), true);
        } else if (activity.edtUserName.getText().toString().isEmpty()) {
                flag = false;
                activity.tfbUserName.setError(activity.getString(R.string.text_login_loginsetting_taikhoanchuanhap), true);
            } else if (activity.edtPassword.getText().toString().isEmpty()) {
                flag = false;
                activity.tfbPassword.setError(activity.getString(R.string.text_login_loginsetting_matkhauchuanhap), true);
            }else if (!activity.serverFlag){
                flag = false;
                activity.tfbServerName.setError(activity.getString(R.string.text_login_loginsetting_diachimaychukhongdung),true);
            }

        if (flag){
            String serverName = activity.edtServerName.getText().toString().trim().replace(" ", "");
            String serverPath = serverName;
            if (!serverName.substring(serverName.length() - 1, serverName.length()).equals("/")) {
                serverPath = serverName.concat("/");
            }

            Hawk.put("SERVER_NAME", activity.protocolPrefix.concat(serverPath));
            Hawk.put("DATA_USER_NAME", activity.edtUserName.getText().toString().trim());
            Hawk.put("DATA_PASSWORD", activity.edtPassword.getText().toString().trim());
            // The key request is issued before finish, using the same trimmed user name that was
            // just stored.
            CommonUtils.requestEncryptKey(activity, activity.edtUserName.getText().toString().trim());
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
