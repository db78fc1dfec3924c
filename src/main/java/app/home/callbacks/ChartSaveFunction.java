package app.home.callbacks;

import com.dravivo.sureportal.views.fragments.home.LineChartHomeFragment;

import java.util.List;

import io.reactivex.functions.Function;
import io.realm.Realm;

public final class ChartSaveFunction implements Function {
    public final LineChartHomeFragment fragment;

    /**
     * Saves the list through ChartSaveTransaction on the instance from Realm.getDefaultInstance(),
     * closes that instance, and returns the same list unchanged.
     */
    @Override
    public final Object apply(Object it) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new ChartSaveTransaction(fragment, (List) it));
        } finally {
            realm.close();
        }
        return (List) it;
    }

    public ChartSaveFunction(LineChartHomeFragment fragment) {
        this.fragment = fragment;
    }
}
