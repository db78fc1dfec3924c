/*
 * Deferred call that asks the line chart fragment for its chart lines with a null input list and
 * returns the result. The work runs on whichever thread invokes call().
 */
package app.home.callbacks;

import com.dravivo.sureportal.views.fragments.home.LineChartHomeFragment;

import java.util.concurrent.Callable;

public final class LineChartCallable implements Callable {
    public final LineChartHomeFragment fragment;

    public LineChartCallable(LineChartHomeFragment lineChartHomeFragment) {
        this.fragment = lineChartHomeFragment;
    }

    @Override
    public final Object call() {
        return this.fragment.queryChartLines(null);
    }
}
