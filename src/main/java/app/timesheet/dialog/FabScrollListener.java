/*
 * Hides the floating button while the list scrolls down (positive dy) and shows it again on an
 * upward scroll or any zero-dy scroll callback.
 */
package app.timesheet.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabScrollListener extends RecyclerView.OnScrollListener {
    public final FloatingActionButton fab;

    public FabScrollListener(BaseSpinnerListFragment BaseSpinnerListFragment, FloatingActionButton fab) {
        this.fab = fab;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (fab != null) {
            // Hide the button while scrolling down, show it otherwise
            if (dy > 0)
                fab.hide();
            else
                fab.show();
        }
    }
}
