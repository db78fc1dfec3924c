package app.ui.textfield;

import android.view.View;

import com.dravivo.sureportal.views.textfield_boxes.TextFieldBoxes;

/**
 * Clears the field through setText, so attached TextWatchers treat the empty text as a normal
 * edit.
 */
public class TextFieldClearListener implements View.OnClickListener {

    public final TextFieldBoxes boxes;

    public TextFieldClearListener(TextFieldBoxes boxes) {
        this.boxes = boxes;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        boxes.editText.setText("");
    }
}
