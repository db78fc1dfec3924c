/*
 * Reserves a fixed strip under every item of a RecyclerView and paints one ring per adapter item
 * in it, plus a highlighted ring that tracks the first visible item. getItemOffsets supplies the
 * strip height and onDraw reads the same bottomOffset to centre the rings vertically in it. The
 * highlight slides between positions according to how far the first visible child has scrolled
 * past the left edge, shaped by an accelerate-decelerate curve. onDraw casts the layout manager to
 * LinearLayoutManager and reads the adapter's count.
 */
package app.ui.widgets;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws circular page indicator dots below the items of a horizontal list.
 */
 public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Read once from system resources; every size below is dp times this value, e.g. density 2
     * gives a 32 px strip, 8 px dots and 16 px gaps.
     */
    public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    public final int bottomOffset;
    public final float strokeWidth;
    public final float dotWidth;
    public final float dotSpacing;
     public final Interpolator interpolator;
     public final Paint paint;
    public int activeColor;
    public int inactiveColor;

    public CirclePagerIndicatorDecoration() {
        bottomOffset = (int) (DENSITY * 16);
        strokeWidth = DENSITY * 4;

        dotWidth = DENSITY * 4;
        dotSpacing = DENSITY * 8;
        interpolator = new AccelerateDecelerateInterpolator();

        paint = new Paint();
        activeColor = Color.parseColor("#9e9e9e");
        inactiveColor = Color.parseColor("#e8ebf2");
        paint.setStrokeWidth(strokeWidth);
        // STROKE draws each circle as a ring of strokeWidth, not a filled disc.
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

        int itemPosition = layoutParams.getViewAdapterPosition();

        // Resets any offsets, then adds bottom space only, the same for every item whatever its
        // position.
        outRect.set(0, 0, 0, 0);
        outRect.bottom = bottomOffset;

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center
        float totalLength = (dotWidth) * itemCount;
        // Gap count is items minus one, clamped at zero for an empty adapter. Example at density 2
        // with 3 items: 24 px of dots plus 32 px of gaps is 56 px, so on a 1080 px list
        // indicatorStartX is (1080 - 56) / 2 = 512.
        float paddingBetweenItems = Math.max(0, itemCount - 1) * (dotSpacing);
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // center vertically in the allotted space
        float indicatorPosY = parent.getHeight() - bottomOffset / 2f;

        // drawInactiveIndicators
        paint.setColor(inactiveColor);

        // width of item indicator including padding
        float itemWidth = (dotWidth) + (dotSpacing);



        float start = indicatorStartX;
        // Each x passed to drawCircle is a circle centre, stepping by one dot plus one gap.
        for (int i = 0; i < itemCount; i++) {
            // draw a dot for every item
            c.drawCircle(start, indicatorPosY, (dotWidth) / 2, paint);
            start += itemWidth;
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();

        int activePosition = linearLayoutManager.findFirstVisibleItemPosition();
        // Returned when nothing is laid out, leaving only the inactive rings drawn.
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        View firstView = linearLayoutManager.findViewByPosition(activePosition);
        int left = firstView.getLeft();
        int width = firstView.getWidth();
        int right = firstView.getRight();

        // interpolate offset for smooth animation
        float progress = interpolator.getInterpolation(left * -1 / (float) width);

        paint.setColor(activeColor);

        itemWidth = (dotWidth) + (dotSpacing);

        // When progress is 0 both branches yield the same x; the else branch adds progress times
        // (dotWidth + dotSpacing) to the resting position.
        if (progress == 0F) {
            // no swipe, draw a normal indicator
            float highlightStart = indicatorStartX + itemWidth * activePosition;
            c.drawCircle(highlightStart, indicatorPosY, (dotWidth) / 2, paint);
        } else {
            float highlightStart = (dotSpacing) * progress + (dotWidth) * progress;
            highlightStart += indicatorStartX + itemWidth * activePosition;
            c.drawCircle(highlightStart, indicatorPosY, (dotWidth) / 2, paint);
        }
    }


}
