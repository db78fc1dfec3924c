package app.gesture;

/**
 * Zoom and pan of an image by touch. GestureListener is what ScaleDragGestureHandler reports the
 * gestures to: drags, flings (velocities already negated) and pinch scales.
 */
public class ZoomableImageController {

    public interface GestureListener extends GestureTag {
        void onDrag(float dx, float dy);

        void onFling(float velocityX, float velocityY);

        void onScale(float scaleFactor, float focusX, float focusY);
    }
}
