/*
 * Validates and saves the server address typed on ConfigServerActivity. It first requires the
 * phone-state and storage permissions, then checks the address field and the activity's useHttps
 * flag. Only when both checks pass does it store the normalised URL under SERVER_NAME in Hawk and
 * switch to LoginActivity.
 */
package app.login.listeners;

import android.content.Intent;
import android.view.View;

import app.util.CommonUtils;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.login.ConfigServerActivity;
import com.dravivo.sureportal.app.login.LoginActivity;

public class ConfigServerSaveClickListener implements View.OnClickListener {

    public final ConfigServerActivity activity;

    public ConfigServerSaveClickListener(ConfigServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // One callback serves both permission dialogs; confirming opens the app settings screen
        // instead of asking again, and cancelling does nothing.
        permissions.dispatcher.PermissionRequest callback = new permissions.dispatcher.PermissionRequest() {
            @Override
            public void proceed() {
                ConfigServerActivity.openAppSettings(activity);
            }

            @Override
            public void cancel() {
            }
        };

        // Phone-state is checked before storage, so a user missing both sees only the phone dialog
        // on this click.
        if (!CommonUtils.hasPermission(activity.context, "android.permission.READ_PHONE_STATE")) {
            activity.showConfirmDialog(activity.languageIndex == 0 ? R.string.text_login_configserver_capquyentruycapdienthoai : R.string.text_ru_login_configserver_capquyentruycapdienthoai, callback);
            return;
        }

        if (!CommonUtils.hasPermission(activity.context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            activity.showConfirmDialog(activity.languageIndex == 0 ? R.string.text_login_configserver_capquyendocbonho : R.string.text_ru_login_configserver_capquyendocbonho, callback);
            return;
        }

        boolean serverFlag = false;
        if (activity.extendedEditText.getText().toString().isEmpty()){
            activity.textFieldBoxes.setError(activity.getString((activity.languageIndex == 0 ? R.string.text_login_configserver_diachimaychutrong : R.string.text_ru_login_configserver_diachimaychutrong)),true);
            activity.textFieldBoxes.setHasFocus(true);
        }else {
            // A non-empty address is still rejected with the second error message whenever
            // useHttps is false.
            if (!activity.useHttps){
                activity.textFieldBoxes.setError(activity.getString((activity.languageIndex == 0 ? R.string.text_login_configserver_diachimaychukhongdung : R.string.text_ru_login_configserver_diachimaychukhongdung)),true);
                activity.textFieldBoxes.setHasFocus(true);
            }else serverFlag = true;
        }

        if (serverFlag){
            String s = activity.urlPrefix.concat(activity.extendedEditText.getText().toString().trim());
            if (!s.substring(s.length() - 1).equals("/")) {
                s = s.concat("/");
            }

            Hawk.put("SERVER_NAME", s);
            Intent intent = new Intent(activity.context, LoginActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
