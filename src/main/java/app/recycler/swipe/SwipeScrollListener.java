/*
 * Tells a SwipeTouchListener whether its RecyclerView is being dragged by setting recyclerDragging
 * on each scroll state change. The flag is true only in SCROLL_STATE_DRAGGING, and scroll offsets
 * are ignored.
 */
package app.recycler.swipe;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeScrollListener extends RecyclerView.OnScrollListener {

    public final SwipeTouchListener touchHelper;

    public SwipeScrollListener(SwipeTouchListener touchHelper) {
        super();
        this.touchHelper = touchHelper;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        touchHelper.recyclerDragging = newState == RecyclerView.SCROLL_STATE_DRAGGING;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

    }
}
