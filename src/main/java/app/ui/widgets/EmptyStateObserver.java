/*
 * Routes every adapter notification to updateEmptyState, which ends any loading state on the
 * SPRecyclerView and shows or hides its empty view from the adapter's item count. It clears
 * isLoading and re-enables swipe refresh, both of which PaginationScrollListener sets when it
 * starts a load-more request, so a later scroll can request the next page.
 */
package app.ui.widgets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.views.widgets.SPRecyclerView;

/**
 * Empty State Observer
 *
 *
 * <p/>
 * Observer that listens for changes in the underlying data set and based on these changes
 * sets the correct empty state layout (i-e empty layout) whenever its necessary.
 */

public class EmptyStateObserver extends RecyclerView.AdapterDataObserver {
    public final SPRecyclerView recyclerView;

    public EmptyStateObserver(SPRecyclerView recyclerView) {
        // Holds the wrapper whose progress bar, refresh layout, empty view and loading flag this
        // observer updates.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged() {
        updateEmptyState();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        updateEmptyState();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onItemRangeChanged(positionStart, itemCount);
        updateEmptyState();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        updateEmptyState();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        updateEmptyState();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        updateEmptyState();
    }

    public final void updateEmptyState() {
        // Runs for every kind of change, so the progress bar and refresh spinner stop whenever
        // adapter data changes, even if no item was added.
        recyclerView.progressBar.setVisibility(View.GONE);
        recyclerView.isLoading = false;
        recyclerView.swipeRefresh.setRefreshing(false);

        // emptyStateMode 0 leaves emptyView untouched. Any other value shows it when the adapter
        // has zero items and hides it otherwise; e.g. mode 1 and the last item removed makes it
        // VISIBLE.
        if (recyclerView.recycler.getAdapter().getItemCount() == 0 && recyclerView.emptyStateMode != 0) {
            recyclerView.emptyView.setVisibility(View.VISIBLE);

        } else if (recyclerView.emptyStateMode != 0) {
            recyclerView.emptyView.setVisibility(View.GONE);
        }
        // Re-enabled here, after PaginationScrollListener disables it while a page is loading.
        recyclerView.swipeRefresh.setEnabled(true);
    }


}
