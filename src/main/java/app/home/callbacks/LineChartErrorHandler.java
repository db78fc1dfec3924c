/*
 * Error consumer for the line chart stream. It casts the value to Throwable and requires a
 * non-null fragment, and it changes nothing in the view.
 */
package app.home.callbacks;

import com.dravivo.sureportal.views.fragments.home.LineChartHomeFragment;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class LineChartErrorHandler implements Consumer {
    public final LineChartHomeFragment fragment;

    public LineChartErrorHandler(LineChartHomeFragment lineChartHomeFragment) {
        this.fragment = lineChartHomeFragment;
    }

    @Override
    public final void accept(Object value) {
        LineChartHomeFragment lineChartHomeFragment = this.fragment;
        Throwable throwable = (Throwable) value;
        int defaultPosition = LineChartHomeFragment.defaultPosition;
        // Throws NullPointerException when the handler was built with a null fragment.
        Objects.requireNonNull(lineChartHomeFragment);
    }
}
