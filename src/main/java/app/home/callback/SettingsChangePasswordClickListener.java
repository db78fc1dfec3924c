/*
 * Click listener on the settings screen that opens the OTP-based change-password screen with a
 * plain intent and no extras; the settings activity stays on the back stack.
 */
package app.home.callback;

import android.content.Intent;
import android.view.View;

import com.dravivo.sureportal.app.common.ChangePasswordOTPActivity;
import com.dravivo.sureportal.app.home.SettingsActivity;

public class SettingsChangePasswordClickListener implements View.OnClickListener{

    public final SettingsActivity activity;

    public SettingsChangePasswordClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, ChangePasswordOTPActivity.class);
        activity.startActivity(intent);

    }


}
