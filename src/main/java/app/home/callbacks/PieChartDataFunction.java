/*
 * Maps a list of chart data to what the fragment's loadChartsFromDatabase returns for it, so it
 * can serve as an Rx map step.
 */
package app.home.callbacks;

import com.dravivo.sureportal.views.fragments.home.PieChartHomeFragment;

import java.util.Date;
import java.util.List;

import io.reactivex.functions.Function;

public final class PieChartDataFunction implements Function {
    public final PieChartHomeFragment fragment;

    public PieChartDataFunction(PieChartHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object obj) {
        PieChartHomeFragment fragment = this.fragment;
        List data = (List) obj;
        Date date = PieChartHomeFragment.startDate;
        // The incoming list is passed straight through; PieChartCallable calls this with null.
        return fragment.loadChartsFromDatabase(data);
    }
}
