package app.home.callbacks;

import com.dravivo.sureportal.views.fragments.home.LineChartHomeFragment;

import java.util.List;

import q.b.z.n_2;
import app.realm.a2;

public final class ChartSaveFunction implements n_2 {
    public final LineChartHomeFragment fragment;

    /**
     * Saves the list through ChartSaveTransaction on the instance from a2.d0(), closes that
     * instance, and returns the same list unchanged.
     */
    @Override
    public final Object a(Object it) {
        a2 realm = a2.d0();
        realm.c0(new ChartSaveTransaction(fragment, (List) it));
        realm.close();
        return (List) it;
    }

    public ChartSaveFunction(LineChartHomeFragment fragment) {
        this.fragment = fragment;
    }
}
