// Stand-in for com.github.aakira:expandable-layout (not served here), written from this project's
// calls: a LinearLayout that starts collapsed and expands, collapses or shows its first children
// with an animation.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExpandableLinearLayout extends LinearLayout {
    public final ExpandableSizeAnimator sizeAnimator = new ExpandableSizeAnimator(this);

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        post(new Runnable() {
            @Override
            public void run() {
                initLayout();
            }
        });
    }

    /**
     * Applies the current state to the current children, after they changed: an expanded layout
     * wraps them again, one never opened stays closed.
     */
    public void initLayout() {
        if (getLayoutParams() == null) {
            return;
        }
        if (sizeAnimator.expanded) {
            getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        } else if (sizeAnimator.animator == null) {
            getLayoutParams().height = 0;
        }
        requestLayout();
    }

    public void expand() {
        sizeAnimator.expand();
    }

    /**
     * Shows the children up to and including the child at index.
     */
    public void moveChild(int index) {
        sizeAnimator.moveChild(index);
    }
}
