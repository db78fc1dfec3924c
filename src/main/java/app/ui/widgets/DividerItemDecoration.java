/*
 * Draws the line-divider drawable under each visible child of a RecyclerView, across the list's
 * width inside its left and right padding.
 */
package app.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;

/**
 * Customized RecyclerViewItemDecoration.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public Drawable divider;

    public DividerItemDecoration(Context context) {
        divider = context.getResources().getDrawable(R.drawable.line_divider);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            // The cast expects RecyclerView layout params, and the bottom margin is added so the
            // divider starts below it.
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int top = child.getBottom() + params.bottomMargin;
            // The height comes from the drawable, so a child ending at 200 px with an 8 px margin
            // and a 1 px line gets bounds 208 to 209.
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
