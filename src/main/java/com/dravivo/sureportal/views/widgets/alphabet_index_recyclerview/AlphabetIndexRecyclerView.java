/*
 * Draws an index bar of the adapter's section letters over the right edge of the list, after the
 * list itself, and lets a touch on that bar jump the list to a section. setAdapter reads the
 * sections once; draw both paints the bar and stores its bounds in indexBarRect, which the touch
 * code then uses for hit tests, so the bar takes no touches until it has been drawn. A touch that
 * starts on the bar is taken from the rows, sets indexing, and each move goes through
 * scrollToSectionAt, which records currentSection; draw shows the large preview letter only while
 * indexing is set.
 */
package com.dravivo.sureportal.views.widgets.alphabet_index_recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView with an index bar of section letters along its right edge. The adapter must be a
 * SectionIndexer. Touching a letter scrolls to its section and shows the letter large in a preview
 * box in the middle of the list.
 */
public class AlphabetIndexRecyclerView extends RecyclerView {

    /**
     * Section objects from the adapter's SectionIndexer, drawn with String.valueOf; null when the
     * adapter is not a SectionIndexer, which hides the bar and turns off indexing by touch.
     */
    public Object[] sections;
    /**
     * Sizes in dp (margin, width, radius, padding) are multiplied by density when drawn, and text
     * sizes in sp by scaledDensity.
     */
    public float density;
    public float scaledDensity;
    public int indexTextSize = 12;
    public int indexBarWidth = 20;
    public int indexBarMargin = 5;
    public int indexBarCornerRadius = 5;
    public int indexBarColor = Color.BLACK;
    public int indexBarTextColor = Color.WHITE;
    /**
     * Alpha as a fraction, turned into 0..255 when drawn: 0.6 gives 153.
     */
    public float indexBarAlpha = 0.6f;
    public boolean indexBarVisible = true;
    public int highlightTextColor = Color.GREEN;
    public boolean highlightTextVisible;
    public int previewPadding = 5;
    public int previewTextSize = 50;
    public int previewColor = Color.BLACK;
    public int previewTextColor = Color.WHITE;
    public float previewAlpha = 0.4f;
    /**
     * Section last touched, or -1 before any touch; it is not cleared on release, so with
     * highlightTextVisible the letter stays highlighted afterwards.
     */
    public int currentSection = -1;
    /**
     * True from a down on the bar until up or cancel; the preview box is drawn only while it is
     * set.
     */
    public boolean indexing;
    /**
     * One Paint is shared by the bar, its letters and the preview, so each drawing step sets its
     * own colour, alpha and text size first.
     */
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bounds of the bar in view pixels, rebuilt on every draw and read by isOnIndexBar and
     * scrollToSectionAt.
     */
    public RectF indexBarRect = new RectF();

