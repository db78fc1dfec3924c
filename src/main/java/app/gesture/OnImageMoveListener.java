/*
 * Callback contract passing an ImageView together with x and y values.
 */
package app.gesture;

import android.widget.ImageView;

public interface OnImageMoveListener {

    void onImageMoved(ImageView view, float x, float y);

}
