/*
 * Vertical, non-reversed linear layout manager whose vertical scrolling can be turned off through
 * the public scrollEnabled flag.
 */
package com.dravivo.sureportal.views.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecycleViewLayoutManager extends LinearLayoutManager {
    public boolean scrollEnabled = true;

    public CustomRecycleViewLayoutManager(Context context) {
        super(context, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) {
        // Returning false refuses every request to scroll a child rectangle into view, so a
        // focused or requesting child never moves the list.
        return false;
    }
}
