package app.home.callback;

import com.dravivo.sureportal.app.home.HomeMainActivity;

import io.reactivex.functions.Predicate;

/**
 * Same test as HomeDestroyPredicate: true once the selected module's fragment is attached or the
 * activity is destroyed, whatever value arrives.
 */
public class HomeActivityPredicate implements Predicate<Long> {

    private final HomeMainActivity activity;

    public HomeActivityPredicate(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean test(Long aLong) throws Exception {
        return activity.isDestroyed() || HomeMainActivity.isModuleFragmentAdded(activity);
    }
}
