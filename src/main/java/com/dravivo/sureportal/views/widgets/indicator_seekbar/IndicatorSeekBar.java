/*
 * Draws a horizontal track between min and max with a round thumb and, when ticks are set, dots
 * and texts at evenly spaced ticks. onSizeChanged fixes the track ends, inset by the thumb radius,
 * and then rebuilds the ticks and the thumb's x, so the tick arrays and touchX depend on the
 * view's size. A touch goes through moveThumb, which maps x to progress, notifies the listener and
 * moves the Indicator popup; release hides the popup unless alwaysShowIndicator is set and, with
 * ticks, animates the thumb to the nearest one. Progress is kept as a float and rounded by
 * getProgress.
 */
package com.dravivo.sureportal.views.widgets.indicator_seekbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.util.CommonUtils;
import app.widget.indicator.IndicatorConfig;
import app.widget.indicator.IndicatorSeekBarListener;
import app.widget.indicator.IndicatorUpdateListener;
import app.widget.indicator.SeekEvent;
import app.widget.indicator.ShowIndicatorTask;

/**
 * Seek bar from min to max with optional tick marks and a text under each tick. While the thumb
 * is dragged a bubble above it shows the value; with ticks, a released thumb slides to the nearest
 * tick.
 */
public class IndicatorSeekBar extends View {

    public IndicatorConfig config;
    public float min = 0f;
    public float max = 100f;
    public float progress = 0f;
    /**
     * 0 gives a continuous bar; otherwise the thumb stops on this many evenly spaced ticks.
     */
    public int ticksCount;
    /**
     * Parallel arrays of length ticksCount, all set to null when there are no ticks.
     */
    public float[] tickPositions;
    public String[] tickTextsArr;
    public float[] tickTextsWidth;
    /**
     * Texts that replace the values under the ticks, in tick order.
     */
    public String[] tickTextsCustomArray;
    /**
     * Right-to-left: the first tick is on the right.
     */
    public boolean r2l;
    public TextPaint textPaint;
    public Rect rect = new Rect();
    public Paint trackPaint;
    public Paint thumbPaint;
    public float trackLeft;
    public float trackRight;
    public float thumbRadius;
    /**
     * Thumb centre in view pixels, kept inside the track; Indicator reads it to place the bubble.
     */
    public float touchX;
    public float lastTouchX;
    /**
     * True between down and up; makes the thumb drawn larger and in the pressed colour.
     */
    public boolean dragging;
    public Indicator indicator;
    public View indicatorContainer;
    public boolean alwaysShowIndicator;
    public IndicatorSeekBarListener seekListener;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        config = new IndicatorConfig(context);
        // The thumb radius also sets the track inset, the tick dot size and part of the measured
        // height.
        thumbRadius = CommonUtils.dpToPxTruncated(context, 7f);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(config.smallTextSize);
        textPaint.setTypeface(config.typeface);
        textPaint.setTextAlign(Paint.Align.CENTER);
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStrokeWidth(CommonUtils.dpToPxTruncated(context, 2f));
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setColor(config.thumbColor);
        indicator = new Indicator(context, this, config);
        indicatorContainer = indicator.container;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public void setProgress(float progress) {
        // Out-of-range values are clamped: with min 0 and max 100, 150 becomes 100.
        this.progress = Math.max(min, Math.min(max, progress));
        touchX = progressToX(this.progress);
        lastTouchX = touchX;
        invalidate();
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        // Max is kept at least min: with min 10, setMax(5) gives 10, and then progressToX puts the
        // thumb at the track's start.
        this.max = Math.max(min, max);
        setProgress(progress);
        initTicks();
    }

    public void setMin(float min) {
        this.min = Math.min(max, min);
        setProgress(progress);
        initTicks();
    }

    public int getTickCount() {
        return ticksCount;
    }

    public void setTickCount(int ticksCount) {
        // Fewer than two ticks means none, which also keeps ticksCount - 1 in initTicks from being
        // zero.
        this.ticksCount = ticksCount < 2 ? 0 : ticksCount;
        initTicks();
        requestLayout();
        invalidate();
    }

