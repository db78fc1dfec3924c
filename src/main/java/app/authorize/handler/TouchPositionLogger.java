/*
 * Tap listener, shared as one static instance, that logs each tap's screen coordinates under
 * PositionRaw and its view-relative coordinates under Position.
 */
package app.authorize.handler;

import android.util.Log;
import android.view.MotionEvent;

public final class TouchPositionLogger implements com.github.barteksc.pdfviewer.listener.OnTapListener {

    public static final TouchPositionLogger INSTANCE;

    @Override
    public final boolean onTap(final MotionEvent motionEvent) {
        Log.e("PositionRaw", motionEvent.getRawX() + " " + motionEvent.getRawY());
        Log.e("Position", motionEvent.getX() + " " + motionEvent.getY());
        // Returning false reports the tap as not handled, which leaves it to the viewer.
        return false;
    }

    static {
        TouchPositionLogger instance = new TouchPositionLogger();
        INSTANCE = instance;
    }
}