    public AlphabetIndexRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // Sections are read only here; an adapter whose sections change must be set again to
        // refresh the bar. A null adapter also fails the instanceof and leaves sections null.
        sections = adapter instanceof SectionIndexer ? ((SectionIndexer) adapter).getSections() : null;
        invalidate();
    }

    public void setIndexTextSize(int size) {
        indexTextSize = size;
        invalidate();
    }

    public void setIndexbarWidth(float width) {
        indexBarWidth = (int) width;
        invalidate();
    }

    public void setIndexbarMargin(float margin) {
        indexBarMargin = (int) margin;
        invalidate();
    }

    public void setPreviewPadding(int padding) {
        previewPadding = padding;
    }

    public void setIndexBarCornerRadius(int radius) {
        indexBarCornerRadius = radius;
        invalidate();
    }

    public void setIndexBarTransparentValue(float alpha) {
        indexBarAlpha = alpha;
        invalidate();
    }

    public void setIndexBarColor(String color) {
        indexBarColor = Color.parseColor(color);
        invalidate();
    }

    public void setIndexBarTextColor(String color) {
        indexBarTextColor = Color.parseColor(color);
        invalidate();
    }

    public void setIndexbarHighLateTextColor(String color) {
        highlightTextColor = Color.parseColor(color);
        invalidate();
    }

    public void setIndexBarHighLateTextVisibility(boolean visible) {
        highlightTextVisible = visible;
        invalidate();
    }

    public void setIndexBarVisibility(boolean visible) {
        indexBarVisible = visible;
        invalidate();
    }

    public void setPreviewTextSize(int size) {
        previewTextSize = size;
    }

    public void setPreviewColor(String color) {
        previewColor = Color.parseColor(color);
    }

    public void setPreviewTextColor(String color) {
        previewTextColor = Color.parseColor(color);
    }

    public void setPreviewTransparentValue(float alpha) {
        previewAlpha = alpha;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (!indexBarVisible || sections == null || sections.length == 0) {
            return;
        }
        float margin = indexBarMargin * density;
        // With a 1080 px wide view, density 3, margin 5 and width 20, the bar runs from x 1005 to
        // 1065 and keeps 15 px from the top and bottom edges.
        indexBarRect.set(getWidth() - margin - indexBarWidth * density, margin, getWidth() - margin,
                getHeight() - margin);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(indexBarColor);
        paint.setAlpha((int) (255 * indexBarAlpha));
        canvas.drawRoundRect(indexBarRect, indexBarCornerRadius * density, indexBarCornerRadius * density, paint);

        paint.setTextSize(indexTextSize * scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        // Each letter gets an equal slice of the bar: 26 sections on a 1500 px tall bar give about
        // 57.7 px each.
        float sectionHeight = indexBarRect.height() / sections.length;
        for (int i = 0; i < sections.length; i++) {
            boolean highlighted = highlightTextVisible && i == currentSection;
            paint.setColor(highlighted ? highlightTextColor : indexBarTextColor);
            paint.setAlpha(255);
            // The baseline is moved down by half of (ascent + descent), which is negative, so each
            // letter is centred vertically in its slice rather than sitting on the slice's middle.
            float y = indexBarRect.top + sectionHeight * i + sectionHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(sections[i]), indexBarRect.centerX(), y, paint);
        }

        // The bounds check stops a stale currentSection from indexing past a shorter sections
        // array.
        if (indexing && currentSection >= 0 && currentSection < sections.length) {
            String letter = String.valueOf(sections[currentSection]);
            paint.setTextSize(previewTextSize * scaledDensity);
            // The preview is a square: at size 50 and scaledDensity 3 the text is 150 px, so a 90
            // px wide letter with 5 dp padding at density 3 gives 90 + 30 + 75 = 195 px per side.
            float size = paint.measureText(letter) + 2 * (previewPadding * density) + paint.getTextSize() / 2;
            RectF preview = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2,
                    (getWidth() + size) / 2, (getHeight() + size) / 2);
            paint.setColor(previewColor);
            paint.setAlpha((int) (255 * previewAlpha));
            canvas.drawRoundRect(preview, 5 * density, 5 * density, paint);
            paint.setColor(previewTextColor);
            paint.setAlpha(255);
            canvas.drawText(letter, preview.centerX(), preview.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Taking the gesture at its down event, when it lands on the bar, keeps the rows from
        // receiving it and sends the whole gesture to onTouchEvent below.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && isOnIndexBar(event.getX(), event.getY())) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (isOnIndexBar(event.getX(), event.getY())) {
                    indexing = true;
                    scrollToSectionAt(event.getY());
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves keep scrolling even after the finger leaves the bar, because
                // scrollToSectionAt clamps to the first or last section.
                if (indexing) {
                    scrollToSectionAt(event.getY());
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (indexing) {
                    // The redraw removes the preview box now that indexing is off.
                    indexing = false;
                    invalidate();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public boolean isOnIndexBar(float x, float y) {
        // Before the first draw indexBarRect is empty, so this returns false.
        return indexBarVisible && sections != null && sections.length > 0 && indexBarRect.contains(x, y);
    }

    /**
     * Scrolls so that the first row of the section under y is at the top.
     */
    public void scrollToSectionAt(float y) {
        // With the bar top at 15, height 1500 and 26 sections, y = 300 gives 285 / 57.7 = 4.9, so
        // section 4; a y above or below the bar gives a value outside the range, which the next
        // line clamps.
        int section = (int) ((y - indexBarRect.top) / (indexBarRect.height() / sections.length));
        section = Math.max(0, Math.min(sections.length - 1, section));
        currentSection = section;
        Adapter adapter = getAdapter();
        if (adapter instanceof SectionIndexer) {
            int position = ((SectionIndexer) adapter).getPositionForSection(section);
            LayoutManager layoutManager = getLayoutManager();
            // scrollToPositionWithOffset with offset 0 puts the section's first row at the top;
            // the plain scrollToPosition used for other layout managers only brings the row into
            // view.
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
            } else {
                scrollToPosition(position);
            }
        }
        invalidate();
    }
}
