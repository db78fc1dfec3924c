/*
 * Overlay view for placing a signature area. A double tap builds a rectangle centred on the tap,
 * sized from the elements chosen through setElements, then redraws the view and passes the
 * rectangle to the listener. On the next draw, sample icons for those elements are laid out from
 * the rectangle's top-left corner. When a caller sets areaDrawPending and the three drawable
 * fields, the same layout is drawn with those drawables instead. Both drawing steps clear their
 * flag afterwards, so each shows for a single pass only.
 */
package com.dravivo.sureportal.views.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dravivo.sureportal.R;

public class DrawAreaSignatureView extends View {
    public Context context;
    public Paint paint;
    public boolean newAreaSelected, areaDrawPending;
    public GestureDetector gestureDetector;
    public OnDrawAreaSelectedListener listener;
    public Rect selectedArea;
    public boolean stampEnabled, signatureEnabled, paragraphEnabled;
    public Drawable stampDrawable, signatureDrawable, paragraphDrawable;
    /**
     * Half of the selection's width and height in pixels, set by setElements and returned by
     * getOffsetX and getOffsetY.
     */
    public int areaWidth, areaHeight;

    public DrawAreaSignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // the detector is created before the context field is assigned, so it receives null
        gestureDetector = new GestureDetector(this.context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent event) {
                int tappedX = (int) event.getX();
                int tappedY = (int) event.getY();

                selectedArea = new Rect();
                // With all three elements (160 by 50), a tap at (400, 300) gives left 240, top
                // 250, right 560 and bottom 350, a 320 by 100 rectangle.
                selectedArea.left = tappedX - areaWidth;
                selectedArea.top = tappedY - areaHeight;
                selectedArea.right = tappedX + areaWidth;
                selectedArea.bottom = tappedY + areaHeight;

                newAreaSelected = true;
                invalidate();
                // Called without a null check, so setCallBack must run before the first double
                // tap.
                listener.onAreaSelected(selectedArea);
                return super.onDoubleTap(event);
            }
        });
        this.context = context;
        areaWidth = 0;
        areaHeight = 0;
        signatureEnabled = true;
        stampEnabled = true;
        paragraphEnabled = true;
        // Parameter order is stamp, signature, paragraph; with all three the area is 160 by 50
        // until a caller changes it.
        setElements(true, true, true);
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(2f);
        paint.setAntiAlias(true);
        paint.setColor(this.context.getResources().getColor(R.color.colorBlueTransparent3));
    }

    /**
     * Stores the three flags that onDraw reads, then picks the half-size for that combination.
     */
    public void setElements(boolean stamp, boolean signature, boolean paragraph) {
        signatureEnabled = signature;
        stampEnabled = stamp;
        paragraphEnabled = paragraph;
        // areaHeight is 50 in every branch, half the 100-pixel icon height drawn in onDraw. Each
        // areaWidth is half the summed icon widths of its onDraw branch; for example, 110 is half
        // of 70 + 150. If all three flags are false, no branch matches and the previous size stays
        // while the flags are still stored.
        if (stamp && signature && paragraph) {
            areaWidth = 160;
            areaHeight = 50;
        } else if (!stamp && signature && paragraph) {
            areaWidth = 125;
            areaHeight = 50;
        } else if (stamp && !signature && paragraph) {
            areaWidth = 110;
            areaHeight = 50;
        } else if (stamp && signature && !paragraph) {
            areaWidth = 85;
            areaHeight = 50;
        } else if (!stamp && !signature && paragraph) {
            areaWidth = 75;
            areaHeight = 50;
        } else if (!stamp && signature && !paragraph) {
            areaWidth = 50;
            areaHeight = 50;
        } else if (stamp && !signature && !paragraph) {
            areaWidth = 35;
            areaHeight = 50;
        }
    }

    public int getOffsetX() {
        return areaWidth;
    }

    public int getOffsetY() {
        return areaHeight;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (newAreaSelected) {
            // The sample icons are loaded from resources on each pass that shows a new selection.
            Drawable stamp = context.getDrawable(R.drawable.ico_stamp_sample);
            Drawable signature = context.getDrawable(R.drawable.ico_signature_sample);
            Drawable paragraph = context.getDrawable(R.drawable.ico_paragraph_sample);
            // Icons run left to right from selectedArea.left at fixed widths of 100, 70 and 150
            // pixels and a height of 100. With all three, the pieces cover left to left+100,
            // left+100 to left+170 and left+170 to left+320, filling the 320-pixel selection
            // exactly. The top + 100 - 100 terms equal selectedArea.top.
            if (stampEnabled && signatureEnabled && paragraphEnabled) {
                stamp.setBounds(selectedArea.left, selectedArea.top,
                        selectedArea.left + 100, selectedArea.top + 100);
                stamp.draw(canvas);
                signature.setBounds(selectedArea.left + 100, selectedArea.top + 100 - 100,
                        selectedArea.left + 100 + 70, selectedArea.top + 100);
                signature.draw(canvas);
                paragraph.setBounds(selectedArea.left + 100 + 70, selectedArea.top + 100 - 100,
                        selectedArea.left + 100 + 70 + 150, selectedArea.top + 100);
                paragraph.draw(canvas);
            } else if (!stampEnabled && signatureEnabled && paragraphEnabled) {
                stamp.setBounds(selectedArea.left, selectedArea.top,
                        selectedArea.left + 100, selectedArea.top + 100);
                stamp.draw(canvas);
                paragraph.setBounds(selectedArea.left + 100, selectedArea.top + 100 - 100,
                        selectedArea.left + 100 + 150, selectedArea.top + 100);
                paragraph.draw(canvas);
            } else if (stampEnabled && !signatureEnabled && paragraphEnabled) {
                signature.setBounds(selectedArea.left, selectedArea.top,
                        selectedArea.left + 70, selectedArea.top + 100);
                signature.draw(canvas);
                paragraph.setBounds(selectedArea.left + 70, selectedArea.top + 100 - 100,
                        selectedArea.left + 70 + 150, selectedArea.top + 100);
                paragraph.draw(canvas);
            } else if (stampEnabled && signatureEnabled && !paragraphEnabled) {
                stamp.setBounds(selectedArea.left, selectedArea.top,
                        selectedArea.left + 100, selectedArea.top + 100);
                stamp.draw(canvas);
                signature.setBounds(selectedArea.left + 100, selectedArea.top + 100 - 100,
                        selectedArea.left + 100 + 70, selectedArea.top + 100);
                signature.draw(canvas);
            } else if (!stampEnabled && !signatureEnabled && paragraphEnabled) {
                paragraph.setBounds(selectedArea.left, selectedArea.top,
                        selectedArea.left + 150, selectedArea.top + 100);
                paragraph.draw(canvas);
            } else if (!stampEnabled && signatureEnabled && !paragraphEnabled) {
                stamp.setBounds(selectedArea.left, selectedArea.top,
                        selectedArea.left + 100, selectedArea.top + 100);
                stamp.draw(canvas);
            } else if (stampEnabled && !signatureEnabled && !paragraphEnabled) {
                signature.setBounds(selectedArea.left, selectedArea.top,
                        selectedArea.left + 70, selectedArea.top + 100);
                signature.draw(canvas);
            }
            // Cleared so later redraws, from any cause, no longer paint the samples; a new double
            // tap sets it again.
            newAreaSelected = false;
        }
        // Set by callers through the public field. selectedArea and each drawable the matching
        // branch uses must already be set, since none is checked for null.
        if (areaDrawPending) {
            // Uses the same branches and pixel layout as the sample step above, so a rectangle
            // from a double tap is filled the same way by the caller's drawables.
            if (stampEnabled && signatureEnabled && paragraphEnabled) {
                stampDrawable.setBounds(selectedArea.left, selectedArea.top,
                        selectedArea.left + 100, selectedArea.top + 100);
                stampDrawable.draw(canvas);
                signatureDrawable.setBounds(selectedArea.left + 100, selectedArea.top + 100 - 100,
                        selectedArea.left + 100 + 70, selectedArea.top + 100);
                signatureDrawable.draw(canvas);
                paragraphDrawable.setBounds(selectedArea.left + 100 + 70, selectedArea.top + 100 - 100,
                        selectedArea.left + 100 + 70 + 150, selectedArea.top + 100);
                paragraphDrawable.draw(canvas);
            } else if (!stampEnabled && signatureEnabled && paragraphEnabled) {
                stampDrawable.setBounds(selectedArea.left, selectedArea.top,
                        selectedArea.left + 100, selectedArea.top + 100);
                stampDrawable.draw(canvas);
                paragraphDrawable.setBounds(selectedArea.left + 100, selectedArea.top + 100 - 100,
                        selectedArea.left + 100 + 150, selectedArea.top + 100);
                paragraphDrawable.draw(canvas);
            } else if (stampEnabled && !signatureEnabled && paragraphEnabled) {
                signatureDrawable.setBounds(selectedArea.left, selectedArea.top,
                        selectedArea.left + 70, selectedArea.top + 100);
                signatureDrawable.draw(canvas);
                paragraphDrawable.setBounds(selectedArea.left + 70, selectedArea.top + 100 - 100,
                        selectedArea.left + 70 + 150, selectedArea.top + 100);
                paragraphDrawable.draw(canvas);
            } else if (stampEnabled && signatureEnabled && !paragraphEnabled) {
                stampDrawable.setBounds(selectedArea.left, selectedArea.top,
                        selectedArea.left + 100, selectedArea.top + 100);
                stampDrawable.draw(canvas);
                signatureDrawable.setBounds(selectedArea.left + 100, selectedArea.top + 100 - 100,
                        selectedArea.left + 100 + 70, selectedArea.top + 100);
                signatureDrawable.draw(canvas);
            } else if (!stampEnabled && !signatureEnabled && paragraphEnabled) {
                paragraphDrawable.setBounds(selectedArea.left, selectedArea.top,
                        selectedArea.left + 150, selectedArea.top + 100);
                paragraphDrawable.draw(canvas);
            } else if (!stampEnabled && signatureEnabled && !paragraphEnabled) {
                stampDrawable.setBounds(selectedArea.left, selectedArea.top,
                        selectedArea.left + 100, selectedArea.top + 100);
                stampDrawable.draw(canvas);
            } else if (stampEnabled && !signatureEnabled && !paragraphEnabled) {
                signatureDrawable.setBounds(selectedArea.left, selectedArea.top,
                        selectedArea.left + 70, selectedArea.top + 100);
                signatureDrawable.draw(canvas);
            }
            // Reset after one pass, so these drawables stay on screen only until the next redraw
            // of this view.
            areaDrawPending = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Returning true keeps the whole touch sequence coming to this view, so the detector can
        // recognise the second tap.
        return true;
    }

    public void setCallBack(OnDrawAreaSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnDrawAreaSelectedListener {
        void onAreaSelected(Rect rect);
    }
}
