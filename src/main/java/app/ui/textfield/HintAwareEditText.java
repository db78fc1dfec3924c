/*
 * Edit text that, when an input method connects, hands the keyboard the hint of an enclosing
 * TextInputLayout if the field has no hint of its own. Keyboards that show the hint, such as in
 * full-screen editing, then have a label even when the hint is set on the layout.
 */
package app.ui.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.google.android.material.textfield.TextInputLayout;

public class HintAwareEditText extends androidx.appcompat.widget.AppCompatEditText {

    public HintAwareEditText(final Context context, final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HintAwareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public InputConnection onCreateInputConnection(final EditorInfo outAttrs) {

        final InputConnection ic = super.onCreateInputConnection(outAttrs);
        // A null connection means no input method is attached, so outAttrs is left as the
        // superclass filled it; a hint already set is never overwritten.
        if (ic != null && outAttrs.hintText == null) {
            // Without a hint of its own, take the hint of the parent TextInputLayout
            final ViewParent parent = getParent();
            // Only the immediate parent is checked; any other parent type leaves hintText null.
            if (parent instanceof TextInputLayout) {
                outAttrs.hintText = ((TextInputLayout) parent).getHint();
            }
        }
        return ic;
    }
}
