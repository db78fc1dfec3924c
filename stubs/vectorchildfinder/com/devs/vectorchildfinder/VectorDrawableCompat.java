// Stand-in for com.devs:vectorchildfinder (not served here), written from this project's calls:
// the library's path type, here a handle on a path of androidx's VectorDrawableCompat.
package com.devs.vectorchildfinder;

import java.lang.reflect.Method;

public class VectorDrawableCompat {

    /**
     * One named path of the vector; changing it redraws the vector.
     */
    public static class VFullPath {
        public final androidx.vectordrawable.graphics.drawable.VectorDrawableCompat drawable;
        public final Object path;

        public VFullPath(androidx.vectordrawable.graphics.drawable.VectorDrawableCompat drawable, String name) {
            this.drawable = drawable;
            try {
                Method getTarget = androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.class
                        .getDeclaredMethod("getTargetByName", String.class);
                getTarget.setAccessible(true);
                path = getTarget.invoke(drawable, name);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            if (path == null) {
                throw new IllegalArgumentException("No path named " + name);
            }
        }

        public void setFillColor(int color) {
            try {
                Method setFillColor = path.getClass().getDeclaredMethod("setFillColor", int.class);
                setFillColor.setAccessible(true);
                setFillColor.invoke(path, color);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            drawable.invalidateSelf();
        }
    }
}
