/*
 * On a long press, opens ZoomActivity with the report HTML stored at this listener's position in
 * the fragment's reportHtmlItems, passed as the data extra.
 */
package app.helpdesk.listener;

import android.content.Intent;
import android.view.View;

import com.dravivo.sureportal.app.helpdesk.view.HelpDeskReportMainFragment;
import com.dravivo.sureportal.app.helpdesk.view.ZoomActivity;

public class ReportZoomLongClickListener implements View.OnLongClickListener {
    public final HelpDeskReportMainFragment fragment;
    public final int position;

    public ReportZoomLongClickListener(HelpDeskReportMainFragment fragment, int position) {

        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), ZoomActivity.class);
        intent.putExtra("data", fragment.reportHtmlItems.get(position));
        fragment.startActivity(intent);
        // Returning true marks the long click as consumed, so no ordinary click follows it.
        return true;
    }
}
