/*
 * Callback contract passing a View and horizontal and vertical velocities.
 */
package app.gesture;

import android.view.View;

public interface ViewFlingListener {
    void onFling(View view, float velocityX, float velocityY);
}
