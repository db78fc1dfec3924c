package app.widget.indicator;

import com.dravivo.sureportal.views.widgets.indicator_seekbar.IndicatorSeekBar;

/**
 * Callbacks for progress changes and for the start and end of a drag.
 */
public interface IndicatorSeekBarListener {
    /**
     * 进度发生变化
     *
     * @param seekParams
     */

    void onProgressChanged(SeekEvent seekParams);


    /**
     * 开始滑动
     *
     * @param seekBar
     */
    void onStartTracking(IndicatorSeekBar seekBar);

    /**
     * 停止滑动
     *
     * @param seekBar
     */
    void onStopTracking(IndicatorSeekBar seekBar);

}
