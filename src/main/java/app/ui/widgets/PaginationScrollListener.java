/*
 * Watches downward scrolling of an SPRecyclerView's inner list, finds the last visible adapter
 * position for its layout manager, and asks the owner's loadMoreListener for more data once that
 * position comes within threshold items of the end. It shares state with the owner: it detects and
 * stores layoutType once, reuses staggeredPositions, and sets isLoading, shows footerProgress and
 * disables swipe refresh while a load is pending. EmptyStateObserver clears isLoading and
 * re-enables refresh on the next adapter change. Every scroll callback is also forwarded to the
 * owner's optional scrollListener.
 */
package app.ui.widgets;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dravivo.sureportal.views.widgets.SPRecyclerView;

/**
 * Scroll listener
 *
 * <p/>
 * The multi-purpose OnScrollListener - It's used to determine when to execute a load more
 * operation as well as used as a pass-through for all RecyclerView onScroll() methods.
 */

public class PaginationScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The RecyclerView parameter is passed on unchanged; this.recyclerView is the owning
        // wrapper, a separate object.
        if (this.recyclerView.scrollListener != null) {
            this.recyclerView.scrollListener.onScrollStateChanged(recyclerView, newState);
        }

    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only positive dy can start a load; other scrolls skip straight to forwarding.
        if (dy > 0) { // check for scroll down
            RecyclerView.LayoutManager layoutManager = this.recyclerView.recycler.getLayoutManager();

            int total;
            if (this.recyclerView.layoutType == null) {
                // GridLayoutManager extends LinearLayoutManager, so it must be tested first or
                // grids would be stored as LINEAR. The type is detected once and kept, even if the
                // layout manager is replaced later.
                if (layoutManager instanceof GridLayoutManager) {
                    this.recyclerView.layoutType = SPRecyclerView.LayoutType.GRID;
                } else if (layoutManager instanceof LinearLayoutManager) {
                    this.recyclerView.layoutType = SPRecyclerView.LayoutType.LINEAR;
                } else {
                    if (!(layoutManager instanceof StaggeredGridLayoutManager)) {
                        // Any other manager type throws on the first downward scroll.
                        throw new RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
                    }
                    this.recyclerView.layoutType = SPRecyclerView.LayoutType.STAGGERED_GRID;
                }
            }

            // Each case casts to the manager its ordinal stands for here, so the cases depend on
            // the declaration order of LayoutType's constants.
            switch (this.recyclerView.layoutType.ordinal()) {
                case 0:
                    total = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    break;
                case 1:
                    total = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                    break;
                case 2:
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    if (this.recyclerView.staggeredPositions == null) {
                        // Sized from the span count on first use and reused on later scrolls.
                        this.recyclerView.staggeredPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                    }
                    staggeredGridLayoutManager.findLastVisibleItemPositions(this.recyclerView.staggeredPositions);
                    // Takes the largest last-visible position across spans; e.g. spans ending at
                    // 14 and 17 give 17.
                    int maxPosition = Integer.MIN_VALUE;
                    int[] lastPositions = this.recyclerView.staggeredPositions;
                    int length = lastPositions.length;
                    int index = 0;
                    while (index < length) {
                        int position = lastPositions[index];
                        if (position > maxPosition) {
                            maxPosition = position;
                        }
                        index++;
                    }
                    total = maxPosition;
                    break;
                default:
                    total = -1;
            }
            final int visibleItemCount = layoutManager.getChildCount();
            final int totalItemCount = layoutManager.getItemCount();
            // Example: 20 items with last visible position 17 gives diff 3, which starts a load
            // when threshold is 5; last visible 10 gives diff 10 and no load.
            int diff = totalItemCount - total;
            if (diff <= this.recyclerView.threshold) {
                // isLoading blocks repeat requests from further scroll events while one is
                // pending, and allLoaded stops requests once the data is complete.
                if (!this.recyclerView.isLoading
                        && this.recyclerView.loadMoreListener != null
                        && !this.recyclerView.swipeRefresh.allLoaded) {

                    // Raised before the listener runs, so the flag is already set whatever the
                    // listener does.
                    this.recyclerView.isLoading = true;

                    this.recyclerView.footerProgress.setVisibility(View.VISIBLE);
                    this.recyclerView.swipeRefresh.setEnabled(false);

                    // Passes the current adapter item count, the threshold and the last visible
                    // position.
                    this.recyclerView.loadMoreListener.onLoadMore(this.recyclerView.recycler.getAdapter().getItemCount(),
                            this.recyclerView.threshold, total);
                }
            }
        }

        // Forwarded after the load check for every scroll, including upward and horizontal ones.
        if (this.recyclerView.scrollListener != null) {
            this.recyclerView.scrollListener.onScrolled(recyclerView, dx, dy);
        }
    }


    public final SPRecyclerView recyclerView;

    public PaginationScrollListener(SPRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }


}
