// Stand-in for com.devs:vectorchildfinder (not served here), written from this project's calls:
// shows a vector drawable in an ImageView and gives access to its named paths.
package com.devs.vectorchildfinder;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.widget.ImageView;

import org.xmlpull.v1.XmlPullParser;

public class VectorChildFinder {
    public androidx.vectordrawable.graphics.drawable.VectorDrawableCompat vectorDrawable;

    /**
     * Inflates the vector itself (not the platform's copy), so its paths can be changed, and puts
     * it in the ImageView.
     */
    public VectorChildFinder(Context context, int vectorRes, ImageView imageView) {
        try {
            XmlResourceParser parser = context.getResources().getXml(vectorRes);
            AttributeSet attrs = Xml.asAttributeSet(parser);
            int type;
            do {
                type = parser.next();
            } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
            vectorDrawable = androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.createFromXmlInner(
                    context.getResources(), parser, attrs, context.getTheme());
            // Paths changed later must be drawn again, not taken from the cached bitmap.
            java.lang.reflect.Method setAllowCaching = androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.class
                    .getDeclaredMethod("setAllowCaching", boolean.class);
            setAllowCaching.setAccessible(true);
            setAllowCaching.invoke(vectorDrawable, false);
            imageView.setImageDrawable(vectorDrawable);
        } catch (Exception e) {
            throw new IllegalArgumentException("Not a vector drawable: " + vectorRes, e);
        }
    }

    /**
     * The path with this android:name.
     */
    public VectorDrawableCompat.VFullPath findPathByName(String name) {
        return new VectorDrawableCompat.VFullPath(vectorDrawable, name);
    }
}
