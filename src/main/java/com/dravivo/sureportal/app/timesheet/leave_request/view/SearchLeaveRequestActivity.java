/*
 * Implements the leave request search screen on top of SearchBaseActivity. loadData creates the
 * presenter and draws the filters. Each fetchData call then rebuilds the presenter's shared
 * searchModel from the selected org chart node, the date range and the query text. It sets the
 * page index, runs the Retrofit search on the IO scheduler, and delivers the reply on the main
 * thread to a SearchLeaveRequestObserver. Tapping an item either opens CreateLeaveRequestActivity
 * with request code 997 or shows a comment dialog whose OK button hands control to
 * ActionClickListener. loadData must run before fetchData, because presenter is null until then.
 */
package com.dravivo.sureportal.app.timesheet.leave_request.view;

import app.authorize.handler.RetrofitFactory;
import app.timesheet.adapter.BaseItemAdapter;
import app.timesheet.leave.LeaveRequestAdapter;
import app.timesheet.leaverequest.listener.ActionClickListener;
import app.timesheet.leaverequest.listener.DismissClickListener;
import app.timesheet.leaverequest.listener.LeaveRequestNavigator;
import app.timesheet.leaverequest.presenter.SearchLeaveRequestObserver;
import app.timesheet.leaverequest.presenter.LeaveRequestPresenter3;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.common.model.OrgChartModel;
import com.dravivo.sureportal.app.timesheet.common.model.SearchBaseModel;
import com.dravivo.sureportal.app.timesheet.common.view.SearchBaseActivity;
import com.dravivo.sureportal.app.timesheet.leave_request.bussiness.apiservices.TimeSheetApi;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.text.SimpleDateFormat;

import androidx.appcompat.app.AlertDialog;

public class SearchLeaveRequestActivity extends SearchBaseActivity implements LeaveRequestNavigator, BaseItemAdapter.ItemClickListener {
    /**
     * The adapter for search results.
     */
    public LeaveRequestAdapter resultAdapter;
    /**
     * Owns the searchModel that fetchData mutates. Assigned in loadData.
     */
    public LeaveRequestPresenter3 presenter;

    @Override
    public void setupViews() {
        super.setupViews();
    }

    @Override
    public void loadData() {
        // Every later fetchData call dereferences presenter, so it has to exist before the filters
        // render.
        presenter = new LeaveRequestPresenter3(this, this);
        renderFilters();
    }

    @Override
    public SPRecyclerView getRecyclerView() {
        // Hands the base class the results list, rv_result, which it inherits.
        return this.rv_result;
    }

    @Override
    public void fetchData(boolean fetchFirstPage) {
        // Clears every filter first. A filter removed in the UI since the last search must not
        // survive in the reused searchModel.
        presenter.searchModel.setDepartmentID(null);
        presenter.searchModel.setUserID(null);
        presenter.searchModel.setStartDate(null);
        presenter.searchModel.setEndDate(null);
        presenter.searchModel.setSearchContent(null);
        // Asks the server for the newest requests first.
        presenter.searchModel.setOrderBy("CreatedDate Desc");
        // The filter state is read back through presenter.view, cast to SearchBaseActivity. The
        // cast throws if that view is anything else.
        OrgChartModel orgChart = ((SearchBaseActivity) presenter.view).selectedDepartment;
        if (orgChart != null) {
            // A node whose type code is "USER" is one person, so its ID becomes the user filter.
            // Any other node, including one with a null type code, filters by department. Only one
            // of the two IDs is ever set.
            if (orgChart.getDepartmentTypeCode() != null && "USER".equals(orgChart.getDepartmentTypeCode())) {
                presenter.searchModel.setUserID(orgChart.getID());
            } else {
                presenter.searchModel.setDepartmentID(orgChart.getID());
            }
        }
        if (((SearchBaseActivity) presenter.view).startDate != null) {
            // Dates go out as yyyy-MM-dd: a four-digit year, then a two-digit zero-padded month
            // and day. A null date leaves that bound cleared.
            String startDate = new SimpleDateFormat("yyyy-MM-dd").format(((SearchBaseActivity) presenter.view).startDate);
            presenter.searchModel.setStartDate(startDate);
        }
        if (((SearchBaseActivity) presenter.view).endDate != null) {
            String endDate = new SimpleDateFormat("yyyy-MM-dd").format(((SearchBaseActivity) presenter.view).endDate);
            presenter.searchModel.setEndDate(endDate);
        }
        presenter.searchModel.setSearchContent(((SearchBaseActivity) presenter.view).getSearchQuery());
        // The page index lives in searchModel between calls. A first-page fetch resets it to 1.
        // Loading more increments it, so after pages 1 and 2 the next call asks for 3.
        if (fetchFirstPage) {
            presenter.searchModel.setPageIndex(1);
        } else {
            SearchBaseModel pageModel = presenter.searchModel;
            pageModel.setPageIndex(pageModel.getPageIndex() + 1);
        }
        // A Retrofit instance is built on every call. The request runs on the IO scheduler and the
        // observer runs on the main thread. fetchFirstPage goes to the observer so it knows which
        // kind of load it is answering.
        RetrofitFactory.getRetrofit(presenter.context, "http://app.server.example/mobileapis/").create(TimeSheetApi.class).searchLeaveRequest(presenter.searchModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SearchLeaveRequestObserver(presenter, fetchFirstPage));
    }

