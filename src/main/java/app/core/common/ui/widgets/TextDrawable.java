package app.core.common.ui.widgets;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * A drawable that fills its bounds with a colour (0 = none) and writes text over it, one line per
 * "\n", from the top-left corner inside the padding. Built with TextDrawable.builder(); the
 * signature-area view draws the signer and date stamps with it.
 */
public class TextDrawable extends Drawable {
    public final String text;
    public final int color;
    public final Builder builder;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextDrawable(Builder builder, String text, int color) {
        this.builder = builder;
        this.text = text == null ? "" : text;
        this.color = color;
        textPaint.setColor(builder.textColor);
        textPaint.setTypeface(builder.typeface);
        fillPaint.setColor(color);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        if (color != 0) {
            canvas.drawRect(r, fillPaint);
        }
        if (text.isEmpty()) {
            return;
        }
        String[] lines = text.split("\n");
        int height = builder.height > 0 ? builder.height : r.height();
        // The text size lets every line fit the given height, less the padding.
        float size = Math.max(1f, (height - 2f * builder.padding) / lines.length - builder.lineOffset);
        textPaint.setTextSize(size);
        float y = r.top + builder.padding - textPaint.ascent();
        for (String line : lines) {
            canvas.drawText(line, r.left + builder.padding, y, textPaint);
            y += size + builder.lineOffset;
        }
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        fillPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return builder.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return builder.height;
    }

    /** The text's colour, typeface and box (width, height, padding, extra space between lines). */
    public static class Builder {
        public int textColor;
        public Typeface typeface = Typeface.DEFAULT;
        public int width = -1;
        public int height = -1;
        public int lineOffset;
        public int padding;

        public TextDrawable build(String text, int color) {
            return new TextDrawable(this, text, color);
        }
    }
}
