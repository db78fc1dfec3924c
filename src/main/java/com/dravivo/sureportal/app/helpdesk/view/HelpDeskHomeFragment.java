/*
 * Shows the help-desk home screen, which is a list of issues with five status counters above it.
 * initViews creates a HelpDeskHomePresenter, and the fragment then reads that presenter's cache
 * key, cache store and search model directly, so the presenter must exist before any load.
 * loadData first puts any cached issue list from the "HELPDESK_CACHE" preferences on screen. If
 * the server is reachable, it then requests one page of issues and hands the reply to
 * IssueListObserver. Taps on a counter are passed on to clickListener as a status string, and
 * results from the solution and ticket-creation screens trigger a single-issue fetch or a full
 * refresh.
 */
package com.dravivo.sureportal.app.helpdesk.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravivo.sureportal.R;
import app.authorize.handler.RetrofitFactory;
import app.helpdesk.adapter.IssueRecyclerAdapter;
import com.dravivo.sureportal.app.helpdesk.business.apiservices.HelpDeskApi;
import app.helpdesk.listener.HelpDeskHomeHolder;
import app.helpdesk.listener.TicketMarker;
import com.dravivo.sureportal.app.helpdesk.model.CountTicketModel;
import com.dravivo.sureportal.app.helpdesk.model.HDIssuesModel;
import app.helpdesk.presenter.HelpDeskHomePresenter;
import app.helpdesk.presenter.HomeIssueListType;
import app.helpdesk.presenter.IssueListObserver;
import app.helpdesk.presenter.IssueUpdateObserver;
import app.helpdesk.listener.ReportPresenterContract;
import app.prefs.PrefsHelper;
import app.timesheet.adapter.BaseItemAdapter;
import com.dravivo.sureportal.app.timesheet.common.cache.CacheHelper;
import com.dravivo.sureportal.app.timesheet.common.model.SearchBaseModel;
import app.timesheet.dialog.BaseSpinnerListFragment;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own listener for pull-to-refresh, load-more, the counter and add-button
 * clicks, and issue row clicks, so all of those events arrive at the methods below.
 */
