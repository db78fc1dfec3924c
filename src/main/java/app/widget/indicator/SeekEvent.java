/*
 * The constructor takes a seek bar but keeps nothing from it, so instances carry no data.
 */
package app.widget.indicator;

import com.dravivo.sureportal.views.widgets.indicator_seekbar.IndicatorSeekBar;

public class SeekEvent {
    public SeekEvent(IndicatorSeekBar indicatorSeekBar) {
    }
}
