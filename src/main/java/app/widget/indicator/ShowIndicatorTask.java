/*
 * Fades the seek bar's indicator container in over 180 ms, from 10% to full opacity, after
 * updating its position and before making it visible.
 */
package app.widget.indicator;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.dravivo.sureportal.views.widgets.indicator_seekbar.IndicatorSeekBar;

public class ShowIndicatorTask implements Runnable {

    public final IndicatorSeekBar seekBar;

    public ShowIndicatorTask(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public void run() {

        final AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation.setDuration(180);
        seekBar.indicatorContainer.setAnimation(alphaAnimation);
        seekBar.updateIndicatorPosition();

        seekBar.indicatorContainer.setVisibility(View.VISIBLE);
    }

}
