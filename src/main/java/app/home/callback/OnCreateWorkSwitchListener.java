/*
 * Stores the settings switch state in Hawk under IS_ON_CREATE_WORK each time the user flips it.
 */
package app.home.callback;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.app.home.SettingsActivity;
import com.dravivo.sureportal.views.widgets.SPSwitchView;

public class OnCreateWorkSwitchListener implements SPSwitchView.SwitchChangeListener {


  private final SettingsActivity activity;

  public OnCreateWorkSwitchListener(SettingsActivity activity) {
    this.activity = activity;
  }

  /**
   * The view argument is ignored; only the new checked state is saved.
   */
  @Override public void onCheckedChanged(SPSwitchView view, boolean isChecked) {
    Hawk.put("IS_ON_CREATE_WORK", isChecked);
  }
}
