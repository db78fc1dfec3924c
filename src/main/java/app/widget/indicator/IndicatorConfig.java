package app.widget.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import app.util.CommonUtils;

/**
 * The zero sizes and paddings are only placeholders. The constructor always replaces them with
 * density-scaled pixel values.
 */
public class IndicatorConfig {

    /**
     * the indicator's color in SeekBar 的 颜色
     */
    public int indicatorColor = Color.parseColor("#FF4081");
    /**
     * the indicator's text color in SeekBar 的 文字颜色
     */
    public int textColor = Color.parseColor("#FFFFFF");
    /**
     * the indicator's text size in SeekBar 的 文字大小
     */
    public int textSize = 0;

    /**
     * left padding
     * unit is px
     */
    public int paddingLeft = 0;

    /**
     * track的颜色
     */
    public int trackColor = Color.parseColor("#D7D7D7");

    /**
     * top padding
     * unit is px
     */
    public int paddingTop = 0;

    /**
     * progress track的颜色
     */
    public int progressColor = Color.parseColor("#FF4081");

    /**
     * tick mark color
     */
    public int tickMarkColor = Color.parseColor("#FF4081");

    /**
     * the indicator's size in SeekBar 的 大小
     */
    public int indicatorSize = 0;

    /**
     * thumb 的颜色
     */
    public int thumbColor = Color.parseColor("#FF4081");

    /**
     * thumb press指示器的颜色
     */
    public int thumbPressedColor = Color.parseColor("#FF4081");

    public int smallTextSize = 0;

    public Typeface typeface = Typeface.DEFAULT;

    /**
     * tick mark(text) color
     */
    public int tickMarkTextColor = Color.parseColor("#FF4081");

    /**
     * bottom padding
     * unit is px
     */
    public int paddingBottom = 0;


    public IndicatorConfig(Context context) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. scaledDensity follows the
        // user's font scale, so at 2.625, 14sp becomes 36.75 + 0.5, which casts to 37 px.
        textSize = (int) (context.getResources().getDisplayMetrics().scaledDensity * 14.0f + 0.5f);

        paddingLeft = CommonUtils.dpToPxTruncated(context, 2.0f);
        paddingTop = CommonUtils.dpToPxTruncated(context, 2.0f);
        paddingBottom = CommonUtils.dpToPxTruncated(context, 10.0f);

        // Same rounding applies here: at scaledDensity 3.0, 13sp becomes 39 + 0.5, which casts to
        // 39 px.
        smallTextSize = (int) (context.getResources().getDisplayMetrics().scaledDensity * 13.0f + 0.5f);
        indicatorSize = CommonUtils.dpToPxTruncated(context, 14.0f);
    }
}
