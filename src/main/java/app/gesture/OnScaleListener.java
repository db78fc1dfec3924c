/*
 * Callback contract passing a scale factor and a focus point.
 */
package app.gesture;

public interface OnScaleListener {

        void onScale(float scaleFactor, float focusX, float focusY);

}
