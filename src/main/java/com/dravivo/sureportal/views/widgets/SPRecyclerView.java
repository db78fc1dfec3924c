package com.dravivo.sureportal.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.widgets.EmptyStateObserver;
import app.ui.widgets.PaginationScrollListener;

import com.dravivo.sureportal.R;

/**
 * List container used by the module screens: a RecyclerView inside a pull-to-refresh layout, a
 * centred progress bar, a footer progress bar for load-more and an empty view.
 *
 * <p/>
 * Load-more is decided by PaginationScrollListener and the empty state by EmptyStateObserver; both
 * read and write the public fields below.
 */
public class SPRecyclerView extends FrameLayout {

    /**
     * Kept in this order: PaginationScrollListener switches on the ordinal.
     */
    public enum LayoutType {
        LINEAR, GRID, STAGGERED_GRID
    }

    /**
     * Called when the list is scrolled to within threshold items of its end.
     */
    public interface DocumentActionListener {
        void onLoadMore(int itemCount, int threshold, int lastVisiblePosition);
    }

    /**
     * Pull-to-refresh layout that also remembers whether every page has been loaded.
     */
    public static class RefreshLayout extends SwipeRefreshLayout {
        public boolean allLoaded;

        public RefreshLayout(Context context) {
            super(context);
        }
    }

    public RefreshLayout swipeRefresh;
    public RecyclerView recycler;
    /**
     * The same RecyclerView as recycler.
     */
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public ProgressBar footerProgress;
    public View emptyView;
    /**
     * The same view as emptyView.
     */
    public View lEmpty;
    /**
     * 0 leaves the empty view alone; any other value shows it while the adapter is empty.
     */
    public int emptyStateMode = 1;
    /**
     * Items left below the last visible one when the next page is asked for.
     */
    public int threshold = 10;
    public boolean isLoading;
    public DocumentActionListener loadMoreListener;
    /**
     * Receives every scroll event after the paging check.
     */
    public RecyclerView.OnScrollListener scrollListener;
    public LayoutType layoutType;
    public int[] staggeredPositions;
    public EmptyStateObserver emptyStateObserver;
    public PaginationScrollListener paginationScrollListener;

    public SPRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefresh = new RefreshLayout(context);
        recycler = new RecyclerView(context);
        recyclerView = recycler;
        swipeRefresh.addView(recycler, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefresh, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TextView emptyText = new TextView(context);
        emptyText.setGravity(Gravity.CENTER);
        emptyText.setText(R.string.text_common_list_khongcodulieu);
        emptyText.setVisibility(View.GONE);
        emptyView = emptyText;
        lEmpty = emptyText;
        addView(emptyText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        footerProgress = new ProgressBar(context);
        footerProgress.setVisibility(View.GONE);
        addView(footerProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        emptyStateObserver = new EmptyStateObserver(this);
        paginationScrollListener = new PaginationScrollListener(this);
        recycler.addOnScrollListener(paginationScrollListener);
    }

    /**
     * The observer moves from the old adapter to the new one, and the empty state is updated at
     * once for a non-null adapter.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = recycler.getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(emptyStateObserver);
        }
        recycler.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyStateObserver);
            emptyStateObserver.updateEmptyState();
        }
    }

    /**
     * The layout type is detected again from the new manager on the next scroll.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        layoutType = null;
        staggeredPositions = null;
        recycler.setLayoutManager(layoutManager);
    }

    public RecyclerView getRecyclerView() {
        return recycler;
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefresh.setOnRefreshListener(listener);
    }

    public void setOnMoreListener(DocumentActionListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        swipeRefresh.setRefreshing(refreshing);
    }

    public boolean getRefesh() {
        return swipeRefresh.isRefreshing();
    }

    public void showProgress() {
        emptyView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public void showMoreProgress() {
        footerProgress.setVisibility(View.VISIBLE);
    }

    public void hideMoreProgress() {
        footerProgress.setVisibility(View.GONE);
    }

    /**
     * Shows the pull-to-refresh indicator while a first page loads.
     */
    public void showLoading() {
        swipeRefresh.setRefreshing(true);
    }

    public void startRefresh() {
        showLoading();
    }

    /**
     * Hides every loading indicator.
     */
    public void hideLoading() {
        swipeRefresh.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        footerProgress.setVisibility(View.GONE);
    }

    public void stopLoading() {
        hideLoading();
    }

    /**
     * A page has arrived: paging may ask for the next one again.
     */
    public void onDataLoaded() {
        isLoading = false;
        footerProgress.setVisibility(View.GONE);
        swipeRefresh.setEnabled(true);
    }

    public void finishLoading() {
        hideLoading();
        onDataLoaded();
    }

    /**
     * While true, scrolling to the end asks for no further page.
     */
    public void setLoadingMore(boolean loadingMore) {
        isLoading = loadingMore;
    }

    /**
     * Starts paging over, for a new search or a first page.
     */
    public void reset() {
        isLoading = false;
        swipeRefresh.allLoaded = false;
        footerProgress.setVisibility(View.GONE);
        swipeRefresh.setEnabled(true);
    }

    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }
}
