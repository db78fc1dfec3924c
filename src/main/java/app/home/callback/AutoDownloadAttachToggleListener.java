package app.home.callback;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.app.home.SettingsActivity;
import com.dravivo.sureportal.views.widgets.SPSwitchView;

/**
 * Same behaviour and key as AutoDownloadAttachSwitchListener. The activity argument is not kept.
 */
public class AutoDownloadAttachToggleListener implements SPSwitchView.SwitchChangeListener {


  public AutoDownloadAttachToggleListener(SettingsActivity activity) {
  }

  @Override public void onCheckedChanged(SPSwitchView view, boolean isChecked) {
    Hawk.put("IS_AUTO_DOWNLOAD_ATTACH", isChecked);
  }
}
