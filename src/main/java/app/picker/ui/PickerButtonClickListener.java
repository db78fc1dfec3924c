/*
 * Click handler for a picker's step buttons: it first syncs the picker with the typed text, then
 * steps it by picker.step in the direction given by its mode.
 */
package app.picker.ui;

import app.picker.mode.PickerMode;

import android.view.View;
import android.widget.EditText;

import com.dravivo.sureportal.views.widgets.number_picker.NumberPicker;

public class PickerButtonClickListener implements View.OnClickListener {

    public NumberPicker picker;
    public PickerMode mode;
    public EditText input;

    public PickerButtonClickListener(NumberPicker picker, EditText input, PickerMode mode) {
        this.picker = picker;
        this.mode = mode;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        // A typed number outside minValue..maxValue cancels the whole click; text that is not a
        // number refreshes the picker and still steps it.
        try {
            int current = Integer.parseInt(input.getText().toString());
            // If the current value is within bounds, manually set the picker to it.
            if (current >= picker.minValue && current <= picker.maxValue) {
                picker.setValue(current);
            } else {
                return;
            }
        } catch (NumberFormatException e) {
            picker.refresh();
        }

        // MANUAL has no case, so in that mode the button only syncs the text. Example with min 0,
        // max 10 and step 2: the text "4" sets 4, then INCREMENT moves it to 6.
        switch (mode) {
            case INCREMENT:
                picker.changeValueBy(picker.step);
                break;
            case DECREMENT:
                picker.changeValueBy(-picker.step);
                break;
        }
    }
}
