/*
 * Hides the add button and slides the top view up once the list has scrolled down more than 10
 * pixels, and reverses both once it has scrolled up more than 10. Only scrolling against the
 * current state is counted toward the limit.
 */
package app.timesheet.dialog;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import app.helpdesk.listener.HelpDeskHomeHolder;
import app.helpdesk.listener.HideTopViewListener;
import app.helpdesk.listener.ShowTopViewListener;

public abstract class ScrollListener extends RecyclerView.OnScrollListener {
    public int scrollDistance = 0;
    public boolean visible = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The cast requires this listener to be a HelpDeskHomeHolder; any other subclass throws on
        // the first toggle.
        if ((scrollDistance > 10) && visible) {
            // Scrolled down far enough: hide the add button and slide the top view up
            HelpDeskHomeHolder holder = (HelpDeskHomeHolder) this;
            holder.fragment.fabAddnew.hide();
            holder.fragment.hd_top_view.animate().translationY(-holder.fragment.hd_top_view.getHeight())
                    .setInterpolator(new AccelerateInterpolator(2.0F)).setListener(new HideTopViewListener(holder));
            visible = false;
            scrollDistance = 0;
        } else if ((scrollDistance < -10) && !visible) {
            // Scrolled up far enough: show the add button and slide the top view back
            HelpDeskHomeHolder holder = (HelpDeskHomeHolder) this;
            holder.fragment.fabAddnew.show();
            holder.fragment.hd_top_view.animate().translationY(0.0F).setInterpolator(new DecelerateInterpolator(2.0F))
                    .setListener(new ShowTopViewListener(holder));
            visible = true;
            scrollDistance = 0;
        }

        // The check above runs before dy is added, so the toggle happens on the call after the
        // limit is passed. dy of 4, 4 and 4 sums to 12, so the fourth call hides the views and
        // resets the distance to 0.
        if (((!visible) && (dy < 0)) || (visible && (dy > 0))) {
            scrollDistance += dy;
        }
    }
}
