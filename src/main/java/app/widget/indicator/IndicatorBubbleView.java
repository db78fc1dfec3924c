/*
 * Draws a teardrop bubble sized to its text. The constructor measures the text once, fixes the
 * width and height and builds the outline path. onMeasure reports that fixed size, and onDraw
 * fills the path and then draws the text over it. setProgress replaces the text and redraws
 * without resizing.
 */
package app.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import app.util.CommonUtils;

public class IndicatorBubbleView extends View {

    public Paint paint;
    public Path bubblePath;
    public float bubbleWidth;
    public float bubbleHeight;
    public float textHeight;
    public float textSize;
    public String progressText;
    public Context context;
    public int color;
    public int bubbleColor;

    public IndicatorBubbleView(Context context, float textSize, int textColor, int bgColor, String progressText) {
        super(context, null, 0);
        this.context = context;
        this.textSize = textSize;
        this.color = textColor;
        this.bubbleColor = bgColor;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(this.textSize);

        final Rect baseline = new Rect();

        // The constructor's text is used only for sizing; the text onDraw draws is the one given
        // to setProgress.
        paint.getTextBounds(progressText, 0, progressText.length(), baseline);

        // Width is the text width plus 4dp, raised to at least 36dp. For example, if those convert
        // to 8 and 72 pixels, text 20px wide gives 28, which is raised to 72.
        bubbleWidth = baseline.width() + CommonUtils.dpToPxTruncated(this.context, 4.0f);
        int defaultWidth = CommonUtils.dpToPxTruncated(this.context, 36.0f);

        if (bubbleWidth < defaultWidth) {
            bubbleWidth = defaultWidth;
        }
        // cal text height
        textHeight = baseline.height();

        // Height is 1.2 times the width, leaving room below the circle for the point.
        bubbleHeight = bubbleWidth * 1.2f;

        bubblePath = new Path();

        final RectF bubble = new RectF(0, 0, bubbleWidth, bubbleWidth);

        // The arc starts at 135 degrees (lower left) and sweeps 270 degrees clockwise to 45
        // degrees (lower right) on a circle of diameter bubbleWidth. lineTo then runs to the
        // bottom centre, and close returns to the start, forming the point.
        bubblePath.arcTo(bubble, 135, 270);
        bubblePath.lineTo(bubbleWidth / 2, bubbleHeight);
        bubblePath.close();
    }


    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(bubbleColor);
        canvas.drawPath(bubblePath, paint);

        paint.setColor(color);

        // CENTER alignment centres the text on x. Adding a quarter of the text height to the
        // vertical midline lowers the baseline toward the circle's centre.
        canvas.drawText(progressText, bubbleWidth / 2, bubbleHeight / 2 + textHeight / 4, paint);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension((int) bubbleWidth, (int) bubbleHeight);
    }

    public void setProgress(String progressString) {
        progressText = progressString;
        invalidate();
    }
}
