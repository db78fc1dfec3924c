/*
 * Lists business trips on a paged search screen built on SearchBaseActivity and opens them for
 * editing or commenting. loadData creates the SearchTripPresenter and renders the filters.
 * fetchData builds the presenter's request model from the page state and the screen's department,
 * date and text filters, then sends it on an IO thread and delivers the response on the main
 * thread to a SearchTripObserver. Item clicks go through onTripItemAction, which either starts
 * CreateBusinessTripActivity with request code 201 or shows a comment dialog. fetchData needs
 * presenter, so it depends on loadData having run.
 */
package com.dravivo.sureportal.app.timesheet.business_trip.view;

import app.authorize.handler.RetrofitFactory;
import app.businesstrip.presenter.SearchTripObserver;
import app.businesstrip.presenter.SearchTripPresenter;
import app.timesheet.adapter.BaseItemAdapter;
import app.timesheet.business_trip.listener.CommentSubmitClickListener;
import app.timesheet.business_trip.listener.DismissClickListener;
import app.timesheet.business_trip.listener.TripActionHandler;
import app.timesheet.trip.adapter.TripAdapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.business_trip.business.apiservices.BusinessTripApi;
import com.dravivo.sureportal.app.timesheet.business_trip.model.SearchTripRequestModel;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.dravivo.sureportal.app.timesheet.common.model.OrgChartModel;
import com.dravivo.sureportal.app.timesheet.common.model.SearchBaseModel;
import com.dravivo.sureportal.app.timesheet.common.view.SearchBaseActivity;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.text.SimpleDateFormat;

import androidx.appcompat.app.AlertDialog;

public class SearchBusinessTripActivity
        extends SearchBaseActivity
        implements TripActionHandler, BaseItemAdapter.ItemClickListener {

    public TripAdapter adapter;
    /**
     * Keeps the request model between fetches, so the page index carries over from one call to the
     * next.
     */
    public SearchTripPresenter presenter;

    @Override
    public void loadData() {
        presenter = new SearchTripPresenter(this, this);

        renderFilters();
    }

    @Override
    public SPRecyclerView getRecyclerView() {
        return rv_result;
    }

    @Override
    public void fetchData(boolean showLoading) {
        SearchTripPresenter searchPresenter = presenter;
        // The request model is created on the first fetch and reused after that.
        if (searchPresenter.requestModel == null) {
            searchPresenter.requestModel = new SearchTripRequestModel();
        }
        // showLoading starts a fresh search at page 1; otherwise the next page is requested, e.g.
        // page 3 after page 2.
        if (showLoading) {
            searchPresenter.requestModel.setPageIndex(1);
        } else {
            SearchBaseModel request = searchPresenter.requestModel;
            request.setPageIndex(request.getPageIndex() + 1);
        }
        // Menu code, dates, search text, department and user are cleared before being filled again,
        // so removing one of these filters takes effect on the next request.
        searchPresenter.requestModel.setMenuCode(null);
        searchPresenter.requestModel.setEndDate(null);
        searchPresenter.requestModel.setStartDate(null);
        searchPresenter.requestModel.setSearchContent(null);
        searchPresenter.requestModel.setDepartmentID(null);
        searchPresenter.requestModel.setUserID(null);
        // Newest first, ten items per page.
        searchPresenter.requestModel.setOrderBy("CreatedDate Desc");
        searchPresenter.requestModel.setPageSize(10);

        // A selected user filters by user, anything else by department
        OrgChartModel selectedOrg = ((SearchBaseActivity) searchPresenter.view).selectedDepartment;
        if (selectedOrg != null) {
            // Only a selection whose type code equals "USER" sets UserID; any other, including a
            // null code, sets DepartmentID.
            if (selectedOrg.getDepartmentTypeCode() != null && selectedOrg.getDepartmentTypeCode().equals("USER")) {
                searchPresenter.requestModel.setUserID(selectedOrg.getID());
            } else {
                searchPresenter.requestModel.setDepartmentID(selectedOrg.getID());
            }
        }
        if (((SearchBaseActivity) searchPresenter.view).startDate != null) {
            // Dates are sent as yyyy-MM-dd strings; a missing date leaves that bound null from the
            // reset above.
            String start = new SimpleDateFormat("yyyy-MM-dd").format(((SearchBaseActivity) searchPresenter.view).startDate);
            searchPresenter.requestModel.setStartDate(start);
        }
        if (((SearchBaseActivity) searchPresenter.view).endDate != null) {
            String end = new SimpleDateFormat("yyyy-MM-dd").format(((SearchBaseActivity) searchPresenter.view).endDate);
            searchPresenter.requestModel.setEndDate(end);
        }
        // The search text is copied on every fetch, so clearing the query also clears the filter.
        searchPresenter.requestModel.setSearchContent(((SearchBaseActivity) searchPresenter.view).getSearchQuery());

        // The request runs on the IO scheduler and its result reaches SearchTripObserver on the
        // main thread, with showLoading passed along.
        RetrofitFactory.getClient(searchPresenter.context, "http://demo.portal.example/mobileapis/").create(BusinessTripApi.class)
                .searchBusinessTripRequest(searchPresenter.requestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SearchTripObserver(searchPresenter, showLoading));
    }

    @Override
    public CharSequence getSearchHint() {
        return getString(R.string.text_search_trip);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.text_trip_title);
    }

    @Override
    public void onItemClick2(View view, int position, Object data) {
        // Item data is cast to TripModel, so the adapter must supply TripModel objects.
        onTripItemAction(view, (TripModel) data);
    }

    public void onTripItemAction(View view, TripModel model) {
        // The edit button and the row layout both open the trip by the model's own ID.
        switch (view.getId()) {
            case R.id.btn_edit:
            case R.id.layout_view:
                Intent intent = new Intent(this, CreateBusinessTripActivity.class);
                intent.putExtra("BusinessId", model.getID());
                startActivityForResult(intent, 201);
                break;
            default:
                // Any other view that has a tag opens the trip whose ID is the tag's string form;
                // a view without a tag opens the comment dialog.
                if(view.getTag() != null){
                    Intent editIntent = new Intent(this, CreateBusinessTripActivity.class);
                    editIntent.putExtra("BusinessId", view.getTag().toString());
                    startActivityForResult(editIntent, 201);
                } else {
                    View dialogView = getLayoutInflater().inflate(R.layout.ts_comment_dialog, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setView(dialogView);

                    // show() builds and displays the dialog, so the findViewById calls below can
                    // reach the inflated views.
                    final AlertDialog dialog = builder.show();
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Not cancelable, so back presses and outside taps leave it open; only the
                    // button listeners below act on it.
                    dialog.setCancelable(false);

                    Button btnCancel = dialog.findViewById(R.id.btn_cancel);
                    Button btnOk = dialog.findViewById(R.id.btn_ok);
                    EditText edtComment = dialog.findViewById(R.id.edt_comment);

                    btnCancel.setOnClickListener(new DismissClickListener(this, dialog));
                    // OK passes the tapped view, the comment field, the dialog and the trip to
                    // CommentSubmitClickListener.
                    btnOk.setOnClickListener(new CommentSubmitClickListener(this, view, edtComment, dialog, model));
                }
                break;
        }
    }
}
