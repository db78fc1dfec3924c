/*
 * Ties a toggle to the server address: each checked-state change sets one scheme both as the
 * field's shown prefix and in the activity's urlPrefix.
 */
package app.login.listeners;

import android.widget.CompoundButton;

import com.dravivo.sureportal.app.login.ConfigServerActivity;

public class ConfigServerProtocolListener implements CompoundButton.OnCheckedChangeListener {

    public final ConfigServerActivity activity;

    public ConfigServerProtocolListener(ConfigServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Both writes use one literal, which keeps the shown prefix and the stored value
            // matched.
            activity.extendedEditText.setPrefix("https://");
            activity.urlPrefix = "https://";
        } else{
            activity.extendedEditText.setPrefix("http://");
            activity.urlPrefix = "http://";
        }
    }
}
