/*
 * Deferred call that asks the top-document fragment to convert its Realm items with a null input
 * and returns that result. The conversion runs on whichever thread invokes call().
 */
package app.home.callbacks;

import com.dravivo.sureportal.views.fragments.home.TopDocumentHomeFragment;

import java.util.concurrent.Callable;

public final class TopDocumentCallable implements Callable {
    public final TopDocumentHomeFragment fragment;

    public TopDocumentCallable(TopDocumentHomeFragment topDocumentHomeFragment) {
        this.fragment = topDocumentHomeFragment;
    }

    @Override
    public final Object call() {
        return this.fragment.convertRealmItems(null);
    }
}
