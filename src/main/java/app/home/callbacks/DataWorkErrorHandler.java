/*
 * Error consumer for the data-work list stream. While the fragment is visible, it clears the list
 * adapter or hides the empty view, depending on the failure and on whether an adapter already
 * exists.
 */
package app.home.callbacks;

import android.view.View;

import com.dravivo.sureportal.views.fragments.home.DataWorkFragment;

import io.reactivex.functions.Consumer;

public final class DataWorkErrorHandler implements Consumer {
    public final DataWorkFragment fragment;

    public DataWorkErrorHandler(DataWorkFragment dataWorkFragment) {
        this.fragment = dataWorkFragment;
    }

    @Override
    public final void accept(Object value) {
        DataWorkFragment dataWorkFragment = this.fragment;
        Throwable throwable = (Throwable) value;
        int defaultId = DataWorkFragment.DEFAULT_ID;
        if (dataWorkFragment.isVisible()) {
            // Example: an exception whose message contains "on a null object reference" while
            // pageNumber is 1 drops the adapter, even when one exists.
            if (throwable.getMessage() != null && throwable.getMessage().contains("on a null object reference") && dataWorkFragment.pageNumber == 1) {
                dataWorkFragment.recyclerViewList.setAdapter(null);
            }
            // With no adapter, the view is cleared and the method returns before the empty view is
            // touched.
            if (dataWorkFragment.selectionManager == null) {
                dataWorkFragment.recyclerViewList.setAdapter(null);
                return;
            }
            // Reached only when an adapter exists, and then the empty view is hidden.
            dataWorkFragment.recyclerViewList.emptyView.setVisibility(View.GONE);
        }
    }
}
