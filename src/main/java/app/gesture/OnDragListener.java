/*
 * Callback contract reporting a drag as horizontal and vertical offsets.
 */
package app.gesture;

public interface  OnDragListener {

        void onDrag(float dx, float dy);

}
