// Stand-in for com.github.aakira:expandable-layout (not served here), written from this project's
// calls: a RelativeLayout that starts collapsed and expands or collapses with an animation.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ExpandableRelativeLayout extends RelativeLayout {
    public final ExpandableSizeAnimator sizeAnimator = new ExpandableSizeAnimator(this);

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        post(new Runnable() {
            @Override
            public void run() {
                if (getLayoutParams() != null && !sizeAnimator.expanded && sizeAnimator.animator == null) {
                    getLayoutParams().height = 0;
                    requestLayout();
                }
            }
        });
    }

    public boolean isExpanded() {
        return sizeAnimator.expanded;
    }

    public void expand() {
        sizeAnimator.expand();
    }

    public void collapse() {
        sizeAnimator.collapse();
    }
}
