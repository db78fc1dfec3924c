package app.login.listeners;

import android.content.Intent;
import android.view.View;

import com.dravivo.sureportal.app.login.ForgotPasswordActivity;
import com.dravivo.sureportal.app.login.LoginActivity;

/**
 * The login screen's forgot-password link: opens the screen that sends a reset code.
 */
public class LoginForgotPasswordClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginForgotPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
    }
}
