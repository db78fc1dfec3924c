/*
 * Handles a failed search request by hiding the list's loading indicator and, when no page token
 * is set, showing the empty placeholder. The recycler's own visibility and the loaded documents
 * are left as they were.
 */
package app.digital.document.listeners;

import android.text.TextUtils;
import android.view.View;

import com.dravivo.sureportal.app.digital_document.SearchRenviVelActivity;

import io.reactivex.functions.Consumer;

public final class SearchErrorConsumer implements Consumer<Throwable> {
    public final SearchRenviVelActivity activity;

    public SearchErrorConsumer(SearchRenviVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable th) {
        SearchRenviVelActivity activity = this.activity;
        activity.rvDocument.hideLoading();
        if (TextUtils.isEmpty(activity.pageToken)) {
            activity.lnEmpty.setVisibility(View.VISIBLE);
        }
    }
}
