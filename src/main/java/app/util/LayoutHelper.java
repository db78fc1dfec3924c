/*
 * Holds a Context and declares LayoutMarker, a callback told whether the keyboard is visible; the
 * constructor sets only the context, and the other fields keep their defaults.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

public class LayoutHelper {

    public static final String TAG = "q";
    public Context context;
    public View view;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public boolean attached;

    public LayoutHelper(Context context) {
        this.context = context;
    }

    public interface LayoutMarker {
        void onKeyboardVisibilityChanged(boolean isVisible);
    }


}
