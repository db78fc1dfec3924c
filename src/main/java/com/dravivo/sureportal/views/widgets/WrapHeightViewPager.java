/*
 * Holds pages that swipe only while pagingEnabled is true, and sets its own height to the tallest
 * attached page when the parent does not fix it.
 */
package com.dravivo.sureportal.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapHeightViewPager extends ViewPager {
    public boolean pagingEnabled;

    public WrapHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagingEnabled = true;
    }

    /**
     * The height wraps the tallest page, so the pager can sit in a scrolling form.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each attached page is measured at the given width with no height limit; ViewPager keeps
        // only pages near the current one as children, so only those count.
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // An exact parent height is kept. Otherwise pages of 200 and 350 px make the pager exactly
        // 350 px, and with no children the original spec is used.
        if (height > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When paging is off, false is returned without calling super, so the pager never sees the
        // drag.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    /**
     * Takes effect on the next touch event.
     */
    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }
}
