/*
 * Keeps the seek bar's value bubble and its arrow in a non-focusable popup placed relative to the
 * seek bar. The layout is measured once in the constructor, and that measured size fixes both the
 * popup size and the offsets. show, moveToThumb and hide are called by the seek bar on touch, and
 * the horizontal offset comes from its touchX, so the bubble follows the thumb.
 */
package com.dravivo.sureportal.views.widgets.indicator_seekbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.widget.indicator.IndicatorBubbleView;
import app.widget.indicator.IndicatorConfig;

/**
 * Bubble with the current value and an arrow under it, shown in a popup above the seek bar's
 * thumb.
 */
public class Indicator {
    public final IndicatorSeekBar seekBar;
    public final LinearLayout container;
    public final IndicatorBubbleView bubbleView;
    public final ArrowView arrowView;
    public final PopupWindow popupWindow;

    public Indicator(Context context, IndicatorSeekBar seekBar, IndicatorConfig config) {
        this.seekBar = seekBar;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        bubbleView = new IndicatorBubbleView(context, config.textSize, config.textColor, config.indicatorColor,
                "1000");
        bubbleView.setProgress(seekBar.getProgressText());
        container.addView(bubbleView);
        arrowView = new ArrowView(context, null);
        arrowView.setColor(config.indicatorColor);
        container.addView(arrowView);
        container.setVisibility(View.INVISIBLE);
        // Measuring with unspecified specs gives the content's natural size, used as the fixed
        // popup size and in both offsets.
        container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow = new PopupWindow(container, container.getMeasuredWidth(), container.getMeasuredHeight(), false);
        // With clipping off, the popup may extend past the screen edge, for example when the thumb
        // is near the end of the bar.
        popupWindow.setClippingEnabled(false);
    }

    /**
     * Shows the current value of the seek bar.
     */
    public void update() {
        bubbleView.setProgress(seekBar.getProgressText());
    }

    public void show() {
        update();
        // A popup needs the anchor's window token, so nothing is shown before the seek bar is
        // attached.
        if (!popupWindow.isShowing() && seekBar.getWindowToken() != null) {
            popupWindow.showAsDropDown(seekBar, getOffsetX(), getOffsetY());
        }
    }

    public void hide() {
        container.setVisibility(View.INVISIBLE);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Centres the bubble over the thumb.
     */
    public void moveToThumb() {
        if (popupWindow.isShowing()) {
            // The -1 width and height keep the popup's current size and move only its position.
            popupWindow.update(seekBar, getOffsetX(), getOffsetY(), -1, -1);
        }
    }

    public int getOffsetX() {
        // Centres the popup on the thumb: with touchX 170 and a 60 px wide container, the offset
        // is 140.
        return (int) (seekBar.touchX - container.getMeasuredWidth() / 2f);
    }

    public int getOffsetY() {
        // showAsDropDown anchors below the seek bar, so this lifts the popup by the bar's height
        // plus its own height, less the top padding: with height 120, container 80 and top padding
        // 10 the offset is -190, which puts the arrow's bottom at the thumb's top edge.
        return -(seekBar.getHeight() + container.getMeasuredHeight() - seekBar.getPaddingTop());
    }
}
