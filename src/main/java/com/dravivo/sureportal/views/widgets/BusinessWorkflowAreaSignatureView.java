/*
 * Overlay view for a signing area. A double tap builds a selection rectangle centred on the tap
 * and passes it to the registered listener. After setSignArea, the view paints the given area
 * model. calculateOffsets turns the chosen elements into a half-width and half-height, offsetX and
 * offsetY, which both the double-tap rectangle and getOffsetX/getOffsetY use. Within the model's
 * rectangle, onDraw draws a red-outlined signature or stamp image, a signer label with the current
 * date and time, and one text box per entry of the model's info list.
 */
package com.dravivo.sureportal.views.widgets;

import app.core.common.ui.widgets.TextDrawable;
import app.util.CommonUtils;
import app.ui.helpers.UiHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.evvelor.GetSignAreasModel;

import java.util.Calendar;

public class BusinessWorkflowAreaSignatureView extends View {
    public Context context;
    public Paint paint;
    public boolean selectionVisible;
    public boolean needsDraw;
    public GestureDetector gestureDetector;
    public OnSignAreaSelectedListener listener;
    public Rect selectionRect;
    public int offsetX, offsetY;
    public GetSignAreasModel areaModel;
    /**
     * calculateOffsets multiplies base element widths by designWidth/referenceWidth and the base
     * row height by designHeight/referenceHeight.
     */
    public int designWidth = 1080, designHeight = 1520;
    public int referenceWidth = 607, referenceHeight = 860;
    public boolean doubleTapEnabled = true;
    public Drawable signDrawable;


    /**
     * Set by calculateOffsets; with the default sizes they are 71, 124, 88 and 70.
     */
    public int stampWidth, signatureWidth, paragraphWidth, rowHeight;

    public BusinessWorkflowAreaSignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // the detector is created before the context field is assigned, so it takes the parameter
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent event) {
                if (doubleTapEnabled) {
                    int tappedX = (int) event.getX();
                    int tappedY = (int) event.getY();
                    // The rectangle spans offsetX on each side of the tap and offsetY above and
                    // below it. With all three elements (offsetX 283, offsetY 70), a tap at (500,
                    // 400) gives left 217, top 330, right 783 and bottom 470.
                    selectionRect = new Rect();
                    selectionRect.left = tappedX - offsetX;
                    selectionRect.top = tappedY - offsetY;
                    selectionRect.right = tappedX + offsetX;
                    selectionRect.bottom = tappedY + offsetY;

                    selectionVisible = true;
                    invalidate();
                    // The listener is used without a null check, so setCallBack must be called
                    // before the first double tap while doubleTapEnabled is true.
                    listener.onAreaSelected(selectionRect);
                }
                return super.onDoubleTap(event);
            }
        });
        this.context = context;
        offsetX = 0;
        offsetY = 0;
        // Starts with all three elements, giving offsetX 283 and offsetY 70 until a caller
        // recomputes them.
        calculateOffsets(true, true, true);
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(2f);
        paint.setAntiAlias(true);
        paint.setColor(this.context.getResources().getColor(R.color.colorBlueTransparent3));
    }

    public void calculateOffsets(boolean hasSignature, boolean hasStamp, boolean hasParagraph) {
        // Integer division truncates before Math.round sees the value. 1080*40/607 = 43200/607
        // gives 71, the signature width 75600/607 gives 124, the paragraph width 54000/607 gives
        // 88, and the row height 60800/860 gives 70.
        stampWidth = Math.round(designWidth * 40 / referenceWidth);
        signatureWidth = Math.round(designWidth * 70 / referenceWidth);
        paragraphWidth = Math.round(designWidth * 50 / referenceWidth);
        rowHeight = Math.round(designHeight * 40 / referenceHeight);

        // offsetX is the sum of the chosen widths and offsetY is always the row height; for
        // example, signature and stamp alone give 124 + 71 = 195. With no element chosen, no
        // branch matches and both offsets keep their previous values.
        if (hasSignature && hasStamp && hasParagraph) {
            offsetX = signatureWidth + stampWidth + paragraphWidth;
            offsetY = rowHeight;
        } else if (!hasSignature && hasStamp && hasParagraph) {
            offsetX = stampWidth + paragraphWidth;
            offsetY = rowHeight;
        } else if (hasSignature && !hasStamp && hasParagraph) {
            offsetX = signatureWidth + paragraphWidth;
            offsetY = rowHeight;
        } else if (hasSignature && hasStamp && !hasParagraph) {
            offsetX = signatureWidth + stampWidth;
            offsetY = rowHeight;
        } else if (!hasSignature && !hasStamp && hasParagraph) {
            offsetX = paragraphWidth;
            offsetY = rowHeight;
        } else if (!hasSignature && hasStamp && !hasParagraph) {
            offsetX = stampWidth;
            offsetY = rowHeight;
        } else if (hasSignature && !hasStamp && !hasParagraph) {
            offsetX = signatureWidth;
            offsetY = rowHeight;
        }
    }

    public void setSignArea(GetSignAreasModel model, Drawable drawable) {
        // drawable must be non-null whenever the model has an image and a signature or stamp,
        // because onDraw draws it without a check.
        areaModel = model;
        needsDraw = true;
        signDrawable = drawable;
        invalidate();
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Content is drawn once setSignArea has been called, and again on every later redraw of
        // this view.
        if (needsDraw) {
            // The image step needs both the image flag and a signature or stamp. The drawable is
            // fitted to the model's rectangle, and a thin red outline is drawn first, so the image
            // is painted over it.
            if (areaModel.isHaveImage() && (areaModel.isHasSignature() || areaModel.isHasStamp())) {
                signDrawable.setBounds(areaModel.getRect().left, areaModel.getRect().top,
                        areaModel.getRect().right, areaModel.getRect().bottom);
                paint = new Paint();
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(CommonUtils.dpToPxScaled(context, 1.0F));
                paint.setAntiAlias(true);
                canvas.drawRect(areaModel.getRect().left, areaModel.getRect().top,
                        areaModel.getRect().right, areaModel.getRect().bottom, paint);


                signDrawable.draw(canvas);
            }
            if (areaModel.isHasInformation()) {
                TextDrawable.Builder builder = TextDrawable.builder();
                builder.textColor = Color.BLACK;
                builder.typeface = Typeface.defaultFromStyle(areaModel.getFontStyle());
                builder.width = areaModel.getRect().right - areaModel.getRect().left;
                builder.height = areaModel.getRect().bottom - areaModel.getRect().top;
                builder.lineOffset = CommonUtils.dpToPxRounded(context, -1);
                builder.padding = CommonUtils.dpToPxRounded(context, 1);
                // An empty text drawable spanning the full rectangle is drawn first, underneath
                // the signer label.
                TextDrawable stamp = builder.build("", 0);
                stamp.setBounds(areaModel.getRect().left, areaModel.getRect().top, areaModel.getRect().right,
                        areaModel.getRect().bottom);
                stamp.draw(canvas);


                // Date and time are read from the clock at draw time, so the label changes on a
                // redraw after the minute or day turns. Each value uses its own Calendar instance.
                String dateText = CommonUtils.formatDateUtc(Calendar.getInstance().getTime(), "dd/MM/yyyy");
                String timeText = CommonUtils.formatDateUtc(Calendar.getInstance().getTime(), "HH:mm");

                TextDrawable.Builder stampInfoBuilder = TextDrawable.builder();
                stampInfoBuilder.textColor = Color.BLACK;
                stampInfoBuilder.typeface = Typeface.defaultFromStyle(areaModel.getFontStyle());
                stampInfoBuilder.width = areaModel.getRect().right - areaModel.getRect().left;
                // The builder height is a quarter of the rectangle's height (for example, 40 for a
                // 160-pixel-high area), while setBounds below still uses the full rectangle.
                stampInfoBuilder.height = (areaModel.getRect().bottom - areaModel.getRect().top) / 4;
                stampInfoBuilder.lineOffset = CommonUtils.dpToPxRounded(context, -1);
                stampInfoBuilder.padding = CommonUtils.dpToPxRounded(context, 1);
                TextDrawable stampInfo = stampInfoBuilder.build(UiHelper.newBuilderFrom("Ký bởi: ").append(areaModel.getSignerName())
                        .append("\nNgày: " + dateText).append("\n" + timeText).toString(), 0);
                stampInfo.setBounds(areaModel.getRect().left, areaModel.getRect().top, areaModel.getRect().right,
                        areaModel.getRect().bottom);
                stampInfo.draw(canvas);
            }
            // Each entry of the info list draws its own note, prefixed with a space, in that
            // entry's rectangle and font style; a null or empty list draws nothing.
            if (areaModel.getListInfo() != null && areaModel.getListInfo().size() > 0) {
                for (GetSignAreasModel modelInfo : areaModel.getListInfo()) {
                    TextDrawable.Builder builder = TextDrawable.builder();
                    builder.textColor = Color.BLACK;
                    builder.typeface = Typeface.defaultFromStyle(modelInfo.getFontStyle());
                    builder.width = modelInfo.getRect().right - modelInfo.getRect().left;
                    builder.height = modelInfo.getRect().bottom - modelInfo.getRect().top;
                    builder.lineOffset = CommonUtils.dpToPxRounded(context, -1);
                    builder.padding = CommonUtils.dpToPxRounded(context, 1);
                    TextDrawable stamp = builder.build(UiHelper.newBuilderFrom(" ").append(modelInfo.getNote()).toString(), 0);
                    stamp.setBounds(modelInfo.getRect().left, modelInfo.getRect().top, modelInfo.getRect().right,
                            modelInfo.getRect().bottom);
                    stamp.draw(canvas);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Returning true claims each touch sequence from its down event, so the gesture detector
        // receives the whole sequence it needs to recognise a double tap.
        return true;
    }

    public void setCallBack(OnSignAreaSelectedListener listener) {
        this.listener = listener;
    }

    public void setDoubleTap(boolean enabled) {
        doubleTapEnabled = enabled;
    }

    public interface OnSignAreaSelectedListener {
        void onAreaSelected(Rect rect);
    }
}
