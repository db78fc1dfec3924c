// Stand-in for com.github.aakira:expandable-layout (not served here), written from this project's
// calls: the size animation shared by ExpandableLinearLayout and ExpandableRelativeLayout.
package com.github.aakira.expandablelayout;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Animates a view's layout height to a target; the full height is the height the view wants with
 * wrap_content.
 */
public class ExpandableSizeAnimator {
    public static final long DURATION = 300L;

    public final ViewGroup view;
    public boolean expanded;
    public ValueAnimator animator;

    public ExpandableSizeAnimator(ViewGroup view) {
        this.view = view;
    }

    public int measureFullHeight() {
        int width = view.getWidth() > 0 ? view.getWidth()
                : ((View) view.getParent()) != null ? ((View) view.getParent()).getWidth() : 0;
        int widthSpec = width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    /**
     * Grows or shrinks to height; -1 ends on wrap_content.
     */
    public void animateTo(final int height) {
        if (animator != null) {
            animator.cancel();
        }
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        int from = view.getHeight();
        final int target = height < 0 ? measureFullHeight() : height;
        if (params == null) {
            return;
        }
        animator = ValueAnimator.ofInt(from, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.height = (Integer) animation.getAnimatedValue();
                if (animation.getAnimatedFraction() >= 1f && height < 0) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                view.setLayoutParams(params);
            }
        });
        animator.start();
    }

    public void expand() {
        expanded = true;
        animateTo(-1);
    }

    public void collapse() {
        expanded = false;
        animateTo(0);
    }

    /**
     * Shows the children up to and including the child at index.
     */
    public void moveChild(int index) {
        int count = view.getChildCount();
        if (count == 0) {
            return;
        }
        measureFullHeight();
        expanded = index >= count - 1;
        animateTo(bottomOf(Math.min(index, count - 1)));
    }

    /**
     * Bottom of the child at index with the children stacked from the top, as measured.
     */
    public int bottomOf(int index) {
        int bottom = view.getPaddingTop();
        for (int i = 0; i <= index; i++) {
            View child = view.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            bottom += child.getMeasuredHeight();
            if (child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                bottom += margins.topMargin + margins.bottomMargin;
            }
        }
        return bottom + view.getPaddingBottom();
    }
}
