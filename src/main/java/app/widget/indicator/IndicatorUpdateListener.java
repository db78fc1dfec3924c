/*
 * Moves the seek bar thumb toward a tick on each animator frame. Each frame shifts touchX from a
 * fixed start offset by the animated distance, updates the thumb and notifies the seek listener
 * with false. It then refreshes the indicator only when one exists and is always shown, and
 * requests a redraw.
 */
package app.widget.indicator;

import android.animation.ValueAnimator;

import com.dravivo.sureportal.views.widgets.indicator_seekbar.IndicatorSeekBar;

public class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final IndicatorSeekBar seekBar;
    public final float offset;
    public final int position;

    public IndicatorUpdateListener(IndicatorSeekBar seekBar, float offset, int position) {
        this.seekBar = seekBar;
        this.offset = offset;
        this.position = position;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        final IndicatorSeekBar indicatorSeekBar = seekBar;
        // The old position is saved before touchX changes, so lastTouchX stays one frame behind.
        indicatorSeekBar.lastTouchX = indicatorSeekBar.touchX;

        // move from the start offset towards the target tick by the animated distance
        if (offset - indicatorSeekBar.tickPositions[position] > 0) {
            // An offset past the target tick means the thumb moves left, so the animated distance
            // is subtracted. For example, offset 300, tick 200 and value 40 give 260.
            indicatorSeekBar.touchX = offset - (float) valueAnimator.getAnimatedValue();
        } else {
            indicatorSeekBar.touchX = (float) valueAnimator.getAnimatedValue() + offset;
        }
        indicatorSeekBar.updateThumbPosition(indicatorSeekBar.touchX);
        IndicatorSeekBar.notifySeekListener(indicatorSeekBar, false);
        if (indicatorSeekBar.indicator != null && indicatorSeekBar.alwaysShowIndicator) {
            indicatorSeekBar.indicator.update();
            seekBar.updateIndicatorPosition();
        }
        indicatorSeekBar.invalidate();
    }
}
