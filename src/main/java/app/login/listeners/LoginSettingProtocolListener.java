/*
 * Switches a login settings screen between https and http: each checked-state change sets the
 * scheme as the server-name field's prefix and stores it in protocolPrefix.
 */
package app.login.listeners;

import android.widget.CompoundButton;

import com.dravivo.sureportal.app.login.LoginSettingActivity;

public class LoginSettingProtocolListener implements CompoundButton.OnCheckedChangeListener {

    public final LoginSettingActivity activity;

    /**
     * edtServerName must be set on the activity before the first toggle fires.
     */
    public LoginSettingProtocolListener(LoginSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.edtServerName.setPrefix("https://");
            activity.protocolPrefix = "https://";
        } else {
            activity.edtServerName.setPrefix("http://");
            activity.protocolPrefix = "http://";
        }
    }
}
