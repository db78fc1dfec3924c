/*
 * Reacts to a failed list load by hiding the loading row and clearing the loaded flag. This
 * happens only while the fragment is visible and still marked loaded, and the throwable itself is
 * never inspected.
 */
package app.home.callbacks;

import android.view.View;

import com.dravivo.sureportal.views.fragments.home.TopDocumentHomeFragment;

import io.reactivex.functions.Consumer;

public final class LoadingErrorHandler implements Consumer {

    public final TopDocumentHomeFragment fragment;

    public LoadingErrorHandler(TopDocumentHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object throwable) {
        TopDocumentHomeFragment fragment = this.fragment;
        Throwable error = (Throwable) throwable;
        // Checking visibility keeps these view changes off a fragment that is not on screen.
        if (fragment.loaded && fragment.isVisible()) {
            fragment.relativeLayoutLoadingList.setVisibility(View.GONE);
            fragment.loaded = false;
        }
    }
}
