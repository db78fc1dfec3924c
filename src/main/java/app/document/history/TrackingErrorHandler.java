/*
 * Rolls the tracking list back after a page request errors: it clears the loading flag and steps
 * the request's page index down by one, for example from 3 to 2, so the same request model is
 * reused from the lower page.
 */
package app.document.history;

import android.view.View;

import com.dravivo.sureportal.models.document.GetListTrackingDocumentRequestModel;

import io.reactivex.functions.Consumer;

public final class TrackingErrorHandler implements Consumer {

    public final ProcessWorkFragment fragment;

    public TrackingErrorHandler(ProcessWorkFragment processWorkFragment) {
        this.fragment = processWorkFragment;
    }

    @Override
    public final void accept(Object obj) {
        ProcessWorkFragment processWorkFragment = this.fragment;
        Throwable throwable = (Throwable) obj;
        processWorkFragment.layoutNull.setVisibility(View.GONE);
        processWorkFragment.loading = false;
        GetListTrackingDocumentRequestModel getListTrackingDocumentRequestModel = processWorkFragment.request;
        getListTrackingDocumentRequestModel.setPageIndex(getListTrackingDocumentRequestModel.getPageIndex() - 1);
        // The flag and page index change even while the fragment is hidden, but the view updates
        // and the dialog wait for visibility.
        if (processWorkFragment.isVisible()) {
            processWorkFragment.layoutLoadMore.setVisibility(View.GONE);
            processWorkFragment.hideProgressDialog();
        }
    }
}
