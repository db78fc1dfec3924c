package com.dravivo.sureportal.views.widgets.swipe_layout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Row that slides its surface sideways to reveal action views underneath.
 *
 * <p/>
 * The last child is the surface; every other child is a bottom view, placed on the left edge when
 * its layout_gravity is left/start and on the right edge otherwise. Dragging the surface right
 * reveals the left bottom view, dragging it left reveals the right one. A drag released past a
 * quarter of the bottom view's width (or flung that way) opens the row, anything else closes it.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * LayDown: the bottom view stays in place under the surface. PullOut: the bottom view moves in
     * with the surface.
     */
    public enum ShowMode {
        LayDown, PullOut
    }

    public enum Status {
        Middle, Open, Close
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    public List<SwipeListener> swipeListeners = new ArrayList<>();
    public ShowMode showMode = ShowMode.PullOut;
    public boolean swipeEnabled = true;
    public boolean leftSwipeEnabled = true;
    public boolean rightSwipeEnabled = true;
    public boolean clickToClose;
    public ViewDragHelper dragHelper;
    /**
     * The bottom view being revealed by the current or last drag.
     */
    public View currentBottomView;
    public Status lastStatus = Status.Close;
    /**
     * Set while a close or open asked for without notification is running.
     */
    public boolean silent;
    public float downX;
    public float downY;
    public int touchSlop;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    public View getSurfaceView() {
        if (getChildCount() == 0) {
            return null;
        }
        return getChildAt(getChildCount() - 1);
    }

    /**
     * Bottom view on the left edge, or null.
     */
    public View getLeftBottomView() {
        for (int i = 0; i < getChildCount() - 1; i++) {
            if (isLeftEdge(getChildAt(i))) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Bottom view on the right edge, or null.
     */
    public View getRightBottomView() {
        for (int i = 0; i < getChildCount() - 1; i++) {
            if (!isLeftEdge(getChildAt(i))) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public boolean isLeftEdge(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == -1) {
            return false;
        }
        int horizontal = GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(this))
                & Gravity.HORIZONTAL_GRAVITY_MASK;
        return horizontal == Gravity.LEFT;
    }

    public View getCurrentBottomView() {
        if (currentBottomView != null) {
            return currentBottomView;
        }
        View right = getRightBottomView();
        return right != null ? right : getLeftBottomView();
    }

    public void setShowMode(ShowMode showMode) {
        this.showMode = showMode;
        requestLayout();
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    /**
     * Whether the left bottom view may be revealed (by dragging the surface to the right).
     */
    public void setLeftSwipeEnabled(boolean enabled) {
        leftSwipeEnabled = enabled;
    }

    /**
     * Whether the right bottom view may be revealed (by dragging the surface to the left).
     */
    public void setRightSwipeEnabled(boolean enabled) {
        rightSwipeEnabled = enabled;
    }

    /**
     * With this set, a tap on the surface of an open row closes the row.
     */
    public void setClickToClose(boolean clickToClose) {
        this.clickToClose = clickToClose;
    }

    public Status getOpenStatus() {
        View surface = getSurfaceView();
        if (surface == null) {
            return Status.Close;
        }
        int left = surface.getLeft();
        if (left == getPaddingLeft()) {
            return Status.Close;
        }
        View bottom = getCurrentBottomView();
        if (bottom != null && Math.abs(left - getPaddingLeft()) == bottom.getWidth()) {
            return Status.Open;
        }
        return Status.Middle;
    }

    public void open(boolean smooth, boolean notify) {
        View surface = getSurfaceView();
        View bottom = getCurrentBottomView();
        if (surface == null || bottom == null) {
            return;
        }
        int target = getPaddingLeft() + (isLeftEdge(bottom) ? bottom.getWidth() : -bottom.getWidth());
        moveSurface(surface, target, smooth, notify);
    }

    public void close(boolean smooth, boolean notify) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        moveSurface(surface, getPaddingLeft(), smooth, notify);
    }

    public void moveSurface(View surface, int left, boolean smooth, boolean notify) {
        silent = !notify;
        if (smooth && isLaidOut()) {
            if (dragHelper.smoothSlideViewTo(surface, left, surface.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            } else {
                silent = false;
            }
        } else {
            surface.offsetLeftAndRight(left - surface.getLeft());
            layoutBottomViews();
            dispatchSwipeEvent();
            silent = false;
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            silent = false;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View surface = getSurfaceView();
        int surfaceOffset = surface != null ? surface.getLeft() - getPaddingLeft() : 0;
        super.onLayout(changed, left, top, right, bottom);
        // Keep an open row open across layout passes.
        if (surface != null && surfaceOffset != 0) {
            surface.offsetLeftAndRight(surfaceOffset);
        }
        layoutBottomViews();
    }

    /**
     * Places the bottom views against their edges, or against the moving surface in PullOut mode.
     */
    public void layoutBottomViews() {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        for (int i = 0; i < getChildCount() - 1; i++) {
            View bottom = getChildAt(i);
            int width = bottom.getWidth();
            int targetLeft;
            if (isLeftEdge(bottom)) {
                targetLeft = showMode == ShowMode.PullOut ? surface.getLeft() - width : getPaddingLeft();
            } else {
                targetLeft = showMode == ShowMode.PullOut ? surface.getRight()
                        : getWidth() - getPaddingRight() - width;
            }
            bottom.offsetLeftAndRight(targetLeft - bottom.getLeft());
        }
    }

    /**
     * Tells the listeners where the surface is: start of opening or closing, every move, and the
     * moment it is fully open or fully closed. Moves made with notify false only update the status.
     */
    public void dispatchSwipeEvent() {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        Status status = getOpenStatus();
        if (silent) {
            lastStatus = status;
            return;
        }
        List<SwipeListener> listeners = new ArrayList<>(swipeListeners);
        if (lastStatus == Status.Close && status != Status.Close) {
            for (SwipeListener listener : listeners) {
                listener.onStartOpen(this);
            }
        } else if (lastStatus == Status.Open && status != Status.Open) {
            for (SwipeListener listener : listeners) {
                listener.onStartClose(this);
            }
        }
        for (SwipeListener listener : listeners) {
            listener.onUpdate(this, surface.getLeft() - getPaddingLeft(), surface.getTop() - getPaddingTop());
        }
        if (status == Status.Close && lastStatus != Status.Close) {
            for (SwipeListener listener : listeners) {
                listener.onClose(this);
            }
        } else if (status == Status.Open && lastStatus != Status.Open) {
            for (SwipeListener listener : listeners) {
                listener.onOpen(this);
            }
        }
        lastStatus = status;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeEnabled || getChildCount() < 2) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                silent = false;
                downX = event.getRawX();
                downY = event.getRawY();
                // Records the start of the gesture; nothing is captured until a sideways move.
                dragHelper.shouldInterceptTouchEvent(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Only a mostly horizontal move past the touch slop becomes a swipe; vertical
                // moves stay with the list.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    dragHelper.shouldInterceptTouchEvent(event);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                if (clickToClose && getOpenStatus() != Status.Close && isTouchOnSurface(event)) {
                    dragHelper.cancel();
                    close(true, true);
                    return true;
                }
                dragHelper.cancel();
                return false;
            default:
                dragHelper.cancel();
                return false;
        }
    }

    public boolean isTouchOnSurface(MotionEvent event) {
        View surface = getSurfaceView();
        if (surface == null) {
            return false;
        }
        Rect rect = new Rect();
        surface.getHitRect(rect);
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled || getChildCount() < 2) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        return true;
    }

    public class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return swipeEnabled && child == getSurfaceView();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            View left = getLeftBottomView();
            View right = getRightBottomView();
            return Math.max(left != null ? left.getWidth() : 0, right != null ? right.getWidth() : 0);
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int start = getPaddingLeft();
            View leftBottom = leftSwipeEnabled ? getLeftBottomView() : null;
            View rightBottom = rightSwipeEnabled ? getRightBottomView() : null;
            int max = start + (leftBottom != null ? leftBottom.getWidth() : 0);
            int min = start - (rightBottom != null ? rightBottom.getWidth() : 0);
            int clamped = Math.max(min, Math.min(max, left));
            if (clamped > start) {
                currentBottomView = leftBottom;
            } else if (clamped < start) {
                currentBottomView = rightBottom;
            }
            return clamped;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            layoutBottomViews();
            dispatchSwipeEvent();
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                listener.onHandRelease(SwipeLayout.this, xvel, yvel);
            }
            int offset = releasedChild.getLeft() - getPaddingLeft();
            View bottom = getCurrentBottomView();
            int width = bottom != null ? bottom.getWidth() : 0;
            boolean open;
            if (offset > 0) {
                open = xvel > 0 || (xvel == 0 && offset > width / 4);
            } else if (offset < 0) {
                open = xvel < 0 || (xvel == 0 && -offset > width / 4);
            } else {
                open = false;
            }
            int target = !open ? getPaddingLeft() : getPaddingLeft() + (offset > 0 ? width : -width);
            if (dragHelper.settleCapturedViewAt(target, releasedChild.getTop())) {
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        }
    }
}
