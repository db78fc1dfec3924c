/*
 * Wraps the fragment's chart load as a Callable so it can run on a worker thread.
 */
package app.home.callbacks;

import com.dravivo.sureportal.views.fragments.home.PieChartHomeFragment;

import java.util.concurrent.Callable;

public final class PieChartCallable implements Callable {
    public final PieChartHomeFragment fragment;

    public PieChartCallable(PieChartHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object call() {
        // PieChartDataFunction calls the same method with a list; here null is passed instead.
        return this.fragment.loadChartsFromDatabase(null);
    }
}
