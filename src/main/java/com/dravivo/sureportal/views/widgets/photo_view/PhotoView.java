/*
 * Shows a drawable through a matrix built from two parts. baseMatrix fits the picture inside the
 * padded view, and zoomMatrix holds the user's scale and pan in view coordinates. Gesture
 * callbacks and layout changes edit one of these and then call applyMatrix. applyMatrix composes
 * them into drawMatrix, shifts the zoom so the picture is centred or has no edge gap, and passes
 * the result to setImageMatrix. The scale read by getScale decides whether a double tap zooms in
 * or out, whether drags pan, and whether the parent may intercept touches.
 */
package com.dravivo.sureportal.views.widgets.photo_view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that fits its picture and lets the user zoom it: pinch to zoom between 1x and 4x,
 * double tap to switch between 1x and 2.5x, drag to pan a zoomed picture. A single tap is a click.
 */
public class PhotoView extends AppCompatImageView {

    public static final float MAX_SCALE = 4f;
    public static final float DOUBLE_TAP_SCALE = 2.5f;

    /**
     * Fits the drawable into the view; the user's zoom and pan are applied on top.
     */
    public Matrix baseMatrix = new Matrix();
    public Matrix zoomMatrix = new Matrix();
    public Matrix drawMatrix = new Matrix();
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setImageMatrix only takes effect with the MATRIX scale type.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getScale();
                // Limits the factor so the zoom stays between 1x and MAX_SCALE; e.g. at 3x a
                // factor of 1.5 becomes 4/3, ending at exactly 4x.
                factor = Math.max(1f / scale, Math.min(MAX_SCALE / scale, factor));
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The 1.01 margin treats a zoom that float rounding left near 1x as not zoomed.
                if (getScale() > 1.01f) {
                    zoomMatrix.reset();
                } else {
                    // Scaling about the tap point keeps that spot under the finger.
                    zoomMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() > 1.01f) {
                    // distanceX and distanceY are the previous position minus the current one, so
                    // they are negated to move the picture with the finger.
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }
        });
    }

    public float getScale() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        // Only the x scale is read; zoomMatrix is only ever scaled by equal factors on both axes,
        // so this is the zoom relative to the fitted size.
        return values[Matrix.MSCALE_X];
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor sets an android:src before the matrices exist.
        if (zoomMatrix != null) {
            // A new picture starts unzoomed.
            zoomMatrix.reset();
            updateBaseMatrix();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    public void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is fitted until layout gives a size, or when the drawable has no intrinsic size.
        if (drawable == null || width <= 0 || height <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    /**
     * Keeps a zoomed picture covering the view (no gap at an edge it overflows) and shows it.
     */
    public void applyMatrix() {
        Drawable drawable = getDrawable();
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        if (drawable != null) {
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float width = getWidth() - getPaddingLeft() - getPaddingRight();
            float height = getHeight() - getPaddingTop() - getPaddingBottom();
            // A picture narrower than the view is centred; a wider one has any gap at its left or
            // right edge closed. E.g. view 1000, picture 2000 with left at 100 gives dx -100.
            float dx = rect.width() <= width ? (width - rect.width()) / 2f - rect.left
                    : rect.left > 0 ? -rect.left : rect.right < width ? width - rect.right : 0;
            float dy = rect.height() <= height ? (height - rect.height()) / 2f - rect.top
                    : rect.top > 0 ? -rect.top : rect.bottom < height ? height - rect.bottom : 0;
            // The correction also goes into zoomMatrix, so later gestures start from the corrected
            // position.
            zoomMatrix.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getScale() > 1.01f && getParent() != null) {
            // While zoomed, the parent is asked not to intercept, so drags pan the picture instead
            // of scrolling the parent.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning true keeps the rest of each gesture coming to this view.
        return true;
    }
}
