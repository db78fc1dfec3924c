package com.dravivo.sureportal.views.textfield_boxes;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.textfield.TextChangeListener;
import app.ui.textfield.TextFieldClearListener;
import app.ui.textfield.TextFieldClickFocusListener;
import app.ui.textfield.TextFieldClickListener;
import app.ui.textfield.TextFieldFocusListener;
import app.ui.textfield.TextFieldTextWatcher;

/**
 * Boxed text field: a label, the EditText declared inside it in the layout, an underline, a clear
 * button and an error line. The label sits large in the box while the field is empty and inactive,
 * and small above the text once the field is activated (tapped, focused or filled).
 */
public class TextFieldBoxes extends FrameLayout {

    public static final int HIGHLIGHT_COLOR = Color.parseColor("#1976D2");
    public static final int ERROR_COLOR = Color.parseColor("#E53935");
    public static final int NORMAL_COLOR = Color.parseColor("#8A000000");

    public LinearLayout panel;
    public TextView labelView;
    public FrameLayout editTextLayout;
    public ImageView clearButton;
    public View underline;
    public TextView errorView;
    public EditText editText;
    public InputMethodManager inputMethodManager;
    public TextChangeListener textChangeListener;

    public boolean activated;
    public boolean hasFocus;
    /**
     * Keeps the label small even when the field is emptied.
     */
    public boolean keepActivated;
    /**
     * Refreshes the look without validating the text.
     */
    public boolean skipValidation;
    /**
     * An empty mandatory field does not validate.
     */
    public boolean mandatory;
    public boolean valid = true;
    public String errorText;

    public TextFieldBoxes(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        labelView = new TextView(context);
        labelView.setTextColor(NORMAL_COLOR);
        panel.addView(labelView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editTextLayout = new FrameLayout(context);
        clearButton = new ImageView(context);
        clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clearButton.setVisibility(View.GONE);
        editTextLayout.addView(clearButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        panel.addView(editTextLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        underline = new View(context);
        underline.setBackgroundColor(NORMAL_COLOR);
        panel.addView(underline, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics())));

        errorView = new TextView(context);
        errorView.setTextColor(ERROR_COLOR);
        errorView.setVisibility(View.GONE);
        panel.addView(errorView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        panel.setOnClickListener(new TextFieldClickListener(this, editTextLayout));
        labelView.setOnClickListener(new TextFieldClickFocusListener(this, editTextLayout));
        clearButton.setOnClickListener(new TextFieldClearListener(this));
    }

    /**
     * Moves the EditText declared inside this view in the layout into the box.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                removeViewAt(i);
                setEditText((EditText) child);
            }
        }
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
        editTextLayout.addView(editText, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.setBackground(null);
        if (labelView.getText().length() == 0 && editText.getHint() != null) {
            labelView.setText(editText.getHint());
        }
        editText.setHint(null);
        editText.addTextChangedListener(new TextFieldTextWatcher(this));
        editText.setOnFocusChangeListener(new TextFieldFocusListener(this));
        if (editText.getText().length() > 0) {
            activate(false);
        } else {
            deactivate();
        }
    }

    public void setLabelText(String labelText) {
        labelView.setText(labelText);
    }

    public void setSimpleTextChangeWatcher(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    @Override
    public boolean isActivated() {
        return activated;
    }

    /**
     * Moves the label above the text and shows the text field.
     */
    public void activate(boolean animated) {
        activated = true;
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        if (editText != null) {
            editText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts the label back in the box, where it stands for the empty text.
     */
    public void deactivate() {
        activated = false;
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    /**
     * Follows the focus of the text field: focus activates the field and highlights it; losing it
     * deactivates an empty field.
     */
    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (editText != null) {
            if (hasFocus) {
                if (!activated) {
                    activate(true);
                }
                if (!editText.hasFocus()) {
                    editText.requestFocus();
                }
            } else {
                if (editText.hasFocus()) {
                    editText.clearFocus();
                }
                if (editText.getText().length() == 0 && !keepActivated) {
                    deactivate();
                }
            }
        }
        refreshState(false);
    }

    public void validate() {
        valid = !mandatory || (editText != null && editText.getText().length() > 0);
    }

    /**
     * Colours the label and underline for error, focus or rest, and shows the clear button while
     * a focused field holds text.
     */
    public void refreshState(boolean reValidate) {
        if (reValidate) {
            validate();
        }
        int color = errorText != null || (reValidate && !valid) ? ERROR_COLOR : hasFocus ? HIGHLIGHT_COLOR : NORMAL_COLOR;
        labelView.setTextColor(color);
        underline.setBackgroundColor(color);
        boolean hasText = editText != null && editText.getText().length() > 0;
        clearButton.setVisibility(hasFocus && hasText ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the message under the field, or removes it for null. giveFocus moves the focus to the
     * field.
     */
    public void setError(String errorText, boolean giveFocus) {
        this.errorText = errorText;
        if (errorText != null) {
            valid = false;
            errorView.setText(errorText);
            errorView.setVisibility(View.VISIBLE);
        } else {
            errorView.setVisibility(View.GONE);
        }
        if (giveFocus) {
            setHasFocus(true);
        }
        refreshState(false);
    }
}
