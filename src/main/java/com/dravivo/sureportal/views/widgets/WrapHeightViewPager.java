package com.dravivo.sureportal.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import x.a.a.a_2;

/**
 * Touch paging can be switched off with setPagingEnabled and is on by default.
 */
public class WrapHeightViewPager extends a_2 {
    public boolean pagingEnabled;

    public WrapHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagingEnabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When paging is off, super is never called, so the base class never sees the event.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }
}
