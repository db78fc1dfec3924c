/*
 * Detects horizontal swipes on RecyclerView rows from raw touch events. ACTION_DOWN hit-tests the
 * rows, asks the listener's delegate whether that adapter position may be swiped, and if so starts
 * a VelocityTracker. ACTION_MOVE marks a swipe once the finger moves past the touch slop mostly
 * sideways, and it cancels the list's own handling of the touch. ACTION_UP counts a swipe that
 * moved past half the view width or was flung in the same direction. recyclerDragging, set by
 * SwipeScrollListener, blocks new swipes while the list scrolls, and UP or CANCEL resets the
 * gesture state.
 */
package app.recycler.swipe;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

import java.util.ArrayList;

public class SwipeTouchListener implements View.OnTouchListener {

    public RecyclerView recyclerView;
    /**
     * Written by SwipeScrollListener; true only while the list is in SCROLL_STATE_DRAGGING.
     */
    public boolean recyclerDragging;
    /**
     * Starts at 1 so the first touch reads the RecyclerView width. It is read again on every touch
     * while it stays below 2, for example while the list still reports a width of 0.
     */
    public int viewWidth = 1;
    public View swipedView;
    public SwipeListener listener;
    /**
     * Increases by one for each accepted swipe on ACTION_UP and is not reset in this class.
     */
    public int swipeCount = 0;
    public int minFlingVelocity;
    public int maxFlingVelocity;
    public VelocityTracker velocityTracker;
    public float startX;
    public float startY;
    public boolean swiping;
    public int touchSlop;
    /**
     * Adapter position of the row being swiped; set to -1 after UP or CANCEL.
     */
    public int swipePosition;

    /**
     * Reads the touch slop and fling limits from ViewConfiguration for the list's context. The
     * minimum fling is 16 times the platform minimum, so a platform value of 50 px/s becomes 800
     * px/s and slow flicks do not count.
     */
    public SwipeTouchListener(@NonNull RecyclerView recyclerView, SwipeListener listener) {
        new ArrayList<>();
        ViewConfiguration vc = ViewConfiguration.get(recyclerView.getContext());
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        recyclerView.getContext().getResources()
                .getInteger(android.R.integer.config_shortAnimTime);
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @SuppressLint("AndroidLintClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (viewWidth < 2) {
            viewWidth = recyclerView.getWidth();
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                if (recyclerDragging) {
                    // No swiping while the recycler is being dragged
                    return false;
                }
                // Find the child view that was touched (perform a hit test)
                Rect rect = new Rect();
                int childCount = recyclerView.getChildCount();
                int[] listViewCoordinates = new int[2];
                recyclerView.getLocationOnScreen(listViewCoordinates);
                // Converts raw screen coordinates into the list's own frame, because getHitRect
                // reports child bounds relative to the list.
                int x = (int) event.getRawX() - listViewCoordinates[0];
                int y = (int) event.getRawY() - listViewCoordinates[1];
                int i = 0;
                for (; i < childCount; i++) {
                    View childView = recyclerView.getChildAt(i);
                    childView.getHitRect(rect);
                    if (rect.contains(x, y)) {
                        swipedView = childView;
                        break;
                    }
                }
                if (swipedView != null) {
                    startX = event.getRawX();
                    startY = event.getRawY();
                    swipePosition = recyclerView.getChildAdapterPosition(swipedView);
                    // The listener must be a ProRecyclerView.SwipeCallback whose delegate is also
                    // a SwipeCallback, or the casts throw. A refused position clears swipedView
                    // and starts no tracker, so the following MOVE and UP events are ignored.
                    if (((ProRecyclerView.SwipeCallback) ((ProRecyclerView.SwipeCallback) listener).delegate).canSwipe(swipePosition)) {
                        velocityTracker = VelocityTracker.obtain();
                        velocityTracker.addMovement(event);
                    } else {
                        swipedView = null;
                    }
                }
                // Returns false so the RecyclerView still gets the down event and can scroll or
                // click normally.
                return false;
            }

            case MotionEvent.ACTION_CANCEL: {
                // Only a gesture that started a tracker has state to reset.
                if (velocityTracker == null) {
                    break;
                }
                velocityTracker.recycle();
                velocityTracker = null;
                startX = 0;
                startY = 0;
                swipedView = null;
                swipePosition = -1;
                swiping = false;
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (velocityTracker == null) {
                    break;
                }
                float deltaX = event.getRawX() - startX;
                velocityTracker.addMovement(event);
                // An argument of 1000 makes getXVelocity and getYVelocity report pixels per
                // second.
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                float absVelocityX = Math.abs(velocityX);
                float absVelocityY = Math.abs(velocityTracker.getYVelocity());
                boolean dismiss = false;
                // Example: with viewWidth 1080, a swipe that moved more than 540 px counts;
                // viewWidth / 2 uses integer division. Otherwise a fling counts only when its x
                // speed lies between the minimum and maximum fling velocities and is greater than
                // its y speed.
                if (Math.abs(deltaX) > viewWidth / 2 && swiping) {
                    dismiss = true;
                } else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity
                        && absVelocityY < absVelocityX && swiping) {
                    // dismiss only if flinging in the same direction as dragging
                    dismiss = (velocityX < 0) == (deltaX < 0);
                    velocityTracker.getXVelocity();
                }
                // A row at INVALID_POSITION (-1), for example one no longer bound to the adapter,
                // is not counted.
                if (dismiss && swipePosition != ListView.INVALID_POSITION) {
                    SwipeTouchListener.this.swipeCount++;
                }
                // Resets the same fields as CANCEL, so the next gesture starts clean.
                velocityTracker.recycle();
                velocityTracker = null;
                startX = 0;
                startY = 0;
                swipedView = null;
                swipePosition = -1;
                swiping = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // Moves are ignored when no gesture was accepted on DOWN, or while the list is
                // being dragged.
                if (velocityTracker == null || recyclerDragging) {
                    break;
                }
                velocityTracker.addMovement(event);
                float deltaX = event.getRawX() - startX;
                float deltaY = event.getRawY() - startY;
                // Example: with touchSlop 16, dx 40 and dy 15 start a swipe because 15 < 20, but
                // dy 25 does not. Once swiping is true it stays true until UP or CANCEL.
                if (Math.abs(deltaX) > touchSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    swiping = true;
                    // Stops parent views from intercepting the touch. The synthetic ACTION_CANCEL
                    // sent to the list ends its own scroll or press, and it is sent again on every
                    // move that passes the test.
                    recyclerView.requestDisallowInterceptTouchEvent(true);
                    // Cancel RecyclerView scrolling
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL |
                            (event.getActionIndex()
                                    << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    recyclerView.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                // Consumes the move while a swipe is in progress, so the list does not scroll.
                if (swiping) {
                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * Declares no methods; onTouch casts the listener to ProRecyclerView.SwipeCallback to reach
     * canSwipe.
     */
    public interface SwipeListener {
    }
}
