/*
 * Common base for timesheet search screens: subclasses supply the title and the search hint, and
 * this class holds the filter state and shows it. Three filters lead to the same reload: the query
 * typed into the toolbar SearchView, a department returned as ORG_CHART JSON in onActivityResult,
 * and a date range from the picker. Each change hides the empty view and calls fetchData(true).
 * Department and date changes first redraw the filter summary, which renderFilters fills into an
 * HTML template shown in the WebView. getSearchQuery returns null until onCreateOptionsMenu has
 * created the search view.
 */
package com.dravivo.sureportal.app.timesheet.common.view;

import app.timesheet.dialog.BaseTimeSheetActivity;
import app.timesheet.dialog.OrgChartJsBridge;
import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.common.model.OrgChartModel;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public abstract class SearchBaseActivity extends BaseTimeSheetActivity
        implements SPRecyclerView.DocumentActionListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Null means no department filter, and renderFilters then shows the all-items text; it is set
     * only from a non-empty ORG_CHART result.
     */
    public OrgChartModel selectedDepartment;
    /**
     * Start of the date filter; the picker sets it together with endDate, and if either is null
     * the summary shows the all-items text.
     */
    public Date startDate;
    public Date endDate;
    /**
     * Assigned in onCreateOptionsMenu and null before the menu exists.
     */
    public SearchView searchView;

    public abstract String getTitleText();

    public abstract CharSequence getSearchHint();

    @BindView(R.id.rv_result_search)
    public SPRecyclerView rv_result;
    @BindView(R.id.layout_search)
    public LinearLayout layout_search;

    @BindView(R.id.webview)
    public WebView webview;


    @Override
    public int getLayoutResId() {
        return R.layout.ts_activity_search_leave_request;
    }

    @Override
    public void setupViews() {
        // setSupportActionBar has to run before getSupportActionBar, which returns the
        // toolbar-backed action bar that the next two calls configure.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getTitleText());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // - recycler view search
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Children are recycled when the list is detached from its window, so the pool can reuse
        // their views.
        layoutManager.setRecycleChildrenOnDetach(true);
        rv_result.setLayoutManager(layoutManager);

        rv_result.loadMoreListener = this;
        rv_result.threshold = 1;
        rv_result.setRefreshListener(this);
        rv_result.setAdapter(null);
        // The panel starts hidden; the action_more menu item toggles it.
        layout_search.setVisibility(View.GONE);
    }

    /**
     * Fills __DEPARMENT__ with the department name and __TIME__ with both dates as day/month/year
     * joined by " - ", then renders the template.
     */
    public void renderFilters() {
        HashMap<String, String> contents = new HashMap<>();
        if (selectedDepartment != null) {
            contents.put("__DEPARMENT__", selectedDepartment.getName());
        } else {
            // load all
            contents.put("__DEPARMENT__", getString(R.string.text_all_item));
        }

        // Uses the default locale and serves only the displayed summary.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("dd/MM/yyyy");
        if (startDate != null && endDate != null) {
            contents.put("__TIME__", String.format("%s - %s",
                    dateFormat.format(startDate), dateFormat.format(endDate)));
        } else {
            // load all
            contents.put("__TIME__", getString(R.string.text_all_item));
        }
        loadTemplate(contents);
    }

    public String getSearchQuery() {
        if (searchView != null) {
            return searchView.getQuery().toString();
        }
        return null;
    }

    /**
     * Every occurrence of each key in the template is replaced, so the asset must spell the tokens
     * exactly as the keys; a key that is absent from the template changes nothing.
     */
    public void loadTemplate(HashMap<String, String> contents) {
        String htmlString = readAssetText("html_template.html");
        for (String key : contents.keySet()) {
            // values are escaped because the page runs JavaScript with a native interface
            htmlString = htmlString.replace(key, TextUtils.htmlEncode(contents.get(key)));
        }
        // Exposes OrgChartJsBridge to page scripts under the name JsHandler, and does so again on
        // every render.
        webview.addJavascriptInterface(new OrgChartJsBridge(this, webview), "JsHandler");
        // Uses the assets folder as base URL, so relative references in the template resolve to
        // the app's assets.
        webview.loadDataWithBaseURL("file:///android_asset", htmlString, "text/html", "utf-8", null);
        webview.clearCache(true);
        webview.clearHistory();
        //Enable Javascript
        webview.getSettings().

                setJavaScriptEnabled(true);
        webview.getSettings().

                setJavaScriptCanOpenWindowsAutomatically(true);

        // Remote debugging of web content is turned on only when the application's debuggable flag
        // is set.
        WebView.
                setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }


    public void showDateRangePicker() {
        // load date time picker here

        SmoothDateRangePickerFragment dateRange = SmoothDateRangePickerFragment
                .newInstance(new SmoothDateRangePickerFragment.OnDateRangeSetListener() {
                    @Override
                    public void onDateRangeSet(final SmoothDateRangePickerFragment view, final int startYear, final int startMonth,
                                  final int startDay, final int endYear, final int endMonth,
                                  final int endDay) {
                        // Parsing with Locale.US keeps this numeric pattern independent of the
                        // device language.
                        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("dd/MM/yyyy", Locale.US);
                        // The picker's months are zero-based, so one is added (a month of 11
                        // becomes 12), and days are padded to two digits to fit the dd/MM/yyyy
                        // pattern used to parse them back.
                        String startDateString = String.format("%02d/%02d/%d", startDay, startMonth + 1, startYear);
                        String endDateString = String.format("%02d/%02d/%d", endDay, endMonth + 1, endYear);
                        try {
                            startDate = dateFormat.parse(startDateString);
                            endDate = dateFormat.parse(endDateString);
                            // Filters are redrawn and data refetched only after both dates parse;
                            // a ParseException is only logged.
                            renderFilters();
                            hideEmptyView();
                            fetchData(true);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
        // show receives the platform FragmentManager from getFragmentManager, not the support one.
        dateRange.show(getFragmentManager(), "smoothDateRangePicker");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Matches the request code and ORG_CHART extra that OrgChartActivity uses when it
                // passes a chosen unit back; the JSON is decoded with the inherited gson.
                case 0x322:
                    String departmentJson = data.getStringExtra("ORG_CHART");
                    // A null or empty extra leaves the current department, the summary and the
                    // list untouched.
                    if (departmentJson != null && departmentJson.length() > 0) {
                        selectedDepartment = gson.fromJson(departmentJson, OrgChartModel.class);
                        renderFilters();
                        hideEmptyView();
                        fetchData(true);
                    }

                    break;
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Lets the base class add its menu items before the search menu is inflated.
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.ts_search_view_menu, menu);

        // Retrieve the SearchView and plug in the SearchableInfo
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // setIconified(false) shows the search field expanded rather than as an icon.
        searchView.setIconified(false);
        searchView.clearFocus();
        searchView.requestFocus();
        searchView.setQueryHint(getSearchHint());

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // Links the view to this activity's searchable configuration; getSearchableInfo returns
        // null when none is declared.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every text change, including clearing the field, hides the empty view and
                // refetches, so each keystroke starts a fetch.
                hideEmptyView();
                fetchData(true);
                return false;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning false lets SearchView clear and collapse as it normally does.
                return false;
            }
        });

        // Shows or hides the filter panel; returning false leaves the click unconsumed, so it can
        // still reach onOptionsItemSelected.
        menu.findItem(R.id.action_more).setOnMenuItemClickListener(item -> {
            if (layout_search.getVisibility() == View.GONE) {
                layout_search.setVisibility(View.VISIBLE);
            } else {
                layout_search.setVisibility(View.GONE);
            }
            return false;
        });

        // Returning true makes the menu display.
        return true;
    }

}
