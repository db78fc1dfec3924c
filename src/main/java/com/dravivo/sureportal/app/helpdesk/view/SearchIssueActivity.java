/*
 * Lists help-desk issues that match a text query, a date range and an optional category, and shows
 * the current filters in a WebView page. loadData creates the HDCategoryPresenter and renders the
 * filters. fetchData fills the presenter's shared search model from this activity's search view,
 * dates and selectedCategory, then sends the search on an IO thread and hands the reply to
 * SearchIssueObserver on the main thread. Picking a category from the dialog, or coming back OK
 * from SolutionActivity, reruns the query from page one.
 */
package com.dravivo.sureportal.app.helpdesk.view;

import app.authorize.handler.RetrofitFactory;
import app.helpdesk.adapter.IssueRecyclerAdapter;
import app.helpdesk.listener.DashboardMarker;
import app.helpdesk.presenter.HDCategoryPresenter;
import app.helpdesk.presenter.SearchIssueObserver;
import app.helpdesk.presenter.UserPresenterContract;
import app.timesheet.adapter.BaseItemAdapter;
import app.timesheet.dialog.BaseTimeSheetActivity;
import app.util.CommonUtils;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.business.apiservices.HelpDeskApi;
import com.dravivo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.dravivo.sureportal.app.helpdesk.model.HDIssuesModel;
import com.dravivo.sureportal.app.timesheet.common.model.BaseModel;
import com.dravivo.sureportal.app.timesheet.common.model.SearchBaseModel;
import com.dravivo.sureportal.app.timesheet.common.view.SearchBaseActivity;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import androidx.appcompat.app.AlertDialog;

public class SearchIssueActivity extends SearchBaseActivity implements BaseItemAdapter.ItemClickListener, DashboardMarker {

    /**
     * Category chosen in the dialog; null means all categories, both on the filter page and in the
     * search model.
     */
    public HDCategoryModel selectedCategory;
    /**
     * Created in loadData; fetchData and the dialog cast it to HDCategoryPresenter, so loadData
     * must run first.
     */
    public UserPresenterContract presenter;
    public IssueRecyclerAdapter adapter;

    @Override
    public void setupViews() {
        super.setupViews();
    }

    @Override
    public void loadData() {
        this.presenter = new HDCategoryPresenter(this, this);
        renderFilters();
    }

    @Override
    public SPRecyclerView getRecyclerView() {
        return rv_result;
    }

    @Override
    public void fetchData(boolean isNewQuery) {
        HDCategoryPresenter searchPresenter = (HDCategoryPresenter) this.presenter;
        // With no connection no request is sent and the page index is left unchanged; the loading
        // indicator is hidden and a message is shown instead.
        if (!searchPresenter.isServerReachable()) {
            searchPresenter.hideLoading();
            String message = searchPresenter.context.getString(R.string.text_no_internet);
            BaseTimeSheetActivity activity = (BaseTimeSheetActivity) searchPresenter.view;
            Objects.requireNonNull(activity);
            CommonUtils.showMessage(activity, message);
        } else {
            // A new query starts at the first page, otherwise the next page is requested
            if (isNewQuery) {
                searchPresenter.searchModel.setPageIndex(1);
            } else {
                SearchBaseModel searchModel = searchPresenter.searchModel;
                searchModel.setPageIndex(searchModel.getPageIndex() + 1);
            }
            // The presenter's view is cast back to this activity, so these reads pick up the
            // current search text, startDate, endDate and selectedCategory; a missing search view
            // leaves the search content null.
            SearchBaseModel searchModel = searchPresenter.searchModel;
            SearchView queryView = ((SearchIssueActivity) searchPresenter.view).searchView;
            searchModel.setSearchContent(queryView != null ? queryView.getQuery().toString() : null);
            searchPresenter.searchModel.setFromDate(((SearchBaseActivity) searchPresenter.view).startDate);
            searchPresenter.searchModel.setToDate(((SearchBaseActivity) searchPresenter.view).endDate);
            BaseModel category = ((SearchIssueActivity) searchPresenter.view).selectedCategory;
            if (category != null) {
                searchPresenter.searchModel.setCategoryID(category.getID());
            } else {
                searchPresenter.searchModel.setCategoryID(null);
            }
            // The request is subscribed on the IO scheduler and observed on the main thread, and
            // the observer gets both the presenter and isNewQuery.
            RetrofitFactory.getClient(searchPresenter.context, "http://demo.service.example/mobileapis/").create(HelpDeskApi.class).searchIssues(searchPresenter.searchModel)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SearchIssueObserver(searchPresenter, isNewQuery));
        }
    }

    @Override
    public void renderFilters() {
        // Fills the __CATEGORY__ and __TIME__ placeholders, each falling back to the "all" text
        // when its filter is unset; the category name is HTML-encoded first.
        HashMap<String, String> replacements = new HashMap<>();
        if (selectedCategory != null) {
            replacements.put("__CATEGORY__", TextUtils.htmlEncode(selectedCategory.getName()));
        } else {
            replacements.put("__CATEGORY__", getString(R.string.text_all_item));
        }

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        // A range is shown only when both dates are set, as text in the form dd/MM/yyyy -
        // dd/MM/yyyy; with only one date set, the "all" text is used.
        if (startDate != null && endDate != null) {
            replacements.put("__TIME__", String.format("%s - %s", sdf.format(startDate), sdf.format(endDate)));
        } else {
            replacements.put("__TIME__", getString(R.string.text_all_item));
        }

        // Posting the loader means the page is built on the WebView's thread after this method
        // returns.
        webview.post(new FilterPageLoader(this, replacements));
    }

    @Override
    public CharSequence getSearchHint() {
        return getString(R.string.text_search_QA);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.text_QA_title);
    }

    /**
     * Loads the filter page with replacements supplied by the caller rather than built from the
     * current filters.
     */
    @Override
    public void loadTemplate(HashMap<String, String> replacements) {
        webview.post(new FilterPageLoader(this, replacements));
    }

    /**
     * Shows the category names in a list dialog with a transparent window background. Tapping a
     * row selects the presenter's category at the same position, re-renders the filters and starts
     * a new query from page one.
     */
    public void showCategoryDialog(List<String> categories) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.ts_list_dialog, null);
        builder.setView(dialogView);
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
                R.layout.ts_item_spinner_dropdown_white);
        arrayAdapter.addAll(categories);
        final ListView listView = dialogView.findViewById(R.id.list_items);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.text_category));
        listView.setAdapter(arrayAdapter);
        final AlertDialog dialog = builder.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                HDCategoryPresenter thePresenter = (HDCategoryPresenter) presenter;
                // The position indexes presenter.categories, so the names passed in must be in the
                // same order; a null list or a position past its end clears the selection to all
                // categories.
                selectedCategory = thePresenter.categories != null && thePresenter.categories.size() > position ? thePresenter.categories.get(position) : null;
                if (dialog != null)
                    dialog.dismiss();

                renderFilters();
                fetchData(true);
            }
        });
    }

    @Override
    public void onItemClick2(View v, int position, Object item) {
        openSolution((HDIssuesModel) item);
    }

    /**
     * Passes the issue to SolutionActivity as JSON under "SolutionParams"; 2000 is the request
     * code that onActivityResult checks.
     */
    public void openSolution(HDIssuesModel issue) {
        Intent openIntent = new Intent(this, SolutionActivity.class);
        openIntent.putExtra("SolutionParams", gson.toJson(issue));
        startActivityForResult(openIntent, 2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // SolutionActivity sets RESULT_OK when the user goes back, so returning from an opened
        // solution reloads the list from page one.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            fetchData(true);
        }
    }
}
