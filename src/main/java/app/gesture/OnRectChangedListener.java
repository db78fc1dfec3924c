/*
 * Callback contract with one method that receives a RectF.
 */
package app.gesture;

import android.graphics.RectF;

public interface OnRectChangedListener {

    void onRectChanged(RectF newRect);

}