    @Override
    public CharSequence getSearchHint() {
        return getString(R.string.text_search_leave_request);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.text_leave_request_title);
    }

    /**
     * There are three branches. The edit button or the row body opens the editor with the
     * request's ID. Any other view carrying a tag opens the editor with the tag's text as the ID.
     * Everything else shows a confirmation dialog with a comment field.
     */
    public void handleItemClick(View itemView, LeaveRequestModel leaveRequestModel){
        if (itemView.getId() == R.id.btn_edit || itemView.getId() == R.id.layout_view) {
            Intent intent = new Intent(SearchLeaveRequestActivity.this, CreateLeaveRequestActivity.class);
            intent.putExtra("LeaveRequestParams", leaveRequestModel.getID());
            // Request code 997, the same code TimeSheetMainFragment uses when it opens this
            // editor.
            startActivityForResult(intent, 997);
        } else if(itemView.getTag() != null){

            Intent intent = new Intent(SearchLeaveRequestActivity.this, CreateLeaveRequestActivity.class);
            intent.putExtra("LeaveRequestParams", itemView.getTag().toString());
            startActivityForResult(intent, 997);
        } else {
            View alertlayout = getLayoutInflater().inflate(R.layout.ts_comment_dialog, null);

            AlertDialog.Builder builder = new AlertDialog.Builder(SearchLeaveRequestActivity.this);
            builder.setView(alertlayout);
            // The dialog's views are looked up only after show(), once its content view exists.
            AlertDialog dialog = builder.show();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // Not cancelable, so the user has to leave through the cancel or OK button.
            dialog.setCancelable(false);

            Button cancel = dialog.findViewById(R.id.btn_cancel);
            Button ok = dialog.findViewById(R.id.btn_ok);
            EditText edt_comment = dialog.findViewById(R.id.edt_comment);
            CheckBox chk_add_qa = dialog.findViewById(R.id.chk_add_qa);
            // The QA checkbox from the shared dialog layout is hidden on this screen.
            chk_add_qa.setVisibility(View.GONE);

            cancel.setOnClickListener(new DismissClickListener(this, dialog));
            // OK passes the tapped item view, the comment field, the dialog and the model to
            // ActionClickListener, which carries out the action.
            ok.setOnClickListener(new ActionClickListener(this, itemView, edt_comment, dialog, leaveRequestModel));
        }
    }

    /**
     * The cast assumes the adapter only holds LeaveRequestModel items. Any other type throws
     * ClassCastException.
     */
    @Override
    public void onItemClick2(View itemView, int position, Object itemModel) {
        LeaveRequestModel leaveRequestModel = (LeaveRequestModel) itemModel;
        handleItemClick(itemView, leaveRequestModel);
    }
}