public class HelpDeskHomeFragment extends BaseSpinnerListFragment
        implements SPRecyclerView.DocumentActionListener, SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, TicketMarker, BaseItemAdapter.ItemClickListener
{

    @BindView(R.id.rv_issues)
    public SPRecyclerView recyclerView;

    @BindView (R.id.fab_add_new)
    public FloatingActionButton fabAddnew;

    /**
     * A forced load that finds a non-empty cached list replaces this adapter with a new one rather
     * than updating it. The assignment goes through presenter.view, which is expected to be this
     * fragment.
     */
    public IssueRecyclerAdapter issueAdapter;

    @BindView(R.id.tv_count_new)
    public TextView tv_count_new;

    @BindView(R.id.tv_count_pending)
    public TextView tv_count_pending;

    @BindView(R.id.tv_count_finished)
    public TextView tv_count_finished;

    @BindView(R.id.tv_count_canceled)
    public TextView tv_count_canceled;

    @BindView(R.id.tv_count_all)
    public TextView tv_count_all;

    @BindView(R.id.hd_top_view)
    public LinearLayout hd_top_view;

    /**
     * This listener is not set anywhere here and may be null, so every counter click checks it
     * before calling it.
     */
    public ItemClickListener<String> clickListener;

    /**
     * The field is declared as the contract type, but each use casts it to HelpDeskHomePresenter,
     * so assigning any other implementation would throw ClassCastException at the first refresh,
     * resume or load.
     */
    public ReportPresenterContract presenter;

    public HelpDeskHomeFragment() {
    }

    //region Overrides
    @Override
    public Spinner getSpinner() {
        // Returning null gives the base class no spinner for this screen.
        return null;
    }

    @Override
    public void onRefresh() {
        HelpDeskHomePresenter presenter = (HelpDeskHomePresenter)this.presenter;
        String key = presenter.homeCacheKey();
        // The cached list is removed before the forced load so that loadData's cache read finds
        // nothing. The list already on screen therefore stays until the server reply arrives,
        // instead of being swapped for the stale copy.
        PrefsHelper.removePref(presenter.issueStore.context, "HELPDESK_CACHE", key);

        presenter.loadCountTicket(false);
        loadData(true);
    }

    @Override
    public void onItemClick2(View view, int position, Object itemModel) {
        HDIssuesModel item = (HDIssuesModel) itemModel;
        Intent intent = new Intent(getActivity(), SolutionActivity.class);

        // The whole issue is serialized with the base class's gson as the "SolutionParams" extra.
        // Request code 2000 is matched in onActivityResult.
        intent.putExtra("SolutionParams", gson.toJson(item));
        startActivityForResult(intent, 2000);
    }
    //endregion

    @Override
    public void initViews(View v) {
        super.initViews(v);
        // Binding must happen before any @BindView field is touched below, or those fields are
        // still null.
        ButterKnife.bind(this, v);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOnMoreListener(this);
        recyclerView.setRefreshListener(this);
        fabAddnew.setOnClickListener(this);

        tv_count_canceled.setOnClickListener(this);
        tv_count_finished.setOnClickListener(this);
        tv_count_pending.setOnClickListener(this);
        tv_count_new.setOnClickListener(this);
        tv_count_all.setOnClickListener(this);

        // All counters start at zero until updateCounts supplies real numbers. The "all" counter
        // shows a bare number, not a formatted label.
        tv_count_new.setText(String.format(getString(R.string.text_count_new), 0));
        tv_count_pending.setText(String.format(getString(R.string.text_count_pending), 0));
        tv_count_finished.setText(String.format(getString(R.string.text_count_finished), 0));
        tv_count_canceled.setText(String.format(getString(R.string.text_count_canceled), 0));
        tv_count_all.setText("0");

        recyclerView.getRecyclerView().addOnScrollListener(new HelpDeskHomeHolder(this));

        // A presenter that was assigned before initViews is kept, and one is created only when
        // none exists.
        if (presenter == null) {
            presenter = new HelpDeskHomePresenter(getContext(), this);
        }

        ((HelpDeskHomePresenter)presenter).loadCountTicket(true);

        // The load-more footer is hidden before the first forced load, which restarts paging at
        // page 1.
        hideLoadMore();
        loadData(true);
    }

    @Override
    public FloatingActionButton getFloatingButton() {
        return fabAddnew;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        setContentLayout(R.layout.hd_fragment_help_desk_home);
    }

    @Override
    public void onResume() {
        ((HelpDeskHomePresenter)presenter).loadCountTicket(true);

        super.onResume();
    }


    @Override
    public SPRecyclerView getListContainer() {
        return recyclerView;
    }

    @Override
    public void loadData(boolean forced) {
        HelpDeskHomePresenter presenter = (HelpDeskHomePresenter) this.presenter;
        String key = presenter.homeCacheKey();
        Type type = new HomeIssueListType(presenter).getType();
        CacheHelper issueStore = presenter.issueStore;

        // show the cached issues first, a broken cache entry is dropped
        List list = new ArrayList<>();
        try {
            String json = PrefsHelper.getPref(issueStore.context, "HELPDESK_CACHE", key);
            if (json != null && json.length() > 0) {
                // Gson can return null, for example for the JSON text "null". The size check below
                // allows for that.
                list = (List) issueStore.gson.fromJson(json, type);
            }
        } catch (Exception ex) {
            PrefsHelper.removePref(issueStore.context, "HELPDESK_CACHE", key);
            Log.e("CachingUtils", ex.getMessage());
        }
        // On a forced load only a non-empty cached list replaces the adapter. An empty or null
        // result, or a load of the next page, leaves the current list showing.
        if (forced && list != null && list.size() > 0) {
            HelpDeskHomeFragment view = (HelpDeskHomeFragment) presenter.view;
            IssueRecyclerAdapter adapter = view.issueAdapter = new IssueRecyclerAdapter(list, view.getContext(), view);
            view.recyclerView.setAdapter(adapter);
            presenter.hideLoading();
        }

        // When offline, the page index is left unchanged and no request is sent. Only the loading
        // view is hidden and the no-internet message is shown.
        if (!presenter.isServerReachable()) {
            presenter.hideLoading();
            String message = presenter.context.getString(R.string.text_no_internet);
            ((BaseSpinnerListFragment) presenter.view).showMessage(message);
        } else {
            // A forced load restarts at page 1, and any other load advances one page. After pages
            // 1 and 2, for example, a load-more sends page 3.
            if (forced) {
                presenter.searchModel.setPageIndex(1);
            } else {
                SearchBaseModel searchModel = presenter.searchModel;
                searchModel.setPageIndex(searchModel.getPageIndex() + 1);
            }
            SearchBaseModel searchModel = presenter.searchModel;
            // The search text is cleared on every request, so the home list is never narrowed by a
            // leftover search string.
            searchModel.setSearchContent(null);
            // The request runs on the RxJava IO scheduler and its result is delivered on the
            // Android main thread. IssueListObserver receives the presenter and the forced flag.
            RetrofitFactory
                    .buildRetrofit(presenter.context, "https://api.helpdesk.example/mobileapis/")
                    .create(HelpDeskApi.class)
                    .searchIssues(presenter.searchModel)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new IssueListObserver(presenter, forced));
        }
    }

    /**
     * The pending label is filled from getTotalTicketPending and the finished label from
     * getTotalTicketDone. The all counter uses String.valueOf, matching its plain initial "0".
     */
    public void updateCounts(CountTicketModel item){
        tv_count_new.setText(String.format(getString(R.string.text_count_new), item.getTotalTicketNew()));
        tv_count_pending.setText(String.format(getString(R.string.text_count_pending), item.getTotalTicketPending()));
        tv_count_finished.setText(String.format(getString(R.string.text_count_finished), item.getTotalTicketDone()));
        tv_count_canceled.setText(String.format(getString(R.string.text_count_canceled), item.getTotalTicketCanceled()));
        tv_count_all.setText(String.valueOf(item.getTotalTicket()));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Request code 201 is matched in onActivityResult, which refreshes the whole screen
            // once a ticket is created.
            case R.id.fab_add_new:
                Intent intent = new Intent(getActivity(), CreateTicketActivity.class);
                startActivityForResult(intent, 201);
                break;
            // Each status counter maps to a fixed status string, "HD_NEW", "HD_PROCESSING",
            // "HD_FINISHED" or "HD_CANCELED", and the all counter passes null instead of a status.
            case R.id.tv_count_new:
                if(clickListener != null){
                    clickListener.onStatusClick(v, "HD_NEW");
                }
                break;
            case R.id.tv_count_pending:
                if(clickListener != null){
                    clickListener.onStatusClick(v, "HD_PROCESSING");
                }
                break;
            case R.id.tv_count_finished:
                if(clickListener != null){
                    clickListener.onStatusClick(v, "HD_FINISHED");
                }
                break;
            case R.id.tv_count_canceled:
                if(clickListener != null){
                    clickListener.onStatusClick(v, "HD_CANCELED");
                }
                break;
            case R.id.tv_count_all:
                if(clickListener != null){
                    clickListener.onStatusClick(v, null);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The "HelpDeskId" extra holds an issue id despite the local variable's name. Only that
        // one issue is fetched, and the reply goes to IssueUpdateObserver rather than to a full
        // list reload.
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
                String json = data.getStringExtra("HelpDeskId");
                if (json != null) {
                    HelpDeskHomePresenter presenter = (HelpDeskHomePresenter) this.presenter;

                    RetrofitFactory
                        .buildRetrofit(presenter.context, "https://api.helpdesk.example/mobileapis/")
                        .create(HelpDeskApi.class)
                        .getIssuesByID(json)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new IssueUpdateObserver(presenter));

                }
        }
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            // After a ticket is created, onRefresh clears the cached list, reloads the counts and
            // forces page 1.
            onRefresh();
        }
    }

    /**
     * Receives counter taps. The query is one of the four status strings, or null for the all
     * counter.
     */
    public interface ItemClickListener<T> {
        void onStatusClick(View view, String query);
    }
}
