/*
 * Picks the detail screen's tab mode by comparing the tab layout's width with the display width.
 * When the tabs are narrower than the screen, they are fixed and stretched to fill it; otherwise
 * they scroll. Run it only after the tab layout has been laid out, since getWidth is 0 before then
 * and would always choose fixed mode.
 */
package app.evvelor.callback;

import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.google.android.material.tabs.TabLayout;

public class TabLayoutWidthRunnable implements Runnable {
    public final DetailBusinessWorkflowActivity activity;

    public TabLayoutWidthRunnable(DetailBusinessWorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int w = activity.tabLayout.getWidth();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // Equal widths count as not fitting. For example, a 1080-pixel tab layout on a 1080-pixel
        // display gets scrollable mode.
        if (w < width) {
            // fixed tabs filling the screen width
            activity.tabLayout.setTabMode(TabLayout.MODE_FIXED);
            activity.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            ViewGroup.LayoutParams layoutParams = activity.tabLayout.getLayoutParams();
            // Without MATCH_PARENT the layout keeps its narrower width, and GRAVITY_FILL would
            // only spread the tabs across that width.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            activity.tabLayout.setLayoutParams(layoutParams);
        } else {
            // scrollable tabs
            activity.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }
}
