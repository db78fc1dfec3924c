/*
 * Whenever the password field gains or loses focus, moves its cursor to the end of the current
 * text so typing continues after the existing characters.
 */
package app.login.listeners;

import android.view.View;

import com.dravivo.sureportal.app.login.LoginSettingActivity;

public class LoginSettingPasswordFocusListener implements View.OnFocusChangeListener {

    public final LoginSettingActivity activity;

    public LoginSettingPasswordFocusListener(LoginSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.edtPassword.setSelection(activity.edtPassword.getText().length());
    }
}
