/*
 * Click listener that closes LoginSettingActivity with RESULT_OK without saving any field, unlike
 * LoginSettingSaveClickListener, which validates and stores them first.
 */
package app.login.listeners;

import android.app.Activity;
import android.view.View;

import com.dravivo.sureportal.app.login.LoginSettingActivity;

public class LoginSettingDoneClickListener implements View.OnClickListener {

    public final LoginSettingActivity activity;

    public LoginSettingDoneClickListener(LoginSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
