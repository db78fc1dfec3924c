/*
 * Saves the settings switch state to Hawk under IS_AUTO_DOWNLOAD_ATTACH on every change. The
 * activity passed to the constructor is not kept.
 */
package app.home.callback;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.app.home.SettingsActivity;
import com.dravivo.sureportal.views.widgets.SPSwitchView;

public class AutoDownloadAttachSwitchListener implements SPSwitchView.SwitchChangeListener {


  public AutoDownloadAttachSwitchListener(SettingsActivity activity) {
  }

  @Override public void onCheckedChanged(SPSwitchView view, boolean isChecked) {
    Hawk.put("IS_AUTO_DOWNLOAD_ATTACH", isChecked);
  }
}
