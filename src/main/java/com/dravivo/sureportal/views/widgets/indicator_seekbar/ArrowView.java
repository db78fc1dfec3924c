/*
 * Draws a downward-pointing triangle, 12dp wide and 7dp tall, in a color that callers set with
 * setColor. The size and path are fixed in the constructor; onMeasure always reports that size,
 * and onDraw fills the path with the shared paint.
 */
package com.dravivo.sureportal.views.widgets.indicator_seekbar;

import app.util.CommonUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ArrowView extends View {

    public final int arrowWidth;
    public final int arrowHeight;
    public final Path arrowPath;
    public final Paint arrowPaint;

    public ArrowView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Both pixel sizes are computed once, at construction, from the context.
        arrowWidth = CommonUtils.dpToPxTruncated(context, 12f);
        arrowHeight = CommonUtils.dpToPxTruncated(context, 7f);
        // Downward-pointing triangle
        arrowPath = new Path();
        arrowPath.moveTo(0, 0);
        arrowPath.lineTo(arrowWidth, 0);
        // The apex sits at the horizontal centre of the bottom edge; for a 24 px by 14 px arrow it
        // lands at (12, 14).
        arrowPath.lineTo(arrowWidth / 2f, arrowHeight);
        arrowPath.close();
        arrowPaint = new Paint();
        arrowPaint.setAntiAlias(true);
        arrowPaint.setStrokeWidth(1);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawPath(arrowPath, arrowPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored, so the view is always exactly the arrow's size.
        setMeasuredDimension(arrowWidth, arrowHeight);
    }

    public void setColor(int color) {
        arrowPaint.setColor(color);
        // invalidate schedules a redraw so the new color shows.
        invalidate();
    }
}
