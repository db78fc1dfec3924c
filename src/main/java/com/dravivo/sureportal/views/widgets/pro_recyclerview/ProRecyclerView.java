package com.dravivo.sureportal.views.widgets.pro_recyclerview;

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

import app.recycler.swipe.SwipeScrollListener;
import app.recycler.swipe.SwipeTouchListener;

import com.dravivo.sureportal.R;

/**
 * RecyclerView with pull-to-refresh, load-more at the end of the list, a progress view, and an
 * empty view whose tap asks the retry listener to load again. Rows can be swiped sideways through
 * SwipeTouchListener.
 */
public class ProRecyclerView extends FrameLayout {

    /**
     * Decides which rows may be swiped. delegate is the callback asked by SwipeTouchListener; it
     * is this callback unless another one is set.
     */
    public static class SwipeCallback implements SwipeTouchListener.SwipeListener {
        public Object delegate = this;

        public boolean canSwipe(int position) {
            return position != RecyclerView.NO_POSITION;
        }
    }

    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    /**
     * The same RecyclerView as recyclerView.
     */
    public RecyclerView innerRecyclerView;
    public ProgressBar progressBar;
    public ProgressBar moreProgress;
    public TextView emptyView;
    public int numberBeforeMore = 10;
    public boolean isLoadingMore;
    public LoadMoreScrollListener.ProcedureActionListener loadMoreListener;
    public ListLoadListener retryListener;
    public SwipeCallback swipeCallback;
    public SwipeTouchListener swipeTouchListener;

    /**
     * Any change of the adapter's data ends the pending load and updates the empty view.
     */
    public final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateState();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            updateState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateState();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            updateState();
        }
    };

    public ProRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefresh = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        innerRecyclerView = recyclerView;
        swipeRefresh.addView(recyclerView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefresh, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        emptyView = new TextView(context);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText(R.string.text_common_list_khongcodulieu);
        emptyView.setVisibility(View.GONE);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    emptyView.setVisibility(View.GONE);
                    retryListener.onRetry();
                }
            }
        });
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        moreProgress = new ProgressBar(context);
        moreProgress.setVisibility(View.GONE);
        addView(moreProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
        swipeCallback = new SwipeCallback();
        swipeTouchListener = new SwipeTouchListener(recyclerView, swipeCallback);
        recyclerView.setOnTouchListener(swipeTouchListener);
        recyclerView.addOnScrollListener(new SwipeScrollListener(swipeTouchListener));
    }

    /**
     * A null adapter empties the list without showing the empty view; the loading views stay as
     * they are.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = recyclerView.getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(dataObserver);
        }
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
            updateState();
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the loading views and shows the empty view when the adapter has no rows.
     */
    public void updateState() {
        isLoadingMore = false;
        progressBar.setVisibility(View.GONE);
        moreProgress.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        emptyView.setVisibility(adapter != null && adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setContentEmpty(String text) {
        emptyView.setText(text);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefresh.setOnRefreshListener(listener);
    }

    public void setOnMoreListener(LoadMoreScrollListener.ProcedureActionListener listener) {
        loadMoreListener = listener;
    }

    public void setLoadMoreListener(LoadMoreScrollListener.ProcedureActionListener listener) {
        setOnMoreListener(listener);
    }

    public void setProcedureActionListener(LoadMoreScrollListener.ProcedureActionListener listener) {
        setOnMoreListener(listener);
    }

    public void setOnRetryListener(ListLoadListener listener) {
        retryListener = listener;
    }

    /**
     * The next page is asked for when no more than this many rows are left below the last visible
     * one.
     */
    public void setNumberBeforeMoreIsCalled(int numberBeforeMore) {
        this.numberBeforeMore = numberBeforeMore;
    }

    /**
     * Shows the pull-to-refresh indicator while the first page loads.
     */
    public void showLoading() {
        emptyView.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(true);
    }

    /**
     * Shows the centred progress bar while the first page loads.
     */
    public void showProgress() {
        emptyView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Starts paging over.
     */
    public void reset() {
        isLoadingMore = false;
        moreProgress.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Drops the rows and starts paging over.
     */
    public void clearItems() {
        setAdapter(null);
        reset();
    }
}
