/*
 * After each edit, this watcher keeps the TextFieldBoxes state in step with the text. It activates
 * the box on non-empty text and deactivates it on empty text unless keepActivated is set. It then
 * validates and refreshes the state, or only refreshes when skipValidation is set. It reports the
 * value to textChangeListener only when the text differs from the last reported text.
 */
package app.ui.textfield;

import android.text.Editable;
import android.text.TextWatcher;

import com.dravivo.sureportal.views.textfield_boxes.TextFieldBoxes;

/**
 * TextWatcher for EditText inside TextField.
 */
public class TextFieldTextWatcher implements TextWatcher {

    public final TextFieldBoxes boxes;
    /**
     * The last value of the EditText. Required to prevent triggering the text change listener
     * multiple times.
     */
    public String lastText;

    public TextFieldTextWatcher(TextFieldBoxes boxes) {
        this.boxes = boxes;
        // Starting from "" means an edit that leaves the field empty reports nothing, while the
        // first non-empty text is always reported.
        lastText = "";
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // NOP
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // NOP
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!boxes.activated && !editable.toString().isEmpty())
            boxes.activate(true);

        // Example: typing "a" and then deleting it activates the box and then deactivates it,
        // unless keepActivated is true.
        if (boxes.activated && editable.toString().isEmpty() && !boxes.keepActivated)
            boxes.deactivate();

        // With skipValidation set, valid keeps its previous value and refreshState runs with
        // false.
        if (boxes.skipValidation)
            boxes.refreshState(false);
        else {
            boxes.validate();
            boxes.refreshState(true);

            // Validation runs before the error is cleared; an invalid result leaves whatever error
            // validate produced.
            if (boxes.valid)
                boxes.setError(null, false);
        }

        // Setting the same text again, "abc" over "abc", still runs the steps above but does not
        // notify the listener.
        if (!lastText.equals(editable.toString())) {
            lastText = editable.toString();

            if (boxes.textChangeListener != null) {
                boxes.textChangeListener.onTextValueChanged(editable.toString(), boxes.valid);
            }
        }
    }
}
