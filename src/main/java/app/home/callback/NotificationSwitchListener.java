/*
 * Writes the notification switch state to Hawk under IS_RECEIVE_NOTIFICATION on each change. The
 * activity argument is not kept.
 */
package app.home.callback;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.app.home.SettingsActivity;
import com.dravivo.sureportal.views.widgets.SPSwitchView;

public class NotificationSwitchListener implements SPSwitchView.SwitchChangeListener {


  public NotificationSwitchListener(SettingsActivity activity) {
  }

  @Override public void onCheckedChanged(SPSwitchView view, boolean isChecked) {
    Hawk.put("IS_RECEIVE_NOTIFICATION", isChecked);
  }
}