    /**
     * Builds the tick positions and the text under each tick (a custom text, or the tick's value).
     */
    public void initTicks() {
        if (ticksCount == 0) {
            tickPositions = null;
            tickTextsArr = null;
            tickTextsWidth = null;
            return;
        }
        tickPositions = new float[ticksCount];
        tickTextsArr = new String[ticksCount];
        tickTextsWidth = new float[ticksCount];
        for (int i = 0; i < ticksCount; i++) {
            // With the track from 20 to 620 and 5 ticks, the positions are 20, 170, 320, 470 and
            // 620.
            tickPositions[i] = trackLeft + (trackRight - trackLeft) * i / (ticksCount - 1);
            // In right-to-left mode the text for tick i goes to the mirrored slot, so with min 0,
            // max 100 and 5 ticks "0" is drawn at the right end and "100" at the left.
            int textIndex = r2l ? ticksCount - 1 - i : i;
            String text;
            if (tickTextsCustomArray != null) {
                // Custom texts beyond the array's length give an empty text rather than a value.
                text = i < tickTextsCustomArray.length ? String.valueOf(tickTextsCustomArray[i]) : "";
            } else {
                text = formatValue(min + (max - min) * i / (ticksCount - 1));
            }
            tickTextsArr[textIndex] = text;
            textPaint.getTextBounds(text, 0, text.length(), rect);
            tickTextsWidth[textIndex] = rect.width();
        }
    }

    public String formatValue(float value) {
        // Whole values lose the decimal part: 25.0 gives "25", while 12.5 stays "12.5".
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.valueOf(value);
    }

    /**
     * The text the bubble shows: the tick's text when the thumb is on a tick, otherwise the value.
     */
    public String getProgressText() {
        if (tickTextsArr != null && tickPositions != null) {
            int index = nearestTick(touchX);
            // The tick text is used only when the thumb is within 1 px of a tick, as after
            // slideToTick; while dragging between ticks the rounded progress is shown.
            if (Math.abs(tickPositions[index] - touchX) < 1f && tickTextsArr[index] != null) {
                return tickTextsArr[index];
            }
        }
        return formatValue(getProgress());
    }

    public float progressToX(float value) {
        // When max equals min there is no range to divide by, so the thumb sits at the track's
        // start.
        if (max <= min) {
            return r2l ? trackRight : trackLeft;
        }
        float fraction = (value - min) / (max - min);
        // With min 0, max 100 and the track from 20 to 620, 25 maps to 170, or to 470 in
        // right-to-left mode.
        return r2l ? trackRight - fraction * (trackRight - trackLeft) : trackLeft + fraction * (trackRight - trackLeft);
    }

    public float xToProgress(float x) {
        if (trackRight <= trackLeft) {
            return min;
        }
        // The inverse of progressToX: in right-to-left mode x 470 gives fraction 0.75, flipped to
        // 0.25, so progress 25.
        float fraction = (x - trackLeft) / (trackRight - trackLeft);
        if (r2l) {
            fraction = 1f - fraction;
        }
        return min + fraction * (max - min);
    }

    public int nearestTick(float x) {
        int nearest = 0;
        for (int i = 1; i < tickPositions.length; i++) {
            // The strict comparison keeps the lower index on a tie: with ticks at 20 and 170, x 95
            // gives tick 0.
            if (Math.abs(tickPositions[i] - x) < Math.abs(tickPositions[nearest] - x)) {
                nearest = i;
            }
        }
        return nearest;
    }

    /**
     * Moves the thumb to x (clamped to the track) and takes the value under it.
     */
    public void updateThumbPosition(float x) {
        // The value is taken from the clamped x, so dragging past either end gives exactly min or
        // max.
        touchX = Math.max(trackLeft, Math.min(trackRight, x));
        progress = Math.max(min, Math.min(max, xToProgress(touchX)));
    }

    public void updateIndicatorPosition() {
        if (indicator != null) {
            indicator.moveToThumb();
        }
    }

