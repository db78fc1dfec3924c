package com.dravivo.sureportal.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swipe paging can be turned off with swipeDisabled. setCurrentItem still changes
 * pages because it does not go through touch handling.
 */
public class ViewPageScroll extends ViewPager {
    public ViewPageScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Boxed value, so setting it to null makes both touch handlers throw NullPointerException when
     * it is unboxed.
     */
    public Boolean swipeDisabled = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.swipeDisabled) {
            // Never allow swiping to switch between pages
            return false;
        } else {
            // Handle the touch event as normal
            return super.onInterceptTouchEvent(event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.swipeDisabled) {
            // Never allow swiping to switch between pages
            return false;
        } else {
            // Handle the touch event as normal
            return super.onTouchEvent(event);
        }
    }
}
