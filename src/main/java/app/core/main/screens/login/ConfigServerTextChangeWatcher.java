package app.core.main.screens.login;

import app.ui.textfield.TextChangeListener;

import com.dravivo.sureportal.app.login.ConfigServerActivity;

/**
 * Keeps the screen's useHttps flag in step with the server field's validation; saving refuses the
 * address ("diachimaychukhongdung") while it is false.
 */
public class ConfigServerTextChangeWatcher implements TextChangeListener {

    public final ConfigServerActivity activity;

    public ConfigServerTextChangeWatcher(ConfigServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextValueChanged(String text, boolean isValid) {
        activity.useHttps = isValid;
    }
}
