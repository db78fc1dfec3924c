package app.helpdesk.listener;

import android.view.View;

import app.helpdesk.presenter.HelpDeskReportPresenter;
import app.prefs.PrefsHelper;

import com.dravivo.sureportal.app.helpdesk.view.HelpDeskReportMainFragment;

/**
 * Drops the tapped report's cached copy, then reloads the report view for the same position.
 */
public class ReportCacheClickListener implements View.OnClickListener {
    public final HelpDeskReportMainFragment fragment;
    public final int position;

    public ReportCacheClickListener(HelpDeskReportMainFragment fragment, int position) {

        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        HelpDeskReportPresenter presenter = (HelpDeskReportPresenter) fragment.presenter;
        String reportCache = presenter.reportCacheKey(position);
        // The tapped report's cached copy is dropped, so the reload shows only the server's answer.
        PrefsHelper.removePref(presenter.context, "HELPDESK_REPORT_CACHE", reportCache);
        fragment.requestReportType(position);
    }
}
