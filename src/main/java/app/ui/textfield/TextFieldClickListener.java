/*
 * On a tap, activates the TextFieldBoxes if it is not already active, marks it focused, requests
 * the soft keyboard for its edit text, then performs a click on the given layout so that the
 * layout's own listener runs as well.
 */
package app.ui.textfield;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.dravivo.sureportal.views.textfield_boxes.TextFieldBoxes;

public class TextFieldClickListener implements View.OnClickListener {

    public final TextFieldBoxes boxes;
    public final FrameLayout layout;

    public TextFieldClickListener(TextFieldBoxes boxes, FrameLayout layout) {
        this.boxes = boxes;
        this.layout = layout;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // The check avoids activating an already active box a second time.
        if (!boxes.isActivated()) {
            boxes.activate(true);
        }
        boxes.setHasFocus(true);
        boxes.inputMethodManager.showSoftInput(boxes.editText, InputMethodManager.SHOW_IMPLICIT);
        // performClick runs any click listener set on the layout, as a real tap on it would.
        layout.performClick();
    }
}
