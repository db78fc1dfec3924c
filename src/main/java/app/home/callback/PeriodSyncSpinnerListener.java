/*
 * Saves the chosen sync period to Hawk under PERIOD_SYNC whenever the settings spinner selection
 * changes.
 */
package app.home.callback;

import android.view.View;
import android.widget.AdapterView;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.app.home.SettingsActivity;

public class PeriodSyncSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final SettingsActivity activity;

    public PeriodSyncSpinnerListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The code is read from spPeriodSync's current selection rather than the position
        // argument; the two agree only while this listener is attached to spPeriodSync.
        Hawk.put(
                "PERIOD_SYNC",
                activity.periodSyncAdapter.getItem(activity.spPeriodSync.getSelectedItemPosition()).getCode()
        );
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
