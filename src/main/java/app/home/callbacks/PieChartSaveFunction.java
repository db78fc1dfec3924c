/*
 * Stores an incoming chart data list in the default Realm inside one transaction and returns the
 * same list unchanged. Used as a map step, it lets later steps receive the list as it arrived.
 */
package app.home.callbacks;

import com.dravivo.sureportal.views.fragments.home.PieChartHomeFragment;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Function;
import io.realm.Realm;

public final class PieChartSaveFunction implements Function {
    public final PieChartHomeFragment fragment;

    public PieChartSaveFunction(PieChartHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object obj) {
        PieChartHomeFragment fragment = this.fragment;
        List data = (List) obj;
        Date date = PieChartHomeFragment.startDate;
        Objects.requireNonNull(fragment);
        // A thread-bound Realm instance is opened for each call and closed in finally, even when
        // the transaction throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            // executeTransaction commits what ChartModelSaver writes, or cancels all of it if that
            // throws, and the exception then leaves apply.
            realm.executeTransaction(new ChartModelSaver(fragment, data));
        } finally {
            realm.close();
        }
        return data;
    }
}
