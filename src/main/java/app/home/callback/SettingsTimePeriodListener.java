/*
 * Saves the code of the chosen sync period to Hawk under TIME_PERIOD_SYNC whenever the settings
 * spinner selection changes.
 */
package app.home.callback;

import android.view.View;
import android.widget.AdapterView;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.app.home.SettingsActivity;

public class SettingsTimePeriodListener implements AdapterView.OnItemSelectedListener {


  private final SettingsActivity activity;

  public SettingsTimePeriodListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // The item is looked up through the spinner's selected position rather than the position
    // argument. A cleared selection stores nothing.
    Hawk.put("TIME_PERIOD_SYNC", activity.timePeriodSyncAdapter.getItem(activity.spTimePeriodSync.getSelectedItemPosition()).getCode());
  }

  @Override public void onNothingSelected(AdapterView<?> parent) {
  }
}
