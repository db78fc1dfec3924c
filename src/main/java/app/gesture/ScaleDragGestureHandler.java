/*
 * Turns a stream of touch events into drag and fling callbacks, and builds a ScaleGestureDetector
 * that reports pinch scaling for any events passed to it. onTouchEvent keeps the gesture state:
 * the active pointer id and index, the last reported position, a drag flag and a VelocityTracker.
 * ACTION_DOWN has to start each gesture, because it obtains the tracker and clears the drag flag.
 * ACTION_UP or ACTION_CANCEL ends the gesture and releases the tracker. Every callback casts the
 * stored listener to ZoomableImageController.GestureListener.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class ScaleDragGestureHandler {

    /**
     * A value of -1 means no pointer is active; it is set on down, cleared on up or cancel, and
     * turned into an index after every event.
     */
    public int activePointerId = -1;
    /**
     * Index of the active pointer within the current event, which getActiveX and getActiveY read;
     * it can be stale or -1.
     */
    public int activePointerIndex = 0;

    /**
     * Device-scaled minimum from ViewConfiguration, compared against tracker velocities computed
     * per 1000 ms, so in pixels per second.
     */
    public final float minFlingVelocity;
    /**
     * Distance a pointer must move from its down point before movement counts as a drag.
     */
    public final float touchSlop;

    public final ScaleGestureDetector scaleDetector;
    /**
     * Non-null only between ACTION_DOWN and the ACTION_UP or ACTION_CANCEL that recycles it.
     */
    public VelocityTracker velocityTracker;
    public boolean dragging;

    public float lastX;
    public float lastY;
    /**
     * The object passed in must also implement ZoomableImageController.GestureListener, or the
     * first callback throws ClassCastException.
     */
    public GestureTag listener;

    public ScaleDragGestureHandler(Context context, GestureTag listener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();

        this.listener = listener;

        ScaleGestureDetector.OnScaleGestureListener mScaleListener = new ScaleGestureDetector.OnScaleGestureListener() {

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();

                // Returning false makes the detector keep the previous span as its baseline, so
                // the next valid factor covers the skipped change.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
                    return false;

                ((ZoomableImageController.GestureListener) ScaleDragGestureHandler.this.listener).onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());

                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true lets the detector go on reporting this scale gesture.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // NO-OP
            }

        };

        scaleDetector = new ScaleGestureDetector(context, mScaleListener);
    }

    /**
     * If the stored index is invalid for this event, getX throws and the first pointer's
     * coordinate is used instead.
     */
    public final float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    public final float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    public final boolean onTouchEvent(MotionEvent event) {

        // ACTION_MASK strips the pointer-index bits, so multi-touch actions match the plain
        // constants.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(event);
                }
                lastX = getActiveX(event);
                lastY = getActiveY(event);

                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                final float x = getActiveX(event);
                final float y = getActiveY(event);
                final float dx = x - lastX;
                final float dy = y - lastY;

                // Example with slop 8 and down at (0,0): a move to (3,4) gives distance 5, so no
                // drag and lastX/lastY stay at the down point; a move to (6,8) gives 10, so
                // onDrag(6,8) fires.
                if (!dragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (dragging) {
                    // Drag: Update location and invalidate view
                    ((ZoomableImageController.GestureListener) listener).onDrag(dx, dy);

                    // The last position is updated only after a reported drag, so small moves
                    // before the slop is crossed add up from the down point.
                    lastX = x;
                    lastY = y;

                    if (null != velocityTracker) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                activePointerId = -1;

                // Ensure we have a velocity tracker. If not, this might be the
                // first event
                if (dragging && null != velocityTracker) {
                    lastX = getActiveX(event);
                    lastY = getActiveY(event);

                    // Add movement
                    velocityTracker.addMovement(event);

                    // Compute velocity
                    velocityTracker.computeCurrentVelocity(1000);

                    final float vX = velocityTracker.getXVelocity();
                    final float vY = velocityTracker.getYVelocity();

                    // Ensure we are fling is large enough (based upon the
                    // velocity tracker)
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                        ((ZoomableImageController.GestureListener) listener).onFling(-vX, -vY);
                    }
                }

                // Recycle velocity tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    // Nulling the field makes the null checks skip it until the next ACTION_DOWN
                    // obtains a new tracker.
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // A cancel releases the tracker without reporting a fling.
                activePointerId = -1;

                // Recycle velocity tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Pulls the index of the pointer that lifted out of the action bits.
                final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
        }

        // Indices shift as pointers come and go, so the index is looked up from the id again; with
        // no active id, pointer id 0 is used.
        activePointerIndex = event.findPointerIndex(activePointerId != -1 ? activePointerId : 0);

        // Every event is reported as consumed.
        return true;

    }
}
