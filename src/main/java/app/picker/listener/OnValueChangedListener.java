package app.picker.listener;

import app.picker.mode.PickerMode;

import com.dravivo.sureportal.views.widgets.number_picker.NumberPicker;

/**
 * mode says how the value changed; the editor and focus listeners always pass MANUAL.
 */
public interface OnValueChangedListener {

        /**
         * Called upon a change of the current value.
         *
         * @param picker The NumberPicker associated with this listener.
         * @param newVal The updated value.
         */
        public void onValueChanged(NumberPicker picker, int newVal, PickerMode mode);

}
