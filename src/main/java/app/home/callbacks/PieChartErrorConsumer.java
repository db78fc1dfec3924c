/*
 * Error handler for the pie chart load: it hides the fragment's loading layout and does nothing
 * else with the throwable.
 */
package app.home.callbacks;

import android.view.View;

import com.dravivo.sureportal.views.fragments.home.PieChartHomeFragment;

import java.util.Date;
import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class PieChartErrorConsumer implements Consumer {
    public final PieChartHomeFragment fragment;

    public PieChartErrorConsumer(PieChartHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        PieChartHomeFragment fragment = this.fragment;
        Throwable t = (Throwable) obj;
        Date date = PieChartHomeFragment.startDate;
        Objects.requireNonNull(fragment);
        // GONE, unlike INVISIBLE, also frees the space the loading layout took up.
        fragment.layoutLoading.setVisibility(View.GONE);
    }
}
