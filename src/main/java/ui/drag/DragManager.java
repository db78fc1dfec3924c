package ui.drag;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Removes the overhead of adding a Touch
 * Listener to more than one view.
 */
public class DragManager {

    /* Handle Available Callbacks */
    public interface DragCallback  {
        void onPositionChanged(int action, Rect bounds);
    }

    // Drag states
    static final int DRAG_STATE_VALID = 1;
    /**
     * dragState starts here and falls back here when a secondary pointer lifts.
     */
    static final int DRAG_STATE_NOT_DRAG = 0;

    public int dragState;
    public Rect bounds;

    // Touch Callbacks
    public DragCallback touchListener;
    // Reference to current views
    public List<View> views;

    public DragManager() {
        this.views = new ArrayList<View>();
        this.dragState = DRAG_STATE_NOT_DRAG;
    }

    /**
     * Every view gets its own listener, and all of them share this manager's state. The list is
     * kept by reference.
     */
    public void setDraggableViews(List<View> views) {
        for (int i = 0; i < views.size(); ++i) {
            View v = views.get(i);
            v.setOnTouchListener(new DragTouchListener(this));
        }
        this.views = views;
    }

}
