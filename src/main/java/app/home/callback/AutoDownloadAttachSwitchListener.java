package app.home.callback;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.app.home.SettingsActivity;
import com.dravivo.sureportal.views.widgets.SPSwitchView;

public class AutoDownloadAttachSwitchListener implements SPSwitchView.SwitchChangeListener {


  public AutoDownloadAttachSwitchListener(SettingsActivity activity) {
  }

  @Override public void onCheckedChanged(SPSwitchView view, boolean isChecked) {
    // Writes the same key as AutoDownloadAttachToggleListener, so whichever runs last wins.
    Hawk.put("IS_AUTO_DOWNLOAD_ATTACH", isChecked);
  }
}
