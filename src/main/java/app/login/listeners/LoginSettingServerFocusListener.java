/*
 * Whenever the server field gains or loses focus, moves its cursor to the end of the current text
 * so typing continues after the existing characters.
 */
package app.login.listeners;

import android.view.View;

import com.dravivo.sureportal.app.login.LoginSettingActivity;

public class LoginSettingServerFocusListener implements View.OnFocusChangeListener {

    public final LoginSettingActivity activity;

    public LoginSettingServerFocusListener(LoginSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.edtServerName.setSelection(activity.edtServerName.getText().length());
    }
}
