package app.login.listeners;

import app.ui.textfield.TextChangeListener;

import com.dravivo.sureportal.app.login.LoginSettingActivity;

/**
 * Keeps the screen's serverFlag in step with the server field's validation, so saving refuses an
 * address the field does not accept.
 */
public class LoginSettingServerWatcher implements TextChangeListener {

    public final LoginSettingActivity activity;

    public LoginSettingServerWatcher(LoginSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextValueChanged(String text, boolean isValid) {
        activity.serverFlag = isValid;
    }
}
