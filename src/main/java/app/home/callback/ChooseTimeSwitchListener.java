/*
 * Persists the settings switch state to Hawk under IS_ON_CHOOSE_TIME each time it changes.
 */
package app.home.callback;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.app.home.SettingsActivity;
import com.dravivo.sureportal.views.widgets.SPSwitchView;

public class ChooseTimeSwitchListener implements SPSwitchView.SwitchChangeListener {


  private final SettingsActivity activity;

  public ChooseTimeSwitchListener(SettingsActivity activity) {
    this.activity = activity;
  }

  /**
   * The new checked state overwrites whatever value was stored before.
   */
  @Override public void onCheckedChanged(SPSwitchView view, boolean isChecked) {
    Hawk.put("IS_ON_CHOOSE_TIME", isChecked);
  }
}
