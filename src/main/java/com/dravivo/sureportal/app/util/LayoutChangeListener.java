package com.dravivo.sureportal.app.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.util.LayoutHelper;

/**
 * Global layout listener on a screen's content view (LayoutHelper.view). It compares the visible
 * window frame with the root height to tell whether the soft keyboard is up, keeps the answer in
 * LayoutHelper.attached and tells the marker each time it changes.
 */
public class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LayoutHelper helper;
    public final LayoutHelper.LayoutMarker marker;

    public LayoutChangeListener(LayoutHelper helper, LayoutHelper.LayoutMarker marker) {
        this.helper = helper;
        this.marker = marker;
    }

    @Override
    public void onGlobalLayout() {
        View view = helper.view;
        if (view == null) {
            return;
        }
        Rect visible = new Rect();
        view.getWindowVisibleDisplayFrame(visible);
        int rootHeight = view.getRootView().getHeight();
        // More than 15% of the root hidden at the bottom is taken as the keyboard.
        boolean keyboardShown = rootHeight - visible.bottom > rootHeight * 0.15;
        if (keyboardShown != helper.attached) {
            helper.attached = keyboardShown;
            marker.onKeyboardVisibilityChanged(keyboardShown);
        }
    }
}
