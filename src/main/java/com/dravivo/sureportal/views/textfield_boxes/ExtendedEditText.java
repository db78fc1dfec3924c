package com.dravivo.sureportal.views.textfield_boxes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import app.ui.textfield.FocusChangeDispatcher;
import app.ui.textfield.HintAwareEditText;

/**
 * Text field for TextFieldBoxes that shows a fixed prefix (for example "https://") in front of the
 * typed text. The prefix is drawn, not part of getText(). Focus listeners are kept in a
 * FocusChangeDispatcher, so the TextFieldBoxes and the screen can both listen.
 */
public class ExtendedEditText extends HintAwareEditText {

    public String prefix = "";
    public FocusChangeDispatcher focusChangeDispatcher = new FocusChangeDispatcher();

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnFocusChangeListener(focusChangeDispatcher);
    }

    /**
     * Adds the listener; earlier listeners keep being called.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        focusChangeDispatcher.listeners.add(listener);
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix == null ? "" : prefix;
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(this.prefix.isEmpty() ? null : new PrefixDrawable(this.prefix),
                drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Draws the prefix in the field's own paint, on the text's baseline.
     */
    public class PrefixDrawable extends Drawable {
        public final String text;

        public PrefixDrawable(String text) {
            this.text = text;
            Paint paint = getPaint();
            setBounds(0, 0, (int) Math.ceil(paint.measureText(text)), (int) Math.ceil(paint.getTextSize()));
        }

        @Override
        public void draw(Canvas canvas) {
            Paint paint = new Paint(getPaint());
            paint.setColor(getCurrentHintTextColor());
            // The field draws this drawable centred in its content height; the prefix goes on the
            // text's baseline measured from that top.
            int contentHeight = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
            int drawableTop = getCompoundPaddingTop() + (contentHeight - getBounds().height()) / 2;
            canvas.drawText(text, 0, getBaseline() - drawableTop, paint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
