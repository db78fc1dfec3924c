/*
 * Commits the typed number when the picker's text field loses focus: it reports a MANUAL change or
 * refreshes the picker instead.
 */
package app.picker.ui;

import app.picker.mode.PickerMode;

import android.view.View;
import android.widget.EditText;

import com.dravivo.sureportal.views.widgets.number_picker.NumberPicker;

public class PickerFocusChangeListener implements View.OnFocusChangeListener {

    public NumberPicker picker;

    public PickerFocusChangeListener(NumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The view must be an EditText; the cast runs on focus gain too, before the focus check.
        EditText editor = (EditText) v;

        if(!hasFocus) {
            try {
                int next = Integer.parseInt(editor.getText().toString());
                picker.setValue(next);
                // If setValue did not keep the number, or the text is not a number, the picker is
                // refreshed rather than notified.
                if (picker.getValue() == next) {
                    picker.getValueChangedListener().onValueChanged(picker, next, PickerMode.MANUAL);
                } else {
                    picker.refresh();
                }
            } catch (NumberFormatException e) {
                picker.refresh();
            }
        }
    }
}
