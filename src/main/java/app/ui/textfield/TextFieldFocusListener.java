package app.ui.textfield;

import android.view.View;

import com.dravivo.sureportal.views.textfield_boxes.TextFieldBoxes;

/**
 * Keeps the TextFieldBoxes focus state equal to the view's: gaining focus sets it true and losing
 * focus sets it false.
 */
public class TextFieldFocusListener implements View.OnFocusChangeListener {

    public final TextFieldBoxes boxes;

    public TextFieldFocusListener(TextFieldBoxes boxes) {
        this.boxes = boxes;
    }

    /**
     * Called when the focus state of a view has changed.
     *
     * @param v        The view whose state has changed.
     * @param hasFocus The new focus state of v.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus)
            boxes.setHasFocus(true);
        else
            boxes.setHasFocus(false);
    }
}
