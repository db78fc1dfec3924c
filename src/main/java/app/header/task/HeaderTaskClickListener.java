/*
 * Relays a click on the attached view to the task header's listener as a back-click. The listener
 * is looked up at click time, and nothing happens while it is null.
 */
package app.header.task;

import android.view.View;

import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask;

public final class HeaderTaskClickListener implements View.OnClickListener {
    public final SpHeaderTask header;

    @Override
    public final void onClick(View view) {
        SpHeaderTask.SpHeaderListener listener = this.header.spHeaderListener;
        if (listener != null) {
            listener.onBackClick();
        }
    }

    public HeaderTaskClickListener(SpHeaderTask spHeaderTask) {
        this.header = spHeaderTask;
    }
}
