/*
 * Whenever the user name field gains or loses focus, moves its cursor to the end of the current
 * text so typing continues after the existing characters.
 */
package app.login.listeners;

import android.view.View;

import com.dravivo.sureportal.app.login.LoginSettingActivity;

public class LoginSettingUserFocusListener implements View.OnFocusChangeListener {

    public final LoginSettingActivity activity;

    public LoginSettingUserFocusListener(LoginSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.edtUserName.setSelection(activity.edtUserName.getText().length());
    }
}
