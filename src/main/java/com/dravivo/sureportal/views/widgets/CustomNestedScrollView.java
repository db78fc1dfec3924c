/*
 * NestedScrollView whose scrolling can be switched off at run time through setEnableScrolling; it
 * starts enabled.
 */
package com.dravivo.sureportal.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class CustomNestedScrollView extends NestedScrollView {
    public boolean scrollingEnabled;

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollingEnabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is disabled, super is never reached, so the view neither intercepts nor
        // consumes touches and they stay with its children.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onTouchEvent(ev);
    }

    public void setEnableScrolling(boolean enable) {
        scrollingEnabled = enable;
    }
}
