// Stand-in for the view helper of the app maker's private chips-input library
// (com.lacviet.spchipinput, not published), written from this project's calls.
package com.lacviet.spchipinput.util;

import android.content.res.Resources;

public class ViewUtil {

    /**
     * Density-independent pixels to pixels, rounded.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
