package com.dravivo.sureportal.views.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text shown like a closed spinner, with a drop-down arrow after it. The screen hands it its own
 * context (setContext), which differs from the inflation context after a language change.
 */
public class SPSpinnerTextView extends AppCompatTextView {

    public Context context;

    public SPSpinnerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, android.R.drawable.arrow_down_float, 0);
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
