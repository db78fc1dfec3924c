/*
 * Callback contract with one method that receives an ImageView.
 */
package app.gesture;

import android.widget.ImageView;

public interface OnImageChangedListener {

    void onImageChanged(ImageView view);

}
