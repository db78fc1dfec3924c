package com.dravivo.sureportal.views.widgets.pro_recyclerview;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Asks the ProRecyclerView's listener for the next page once a downward scroll leaves no more than
 * numberBeforeMore items below the last visible one. One request is made per page: the flag is
 * cleared when the adapter's data changes.
 */
public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Receives the adapter's item count, the configured distance from the end and the last
     * visible position.
     */
    public interface ProcedureActionListener {
        void onLoadMore(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition);
    }

    public final ProRecyclerView list;

    public LoadMoreScrollListener(ProRecyclerView list) {
        this.list = list;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (layoutManager == null || adapter == null) {
            return;
        }
        int lastVisible;
        if (layoutManager instanceof LinearLayoutManager) {
            // GridLayoutManager is a LinearLayoutManager as well.
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisible = -1;
            for (int position : positions) {
                lastVisible = Math.max(lastVisible, position);
            }
        } else {
            return;
        }
        int total = adapter.getItemCount();
        if (total - 1 - lastVisible <= list.numberBeforeMore && !list.isLoadingMore
                && list.loadMoreListener != null) {
            list.isLoadingMore = true;
            list.moreProgress.setVisibility(View.VISIBLE);
            list.loadMoreListener.onLoadMore(total, list.numberBeforeMore, lastVisible);
        }
    }
}
