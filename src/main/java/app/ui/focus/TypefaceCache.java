/*
 * Loads typefaces from the app's fonts/ asset folder and keeps each in one shared static map keyed
 * by file name, so repeat requests reuse the loaded object.
 */
package app.ui.focus;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.collection.SimpleArrayMap;

public class TypefaceCache {
    public static final SimpleArrayMap<String, Typeface> cache = new SimpleArrayMap<>();

    @Nullable
    public static Typeface loadTypeface(@NonNull Context c, @NonNull String name) {
        // Holding the map's lock makes the lookup, load and put one step, so two threads cannot
        // load the same name twice.
        synchronized (cache) {
            boolean containsKey = cache.indexOfKey(name) >= 0;
            if (!containsKey) {
                try {
                    Typeface t = Typeface.createFromAsset(c.getAssets(),
                            String.format("fonts/%s", name));
                    cache.put(name, t);
                    return t;
                } catch (RuntimeException e) {
                    return null;
                }
            }

            return cache.getOrDefault(name, null);
        }
    }
}
