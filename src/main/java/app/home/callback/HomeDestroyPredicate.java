package app.home.callback;

import com.dravivo.sureportal.app.home.HomeMainActivity;

import io.reactivex.functions.Predicate;

/**
 * Returns true once isModuleFragmentAdded reports the selected module's fragment attached, or once
 * the activity is destroyed. The emitted value is ignored.
 */
public class HomeDestroyPredicate implements Predicate<Long> {

    private final HomeMainActivity activity;

    public HomeDestroyPredicate(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean test(Long aLong) throws Exception {
        return activity.isDestroyed() || HomeMainActivity.isModuleFragmentAdded(activity);
    }
}
