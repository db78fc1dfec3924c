/*
 * Error consumer for menu loading that casts the incoming object to a Throwable, reads
 * DEFAULT_INDEX and checks that the activity is non-null. It logs nothing and changes no state.
 */
package app.home.callback;

import com.dravivo.sureportal.app.home.HomeMainActivity;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class MenuLoadHandler implements Consumer {
    public final HomeMainActivity activity;

    public MenuLoadHandler(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {

        HomeMainActivity activity = this.activity;
        Throwable throwable = (Throwable) o;
        int i = HomeMainActivity.DEFAULT_INDEX;
        Objects.requireNonNull(activity);
    }
}
