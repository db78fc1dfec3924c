/*
 * Error consumer for the menu icon load: it casts the incoming object to a Throwable and logs its
 * message under the MenuIcon tag when one exists. It reads DEFAULT_INDEX and checks that the
 * activity is non-null, but changes no state.
 */
package app.home.callback;

import android.util.Log;

import com.dravivo.sureportal.app.home.HomeMainActivity;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class MenuIconErrorHandler implements Consumer {
    public final HomeMainActivity activity;

    public MenuIconErrorHandler(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        HomeMainActivity activity = this.activity;
        Throwable throwable = (Throwable) o;
        int i = HomeMainActivity.DEFAULT_INDEX;
        Objects.requireNonNull(activity);
        if (throwable.getMessage() != null) {
            Log.e("MenuIcon", "   Load list menu icon error: " + throwable.getMessage());
        }
    }
}
