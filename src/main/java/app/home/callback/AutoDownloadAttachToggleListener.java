package app.home.callback;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.app.home.SettingsActivity;
import com.dravivo.sureportal.views.widgets.SPSwitchView;

/**
 * The settings' animation switch: stores it under the key PrefsHelper.isAnimation reads. The
 * activity argument is not kept.
 */
public class AutoDownloadAttachToggleListener implements SPSwitchView.SwitchChangeListener {


  public AutoDownloadAttachToggleListener(SettingsActivity activity) {
  }

  @Override public void onCheckedChanged(SPSwitchView view, boolean isChecked) {
    Hawk.put("IS_ANIMATION", isChecked);
  }
}
