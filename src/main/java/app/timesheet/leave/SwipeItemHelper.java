package app.timesheet.leave;

import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the swipe rows an adapter has bound, so that a click on one row can close every row that
 * is still open.
 */
public class SwipeItemHelper {
    public final Set<SwipeLayout> shownLayouts = new LinkedHashSet<>();

    public void add(SwipeLayout swipeLayout) {
        if (swipeLayout != null) {
            shownLayouts.add(swipeLayout);
        }
    }

    public void closeAllItems() {
        for (SwipeLayout swipeLayout : shownLayouts) {
            if (swipeLayout.getOpenStatus() != SwipeLayout.Status.Close) {
                swipeLayout.close(true, true);
            }
        }
    }
}
