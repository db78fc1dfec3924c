/*
 * Handles the keyboard Done action on the picker's text field by applying the typed number to the
 * picker.
 */
package app.picker.ui;

import app.picker.mode.PickerMode;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dravivo.sureportal.views.widgets.number_picker.NumberPicker;

public class PickerEditorActionListener implements TextView.OnEditorActionListener{

    public NumberPicker picker;

    public PickerEditorActionListener(NumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_DONE) {
            try {
                int next = Integer.parseInt(v.getText().toString());
                picker.setValue(next);
                // Reading the value back confirms that setValue kept the number; only then is a
                // MANUAL change reported, and returning false lets the editor's default Done
                // handling run.
                if (picker.getValue() == next) {
                    picker.getValueChangedListener().onValueChanged(picker, next, PickerMode.MANUAL);
                    return false;
                }
            } catch (NumberFormatException e) {
                picker.refresh();
            }
        }

        // Other actions, rejected numbers and failed parses all return true, which consumes the
        // action.
        return true;
    }
}
