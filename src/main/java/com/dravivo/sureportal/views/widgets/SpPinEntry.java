/*
 * Draws a fixed number of rounded PIN cells over an EditText and centers one typed character in
 * each. The constructor scales its dp sizes by the screen density, reads three theme colors into
 * colors and removes the background. It takes the cell count from the android maxLength attribute,
 * with a default of 4. onDraw recomputes the cell width from the current width on every pass.
 * Selection action mode and click handling are installed through super, because this class's own
 * overrides refuse or only store later values.
 */
package com.dravivo.sureportal.views.widgets;

import app.ui.widgets.PinActionModeCallback;
import app.ui.widgets.PinEntryClickListener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.View;
import android.widget.EditText;

import com.dravivo.sureportal.R;

/**
 * Represents a Pin Entry EditText view
 */
public class SpPinEntry extends EditText {
    /**
     * Gap between cells, in dp until the constructor scales it to pixels; a negative value makes
     * each gap as wide as a cell.
     */
    public float pinWidth = 24;

    /**
     * Kept as a float so onDraw can divide widths by it; set from maxLength.
     */
    public float pinCount = 4;

    /**
     * Distance of the text baseline above the bottom edge of a cell.
     */
    public float textOffset = 8;

    public int maxLength = 4;

    /**
     * Recomputed in each onDraw from the width left after padding.
     */
    public float cellWidth;

    public float lineWidth = 1;
    public float highlightWidth = 2;

    public int[][] stateList = new int[][] {
            new int[] {android.R.attr.state_selected}, // selected
            new int[] {android.R.attr.state_focused}, // focused
            new int[] {-android.R.attr.state_focused}, // unfocused
    };

    /**
     * Overwritten from the theme in the constructor, except in the layout editor; the indexes
     * match stateList.
     */
    public int[] colors = new int[] {
            0xFF00FF00,
            0xFF000000, // black
            0xFF888888, // gray (usually means not focused)
    };

    public Paint paint;

    public View.OnClickListener clickListener;


    public SpPinEntry(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ColorStateList(stateList, colors);

        // Density turns dp into pixels: at a density of 2, a 24 dp gap becomes 48 px.
        float multi  = context.getResources().getDisplayMetrics().density;
        lineWidth *= multi;
        highlightWidth *= multi;
        paint = new Paint(getPaint());
        paint.setStrokeWidth(lineWidth);

        if (!isInEditMode()) {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();

            theme.resolveAttribute(R.attr.colorControlActivated, typedValue, true);
            int colorActivated = typedValue.data;
            colors[0] = colorActivated;

            theme.resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
            int colorFocused = typedValue.data;
            colors[1] = colorFocused;

            theme.resolveAttribute(R.attr.colorControlHighlight, typedValue, true);
            int colorUnfocused = typedValue.data;
            colors[2] = colorUnfocused;
        }

        // Removes the EditText background so only the drawn cells show.
        super.setBackgroundResource(0);

        pinWidth = pinWidth * multi;
        textOffset = textOffset * multi;
        // The layout's android:maxLength sets both the cell count and maxLength; a missing
        // attribute gives 4.
        pinCount = maxLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4);


        // Both go through super because setCustomSelectionActionModeCallback here throws and
        // setOnClickListener only stores the listener.
        super.setCustomSelectionActionModeCallback(new PinActionModeCallback(this));
        super.setOnClickListener(new PinEntryClickListener(this));
    }

    @Override
    public void onDraw(Canvas canvas) {
        int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        if (this.pinWidth < 0) {
            // With a negative gap the width is split into 2n − 1 equal parts, cells and gaps
            // alike: 300 px and 4 cells give 300 / 7 ≈ 42.9 px each.
            this.cellWidth = (float) availableWidth / (this.pinCount * 2.0F - 1.0F);
        } else {
            // Otherwise the gaps come off first: 300 px, 4 cells and 48 px gaps give (300 − 3 ×
            // 48) / 4 = 39 px per cell.
            this.cellWidth = ((float) availableWidth - (this.pinCount - 1.0F) * this.pinWidth) / this.pinCount;
        }

        int startX = getPaddingLeft();
        int bottom = getHeight() - getPaddingBottom();
        Editable text = this.getText();
        int textLength = text.length();
        float[] textWidths = new float[textLength];
        // One width per typed character, used to center each character in its cell.
        this.getPaint().getTextWidths(this.getText(), 0, textLength, textWidths);
        for (int i = 0; (float) i < this.pinCount; ++i) {

            Paint borderPaint = new Paint();
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(8);
// Border color
            borderPaint.setColor(Color.WHITE);

                 RectF rect1 = new RectF(startX, getPaddingTop(), startX + this.cellWidth, bottom);
            canvas.drawRoundRect(rect1, 20, 20, borderPaint);


// Fill background with transparent white color.
            Paint fillPaint = new Paint();
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(Color.WHITE);
            fillPaint.setAlpha(50); // Adjust alpha for transparency (0-255)
            RectF rect2 = new RectF(startX, getPaddingTop(), startX + this.cellWidth, bottom);
            canvas.drawRoundRect(rect2, 20, 20, fillPaint);


            // This is the view's own text paint, so the white color also applies to the EditText's
            // normal text drawing.
            Paint paint = this.getPaint();
            paint.setColor(Color.WHITE);
            if (this.getText().length() > i) {

                // Centers character i at half the cell width past startX, less half the glyph's
                // width, with the baseline textOffset above the bottom.
                canvas.drawText(text, i, i+ 1, (float)startX + this.cellWidth / 2.0F - textWidths[i] / 2.0F, (float)bottom - this.textOffset, paint);
            }

            if (this.pinWidth < 0) {
                // startX is truncated to an int at each step, so fractional widths are dropped
                // cell by cell.
                startX = (int)((float)startX + this.cellWidth * 2.0F);
            } else {
                startX = (int)((float)startX + this.cellWidth + this.pinWidth);
            }
        }
    }

    /**
     * @throws RuntimeException if this method is called. This view does not support setting a custom selection action mode callback.
     */
    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback)  {
        throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The listener is kept but not registered, so the click handler set in the constructor
        // stays in place.
        this.clickListener = l;
    }

}
