/*
 * Builds a horizontal minus, field, plus row and keeps one int value within minValue..maxValue.
 * Button clicks, the editor action and focus changes go to helper listeners that receive this
 * picker. changeValueBy is the stepping path that notifies valueChangedListener. setValue, setMin
 * and setMax change the value without notifying it. refresh copies value back into the field after
 * every setValue call.
 */
package com.dravivo.sureportal.views.widgets.number_picker;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.picker.listener.OnValueChangedListener;
import app.picker.mode.PickerMode;
import app.picker.ui.LoggingValueChangedListener;
import app.picker.ui.PickerButtonClickListener;
import app.picker.ui.PickerEditorActionListener;
import app.picker.ui.PickerFocusChangeListener;

/**
 * Whole-number field between a minus and a plus button. The buttons change the value by step
 * within minValue..maxValue; a typed value is taken when the keyboard's done key is pressed or the
 * field loses focus. Every change is reported to the value-changed listener.
 */
public class NumberPicker extends LinearLayout {

    public int minValue = 0;
    public int maxValue = 999999;
    public int value = 1;
    public int step = 1;
    public Button decrementButton;
    public Button incrementButton;
    public EditText displayEditText;
    /**
     * changeValueBy calls this without a null check, so it must stay non-null.
     */
    public OnValueChangedListener valueChangedListener = new LoggingValueChangedListener();

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        decrementButton = new Button(context);
        decrementButton.setText("-");
        displayEditText = new EditText(context);
        displayEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        displayEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        displayEditText.setGravity(Gravity.CENTER);
        incrementButton = new Button(context);
        incrementButton.setText("+");
        addView(decrementButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 lets the field take all the space left between the two buttons.
        addView(displayEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(incrementButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        decrementButton.setOnClickListener(new PickerButtonClickListener(this, displayEditText, PickerMode.DECREMENT));
        incrementButton.setOnClickListener(new PickerButtonClickListener(this, displayEditText, PickerMode.INCREMENT));
        displayEditText.setOnEditorActionListener(new PickerEditorActionListener(this));
        displayEditText.setOnFocusChangeListener(new PickerFocusChangeListener(this));
        // Shows the starting value 1 in the field.
        refresh();
    }

    public int getValue() {
        return value;
    }

    /**
     * A value outside minValue..maxValue is ignored.
     */
    public void setValue(int value) {
        if (value >= minValue && value <= maxValue) {
            this.value = value;
        }
        // Runs even when the value is rejected, so the field is reset to the kept value; e.g. with
        // max 10, setValue(15) leaves value unchanged and the field shows it again.
        refresh();
    }

    public void setMin(int minValue) {
        this.minValue = minValue;
        // Pulls a value below the new minimum up to it; e.g. value 1 followed by setMin(5) gives
        // 5.
        if (value < minValue) {
            setValue(minValue);
        }
    }

    public void setMax(int maxValue) {
        this.maxValue = maxValue;
        // Pulls a value above the new maximum down to it.
        if (value > maxValue) {
            setValue(maxValue);
        }
    }

    /**
     * Adds delta when the result stays in range and reports it as an increment or decrement.
     */
    public void changeValueBy(int delta) {
        int next = value + delta;
        // An out-of-range result does nothing and notifies no one; e.g. value 999999 with delta 1
        // gives 1000000, which is above the default maximum.
        if (next >= minValue && next <= maxValue) {
            setValue(next);
            // The mode comes from the sign of delta, so a delta of 0 is reported as a decrement.
            valueChangedListener.onValueChanged(this, next, delta > 0 ? PickerMode.INCREMENT : PickerMode.DECREMENT);
        }
    }

    /**
     * Shows the current value in the field.
     */
    public void refresh() {
        String text = String.valueOf(value);
        // setText is skipped when the field already shows the value, so matching text is not
        // replaced.
        if (!text.equals(displayEditText.getText().toString())) {
            displayEditText.setText(text);
        }
    }

    public EditText getDisplayEditText() {
        return displayEditText;
    }

    public OnValueChangedListener getValueChangedListener() {
        return valueChangedListener;
    }

    public void setValueChangedListener(OnValueChangedListener valueChangedListener) {
        this.valueChangedListener = valueChangedListener;
    }
}
