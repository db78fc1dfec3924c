/*
 * Draws a code entry as a row of itemCount square boxes in place of normal EditText text. The
 * constructor caps the typed length at itemCount and hides the cursor and background. onDraw sizes
 * the boxes from the padded width and height, outlines each one, highlights the next empty box
 * while focused, and fills each typed position with its character or, for password input types, a
 * dot.
 */
package com.dravivo.sureportal.views.widgets.input_otp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.util.CommonUtils;

/**
 * Code field drawn as one box per digit. The typed text is the code; with a password input type
 * each digit is shown as a dot.
 */
public class OtpView extends AppCompatEditText {

    public int itemCount = 6;
    public float itemSpacing;
    public Paint boxPaint;
    public Paint digitPaint;
    public RectF box = new RectF();

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemSpacing = CommonUtils.dpToPxTruncated(context, 8f);
        boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(CommonUtils.dpToPxTruncated(context, 1f));
        boxPaint.setColor(Color.GRAY);
        digitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        digitPaint.setTextAlign(Paint.Align.CENTER);
        // The length filter is built from itemCount here, so at most that many characters can be
        // typed.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        setCursorVisible(false);
        setBackground(null);
    }

    public boolean isPasswordInput() {
        // Only the variation bits are compared, so the check holds whatever input class is set.
        int variation = getInputType() & InputType.TYPE_MASK_VARIATION;
        return variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_PASSWORD;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The boxes replace the normal text drawing.
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Box side is the smaller of the width share and the padded height; e.g. 360 px wide, 8 px
        // spacing, 6 boxes: (360 - 40) / 6 ≈ 53.3, so a 60 px height gives 53.3.
        float size = Math.min((width - itemSpacing * (itemCount - 1)) / itemCount,
                getHeight() - getPaddingTop() - getPaddingBottom());
        // A null text counts as empty, so every box is drawn unfilled.
        CharSequence text = getText() == null ? "" : getText();
        digitPaint.setColor(getCurrentTextColor());
        digitPaint.setTextSize(getTextSize());
        float top = getPaddingTop();
        for (int i = 0; i < itemCount; i++) {
            float left = getPaddingLeft() + i * (size + itemSpacing);
            box.set(left, top, left + size, top + size);
            // The box at index text.length() is the next one to fill, so only it takes the text
            // colour while focused; once every box is full, none is highlighted.
            boxPaint.setColor(i == text.length() && hasFocus() ? getCurrentTextColor() : Color.GRAY);
            canvas.drawRoundRect(box, size / 8f, size / 8f, boxPaint);
            if (i < text.length()) {
                // ascent is negative and descent positive, so this moves the baseline down by half
                // the glyph height; e.g. ascent -30 and descent 8 put it 11 px below the box
                // centre.
                float centerY = box.centerY() - (digitPaint.descent() + digitPaint.ascent()) / 2f;
                if (isPasswordInput()) {
                    canvas.drawCircle(box.centerX(), box.centerY(), size / 8f, digitPaint);
                } else {
                    canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(), centerY, digitPaint);
                }
            }
        }
    }
}
