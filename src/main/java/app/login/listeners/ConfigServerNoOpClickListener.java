/*
 * Click listener whose handler ignores every click; the ConfigServerActivity given to the
 * constructor is not stored.
 */
package app.login.listeners;

import android.view.View;

import com.dravivo.sureportal.app.login.ConfigServerActivity;

public class ConfigServerNoOpClickListener implements View.OnClickListener {

    public ConfigServerNoOpClickListener(ConfigServerActivity activity) {
    }

    @Override
    public void onClick(View view) {
        // Do nothing
    }
}
