/*
 * Logs menu icon load errors under the "MenuIcon" tag with a fixed prefix. A throwable with a null
 * message is skipped, since String.concat throws on a null argument.
 */
package app.home.callbacks;

import android.util.Log;

import com.dravivo.sureportal.views.fragments.home.ModuleMenuHomeNewFragment;

import io.reactivex.functions.Consumer;

public final class MenuIconErrorConsumer implements Consumer {
    public final ModuleMenuHomeNewFragment fragment;

    @Override
    public final void accept(Object it) {
        if (((Throwable) it).getMessage() != null) {
            String prefix = "Load list menu icon error: ";
            String message = ((Throwable) it).getMessage();
            String text = prefix.concat(message);
            Log.e("MenuIcon", text);
        }
    }

    public MenuIconErrorConsumer(ModuleMenuHomeNewFragment fragment) {
        this.fragment = fragment;
    }
}
