/*
 * Callback contract passing two touch events and the fling velocities.
 */
package app.gesture;

import android.view.MotionEvent;

public interface FlingGestureListener {
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