    public static void notifySeekListener(IndicatorSeekBar seekBar, boolean fromUser) {
        if (seekBar.seekListener != null) {
            // A new SeekEvent is built from the seek bar on every call, whether or not the value
            // changed.
            seekBar.seekListener.onProgressChanged(new SeekEvent(seekBar));
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room for the tick texts below the track: 1.5 times the text size, or nothing without
        // ticks.
        int textHeight = ticksCount > 0 ? (int) (textPaint.getTextSize() * 1.5f) : 0;
        // With top and bottom padding 0, thumb radius 21, config.paddingBottom 12 and text size
        // 36, the height is 42 + 12 + 54 = 108; resolveSize keeps it within the parent's limit.
        int height = getPaddingTop() + (int) (thumbRadius * 2) + config.paddingBottom + textHeight + getPaddingBottom();
        setMeasuredDimension(View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                View.resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insetting both track ends by the thumb radius keeps the whole thumb inside the view at
        // min and max.
        trackLeft = getPaddingLeft() + thumbRadius;
        trackRight = w - getPaddingRight() - thumbRadius;
        // Tick positions depend on the track ends, so they must be rebuilt after those ends are
        // set, and touchX is recomputed from progress for the same reason.
        initTicks();
        touchX = progressToX(progress);
        lastTouchX = touchX;
    }

    @Override
    public void onDraw(Canvas canvas) {
        float trackY = getPaddingTop() + thumbRadius;
        trackPaint.setColor(config.trackColor);
        canvas.drawLine(trackLeft, trackY, trackRight, trackY, trackPaint);
        trackPaint.setColor(config.progressColor);
        // The progress part runs from the track's start, which is the right end in right-to-left
        // mode, to the thumb.
        canvas.drawLine(r2l ? trackRight : trackLeft, trackY, touchX, trackY, trackPaint);
        if (tickPositions != null) {
            // The tick texts' baseline lies one text size below the gap under the thumb, which
            // matches the space reserved in onMeasure.
            float textY = trackY + thumbRadius + config.paddingBottom + textPaint.getTextSize();
            for (int i = 0; i < tickPositions.length; i++) {
                trackPaint.setColor(config.tickMarkColor);
                canvas.drawCircle(tickPositions[i], trackY, thumbRadius / 3f, trackPaint);
                int textIndex = i;
                if (tickTextsArr != null && tickTextsArr[textIndex] != null) {
                    textPaint.setColor(config.tickMarkTextColor);
                    canvas.drawText(tickTextsArr[textIndex], tickPositions[i], textY, textPaint);
                }
            }
        }
        thumbPaint.setColor(dragging ? config.thumbPressedColor : config.thumbColor);
        // The thumb is drawn last so it covers the track and tick dots, and 1.2 times larger while
        // dragged.
        canvas.drawCircle(touchX, trackY, dragging ? thumbRadius * 1.2f : thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled bar consumes nothing, so its parent gets the gesture.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                // Stops a scrolling parent from taking over the gesture while the thumb is
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (seekListener != null) {
                    // The listener hears of the start before the first moveThumb sends a value.
                    seekListener.onStartTracking(this);
                }
                moveThumb(event.getX());
                if (indicator != null) {
                    indicator.show();
                    // The posted task runs after this event has been handled, once the popup show
                    // above has been attempted.
                    post(new ShowIndicatorTask(this));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (seekListener != null) {
                    seekListener.onStopTracking(this);
                }
                // With alwaysShowIndicator set the bubble stays shown after release.
                if (indicator != null && !alwaysShowIndicator) {
                    indicator.hide();
                }
                if (tickPositions != null) {
                    // Snaps a released thumb to the nearest tick, so the value ends on a tick.
                    slideToTick(nearestTick(touchX));
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public void moveThumb(float x) {
        // The previous thumb position is saved before the move.
        lastTouchX = touchX;
        updateThumbPosition(x);
        notifySeekListener(this, true);
        if (indicator != null) {
            indicator.update();
            // The bubble's text is updated before the popup is moved, so it moves already showing
            // the new value.
            updateIndicatorPosition();
        }
        invalidate();
    }

    /**
     * Animates the thumb from where it was released to the given tick.
     */
    public void slideToTick(int position) {
        float distance = Math.abs(tickPositions[position] - touchX);
        // The animation runs from 0 to the distance to the tick over 120 ms: released at 200 with
        // the tick at 170, it counts from 0 to 30, and the listener gets the start x and the
        // tick's index.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, distance);
        animator.setDuration(120);
        animator.addUpdateListener(new IndicatorUpdateListener(this, touchX, position));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (indicator != null) {
            // Dismisses the popup before the view leaves its window, as the popup is anchored to
            // this view.
            indicator.hide();
        }
        super.onDetachedFromWindow();
    }
}
