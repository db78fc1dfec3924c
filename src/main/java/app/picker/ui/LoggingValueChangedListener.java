/*
 * Value-change listener that only writes a verbose log line with the new value and the way it
 * changed.
 */
package app.picker.ui;

import app.picker.listener.OnValueChangedListener;
import app.picker.mode.PickerMode;

import android.util.Log;

import com.dravivo.sureportal.views.widgets.number_picker.NumberPicker;

public class LoggingValueChangedListener implements OnValueChangedListener {

    @Override
    public void onValueChanged(NumberPicker picker, int newVal, PickerMode mode) {
        // Any mode other than MANUAL or INCREMENT, null included, is logged as decremented; for
        // example INCREMENT to 5 logs "NumberPicker is incremented to 5".
        String mess = String.format("NumberPicker is %s to %d",
                mode == PickerMode.MANUAL ? "manually set" : mode == PickerMode.INCREMENT ? "incremented" : "decremented", newVal);
        Log.v(LoggingValueChangedListener.class.getSimpleName(), mess);
    }
}
