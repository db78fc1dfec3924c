package com.dravivo.sureportal.views.widgets.view_move;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dravivo.sureportal.R;

/**
 * Movable preview of a signing block over a page image: the signature, stamp and information
 * samples that are switched on, side by side. Sizes are in page-image units (signature 70, stamp
 * 100, information 150 wide, all 100 high) scaled to the page as shown (viewWidth / imageWidth).
 */
public class SignatureView extends View {

    public static final int SIGNATURE_WIDTH = 70;
    public static final int STAMP_WIDTH = 100;
    public static final int INFO_WIDTH = 150;
    public static final int BLOCK_HEIGHT = 100;

    public boolean signatureEnabled = true;
    public boolean stampEnabled = true;
    public boolean infoEnabled = true;
    /**
     * Size of the page as shown on screen.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Size of the page image the coordinates refer to.
     */
    public int imageWidth;
    public int imageHeight;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayOptions(boolean signature, boolean stamp, boolean info) {
        signatureEnabled = signature;
        stampEnabled = stamp;
        infoEnabled = info;
    }

    /**
     * Changes the samples shown and resizes the view to them.
     */
    public void setSignatureOptions(boolean signature, boolean stamp, boolean info) {
        setDisplayOptions(signature, stamp, info);
        refreshView();
    }

    /**
     * Width in page-image units of the enabled samples.
     */
    public int getBlockWidth() {
        return (signatureEnabled ? SIGNATURE_WIDTH : 0) + (stampEnabled ? STAMP_WIDTH : 0) + (infoEnabled ? INFO_WIDTH : 0);
    }

    public float getPageScale(boolean horizontal) {
        if (horizontal) {
            return imageWidth > 0 && viewWidth > 0 ? (float) viewWidth / imageWidth : 1f;
        }
        return imageHeight > 0 && viewHeight > 0 ? (float) viewHeight / imageHeight : 1f;
    }

    /**
     * Half the block's width on screen.
     */
    public int getOffsetX() {
        return Math.round(getBlockWidth() / 2f * getPageScale(true));
    }

    /**
     * Half the block's height on screen.
     */
    public int getOffsetY() {
        return Math.round(BLOCK_HEIGHT / 2f * getPageScale(false));
    }

    /**
     * Sizes the view to the block and draws it again.
     */
    public void refreshView() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = getOffsetX() * 2;
            params.height = getOffsetY() * 2;
            setLayoutParams(params);
        }
        invalidate();
    }

    public void refresh() {
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int blockWidth = getBlockWidth();
        if (blockWidth == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        canvas.save();
        canvas.scale((float) getWidth() / blockWidth, (float) getHeight() / BLOCK_HEIGHT);
        int left = 0;
        if (signatureEnabled) {
            left = drawSample(canvas, R.drawable.ico_signature_sample, left, SIGNATURE_WIDTH);
        }
        if (stampEnabled) {
            left = drawSample(canvas, R.drawable.ico_stamp_sample, left, STAMP_WIDTH);
        }
        if (infoEnabled) {
            drawSample(canvas, R.drawable.ico_paragraph_sample, left, INFO_WIDTH);
        }
        canvas.restore();
    }

    public int drawSample(Canvas canvas, int drawableId, int left, int width) {
        Drawable drawable = getContext().getDrawable(drawableId);
        if (drawable != null) {
            drawable.setBounds(left, 0, left + width, BLOCK_HEIGHT);
            drawable.draw(canvas);
        }
        return left + width;
    }
}
