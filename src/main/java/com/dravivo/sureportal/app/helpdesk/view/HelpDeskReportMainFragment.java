/*
 * Shows a scrolling column of HTML chart panels for helpdesk tickets over a date range, plus a
 * total-ticket count. initViews binds the layout and builds twenty hidden WebView panels. Each
 * panel's child index is also its slot in reportHtmlItems and the number given to its refresh and
 * zoom listeners. initViews then sets the range to the current calendar year and wires the date
 * picker. loadData and the refresh-all button ask the presenter for charts 0 through 8 through
 * requestReportType, and for the total. showReportHtml fills a slot and shows or hides its panel,
 * and changing either date re-labels the range and reloads everything.
 */
package com.dravivo.sureportal.app.helpdesk.view;

import app.helpdesk.listener.ReportCacheClickListener;
import app.helpdesk.listener.ReportPresenterContract;
import app.helpdesk.listener.ReportZoomLongClickListener;
import app.helpdesk.presenter.HelpDeskReportPresenter;
import app.helpdesk.presenter.ReportPresenter;
import app.prefs.PrefsHelper;
import app.timesheet.dialog.BaseSpinnerListFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPDateTimeChoose;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * This Fragment shows the helpdesk report charts
 */
public class HelpDeskReportMainFragment extends BaseSpinnerListFragment implements AdapterView.OnItemSelectedListener, ReportPresenterContract, View.OnClickListener {
    /**
     * Created in initViews before the first loadData; every request method casts it to
     * HelpDeskReportPresenter, so any other ReportPresenter type would fail there.
     */
    public ReportPresenter presenter;
    public Date dateFrom;
    public Date dateTo;
    /**
     * One HTML string per panel, index-aligned with the children of hd_layout_report_content;
     * initViews fills it with twenty empty strings.
     */
    public List<String> reportHtmlItems;
    @BindView(R.id.tv_date_from)
    public TextView tv_date_from;
    @BindView(R.id.tv_date_to)
    public TextView tv_date_to;
    @BindView(R.id.tv_total_ticket)
    public TextView tv_total_ticket;
    @BindView(R.id.hd_layout_report_content)
    public LinearLayout hd_layout_report_content;
    /**
     * Non-null only while a view exists; its null state tells initViews to configure the bound
     * picker, and onDestroyView resets it.
     */
    public SPDateTimeChoose dateTimeChooser;
    @BindView(R.id.dateTimeChoose)
    public SPDateTimeChoose dateTimeChoose;
    @BindView(R.id.btn_refresh_all)
    public ImageButton btn_refresh_all;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        setContentLayout(R.layout.hd_fragment_report);
    }

    /**
     * Returns null so the base class gets no spinner from this fragment; the list container and
     * floating button below are null the same way.
     */
    @Override
    public Spinner getSpinner() {
        return null;
    }

    @Override
    public SPRecyclerView getListContainer() {
        return null;
    }

    @Override
    public FloatingActionButton getFloatingButton() {
        return null;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        ButterKnife.bind(this, rootView);
        // Starts at 0 until the presenter reports a total.
        tv_total_ticket.setText("0");
        if (reportHtmlItems == null) {
            reportHtmlItems = new ArrayList<String>();
        }
        // Clearing both the list and the container keeps them aligned when the view is rebuilt;
        // otherwise a second initViews would append twenty more panels after the old ones and
        // shift every index.
        reportHtmlItems.clear();
        hd_layout_report_content.removeAllViews();
        // Twenty panels are created although loadData only requests indexes 0 to 8; the rest stay
        // GONE unless showReportHtml gets non-empty HTML for them.
        for (int i = 0; i < 20; i++) {
            reportHtmlItems.add("");
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.hd_webview_item, null);
            WebView webview = (WebView) view.findViewById(R.id.webview);

            ImageButton btn_refresh = (ImageButton) view.findViewById(R.id.btn_refresh);
            webview.getSettings().setJavaScriptEnabled(true);
            webview.getSettings().setDomStorageEnabled(true);
            // Panels start hidden and become visible only when their chart HTML arrives.
            view.setVisibility(View.GONE);
            hd_layout_report_content.addView(view);
            // Both listeners capture i, so the refresh button and long-press of panel i act on
            // slot i.
            btn_refresh.setOnClickListener(new ReportCacheClickListener(this, i));
            webview.setOnLongClickListener(new ReportZoomLongClickListener(this, i));
        }
        // Set default date from and date to
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        // Setting day-of-year to 1 and then the month to January lands on January 1 of the current
        // year, keeping the current time of day; the later steps move the same calendar to
        // December 31. Called at 14:30 in June, the range runs from January 1 14:30 to December 31
        // 14:30 of that year.
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        dateFrom = calendar.getTime();
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        dateTo = calendar.getTime();
        btn_refresh_all.setOnClickListener(this);
        tv_date_from.setOnClickListener(this);
        tv_date_to.setOnClickListener(this);

        if (dateTimeChooser == null) {
            // The picker's listener stores the new range, refreshes the labels and reloads, so
            // picking either end triggers nine chart requests plus the total.
            dateTimeChooser = new SPDateTimeChoose(this.contextDagger, getActivity().getSupportFragmentManager());
            dateTimeChoose.fragmentManager = getActivity().getSupportFragmentManager();
            dateTimeChoose.setChooseTime(false);
            dateTimeChoose.setDateFrom(dateFrom);
            dateTimeChoose.setDateTo(dateTo);
            dateTimeChoose.setDateTimeListener(new SPDateTimeChoose.DateTimeChooseListener() {
                @Override
                public void onDateTimeChanged(Date dateFrom, Date dateTo) {
                    HelpDeskReportMainFragment.this.dateFrom = dateFrom;
                    HelpDeskReportMainFragment.this.dateTo = dateTo;
                    updateDateLabels(dateFrom, dateTo);
                    loadData(true);
                }
            });
        }
        // The presenter must exist before loadData below, which casts and calls it.
        presenter = new HelpDeskReportPresenter(getContext(), this);
        updateDateLabels(dateFrom, dateTo);
        loadData(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view has a new date row, which initViews sets up again.
        dateTimeChooser = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * clearData is not used; every call requests the nine charts and then the total.
     */
    @Override
    public void loadData(boolean clearData) {
        for (int i = 0; i < 9; i++) {
            requestReportType(i);
        }
        ((HelpDeskReportPresenter) this.presenter).loadTotalTickets();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_refresh_all:
                // Reset the stored report cache, then reload every report
                HelpDeskReportPresenter reportPresenter = (HelpDeskReportPresenter) this.presenter;
                // The cache key is whatever the presenter derives for -100; that entry is removed
                // from the HELPDESK_REPORT_CACHE preferences before the total and all nine charts
                // are requested again.
                String reportCache = reportPresenter.reportCacheKey(-100);
                PrefsHelper.removePref(reportPresenter.context, "HELPDESK_REPORT_CACHE", reportCache);
                ((HelpDeskReportPresenter) this.presenter).loadTotalTickets();
                for (int i = 0; i < 9; i++) {
                    requestReportType(i);
                }
                break;
            case R.id.tv_date_from:
                // Locale.setDefault changes the default for the whole process, not just the
                // picker, so later formatting that relies on the default locale is affected too;
                // the label only forwards the tap to the matching row inside dateTimeChoose.
                Locale.setDefault(new Locale("vi"));
                dateTimeChoose.findViewById(R.id.layout_time_from).performClick();
                break;
            case R.id.tv_date_to:
                Locale.setDefault(new Locale("vi"));
                dateTimeChoose.findViewById(R.id.layout_time_to).performClick();
                break;
        }
    }

    /**
     * Shows the year and day/month of the selected range
     *
     * @param dateFrom
     * @param dateTo
     */
    public final void updateDateLabels(Date dateFrom, Date dateTo) {
        // Locale.US keeps the pattern output fixed even after onClick has changed the default
        // locale. For a range ending on 31 December, the to-label shows the year on its first line
        // and 31/12 on its second.
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.US);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM", Locale.US);
        String fromYear = yearFormat.format(dateFrom);
        String fromDateMonth = dateFormat.format(dateFrom);
        String toYear = yearFormat.format(dateTo);
        String toDateMonth = dateFormat.format(dateTo);
        this.tv_date_from.setText(String.format("%s\n%s", fromYear, fromDateMonth));
        this.tv_date_to.setText(String.format("%s\n%s", toYear, toDateMonth));
    }

    /**
     * index must be between 0 and 19, the size of reportHtmlItems and the number of panels built
     * in initViews. The HTML is stored in that slot first; an empty string then hides the panel,
     * and anything else shows and renders it.
     */
    public void showReportHtml(String html, int index) {
        reportHtmlItems.set(index, html);
        View v = hd_layout_report_content.getChildAt(index);
        if (html.length() > 0) {
            v.setVisibility(View.VISIBLE);
            // LoadURL Data for WebView
            WebView webview = (WebView) v.findViewById(R.id.webview);
            // Using the asset folder as base URL lets relative paths in the chart HTML resolve to
            // files bundled in the app's assets.
            webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webview.loadDataWithBaseURL("file:///android_asset", html, "text/html", "UTF-8", null);
        } else {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a slot number to the chart code sent to the presenter, passing the same number along as
     * the slot; indexes outside 0 to 8 do nothing.
     */
    public void requestReportType(int index) {
        switch (index) {
            case 0:
                ((HelpDeskReportPresenter) this.presenter).loadChart("STATUS", 0);
                break;
            case 1:
                ((HelpDeskReportPresenter) this.presenter).loadChart("TICKET_TYPE", 1);
                break;
            case 2:
                ((HelpDeskReportPresenter) this.presenter).loadChart("QUANTITY_TICKET", 2);
                break;
            case 3:
                ((HelpDeskReportPresenter) this.presenter).loadChart("HOURS_TICKET", 3);
                break;
            case 4:
                ((HelpDeskReportPresenter) this.presenter).loadChart("DONE_TICKET", 4);
                break;
            case 5:
                ((HelpDeskReportPresenter) this.presenter).loadChart("REAL_PLAN", 5);
                break;
            case 6:
                ((HelpDeskReportPresenter) this.presenter).loadChart("PERFORMACE_BY_TIME", 6);
                break;
            case 7:
                ((HelpDeskReportPresenter) this.presenter).loadChart("PERFORMACE_BY_STAFF", 7);
                break;
            case 8:
                ((HelpDeskReportPresenter) this.presenter).loadChart("PERFORMACE_BY_QUANTITY", 8);
                break;
            default:
                break;
        }
    }

}
