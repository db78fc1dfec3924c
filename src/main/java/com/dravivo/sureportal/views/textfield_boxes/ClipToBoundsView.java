/*
 * Gives its children rounded corners: each time the layout draws, it takes the canvas's current
 * clip rectangle, turns it into a rounded-rectangle path using a radius from the dimension
 * resources, and clips the canvas to that path before the normal drawing runs.
 */
package com.dravivo.sureportal.views.textfield_boxes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dravivo.sureportal.R;

public class ClipToBoundsView extends RelativeLayout {

    /**
     * Rect, RectF and Path are kept as fields and refilled on every onDraw call, so drawing a
     * frame allocates nothing.
     */
    public Rect clipBounds = new Rect();
    public RectF clipBoundsF = new RectF();
    public Path clipPath = new Path();
    public Context context;
    public Float cornerRadius;

    public ClipToBoundsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Software layer type, so the path clip set in onDraw is done by the software renderer.
        super.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Without this a layout with no background skips onDraw, and with it the rounded clip.
        setWillNotDraw(false);
        cornerRadius = this.context.getResources().getDimension(R.dimen.corner_radius);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.getClipBounds(clipBounds);
        clipBoundsF.set(clipBounds);
        clipPath.reset();
        clipPath.addRoundRect(clipBoundsF, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
