/*
 * Picasso transformation that crops a bitmap to its centred square and paints it as a circle onto
 * a new bitmap of the same side. key() returns a fixed string, which Picasso uses to cache
 * transformed results.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

public class CircleTransformation implements com.squareup.picasso.Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        // Example: a 200x100 source gives size 100, x = 50 and y = 0, so columns 50 to 149 are
        // kept and the circle radius r is 50.
        int size = Math.min(source.getWidth(), source.getHeight());

        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap can return the source itself when the crop covers the whole image;
        // recycling it then would destroy the square still needed for the shader.
        if (squaredBitmap != source) {
            source.recycle();
        }

        Bitmap bitmap = Bitmap.createBitmap(size, size, source.getConfig());

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        squaredBitmap.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        return "circle";
    }
}
