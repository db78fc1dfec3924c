/*
 * Handles one page of issues for the help-desk home list. The reply is decrypted, unwrapped from
 * the result envelope and read as a PagedList, then turned into a JSON array and parsed into
 * HDIssuesModel objects. On a refresh, the list adapter is replaced and the first ten issues go to
 * the per-user home cache. Otherwise the page is appended to the existing adapter. The PagedList
 * then switches load-more on or off. The observer reads gson, view and issueStore from its
 * presenter, whose view must be both a HelpDeskHomeFragment and a BaseSpinnerListFragment.
 */
package app.helpdesk.presenter;

import android.util.Log;

import com.google.gson.JsonElement;
import com.dravivo.sureportal.app.helpdesk.model.HDIssuesModel;
import com.dravivo.sureportal.app.helpdesk.view.HelpDeskHomeFragment;
import com.dravivo.sureportal.app.timesheet.common.model.PagedList;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;

import java.lang.reflect.Type;
import java.util.List;

import app.helpdesk.adapter.IssueRecyclerAdapter;
import app.prefs.PrefsHelper;
import app.timesheet.dialog.BaseSpinnerListFragment;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class IssueListObserver implements Observer<String> {
    public final HelpDeskHomePresenter presenter;
    /**
     * True replaces the list and its cache. False appends to the adapter already on screen.
     */
    public final boolean refresh;

    public IssueListObserver(HelpDeskHomePresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String data) {
        String res = CommonUtils.decryptPayload(data);
        SurePortalDataResult dataCall = presenter.gson.fromJson(res.toString(), SurePortalDataResult.class);
        if (dataCall.getStatus() == 1) {
            String returnData = dataCall.getData();
            PagedList iloads = presenter.gson.fromJson(returnData, PagedList.class);
            // UiHelper.toJsonArray turns the PagedList into a JsonElement, which is serialised
            // again and parsed below as a typed List<HDIssuesModel>.
            JsonElement joads = UiHelper.toJsonArray(iloads, presenter.gson);
            Type type = new IssueListType(this).getType();
            List<HDIssuesModel> issues = presenter.gson.fromJson(joads.toString(), type);
            if (refresh) {
                HelpDeskHomeFragment fragment = (HelpDeskHomeFragment) presenter.view;
                // The new adapter is stored in the fragment's issueAdapter, so later appends and
                // IssueUpdateObserver work on this same list.
                IssueRecyclerAdapter adapter = fragment.issueAdapter = new IssueRecyclerAdapter(issues, fragment.getContext(), fragment);
                fragment.recyclerView.setAdapter(adapter);
                // The old cache entry is removed first, so an empty result leaves no earlier
                // issues cached.
                PrefsHelper.removePref(presenter.issueStore.context, "HELPDESK_CACHE", presenter.homeCacheKey());
                // keep at most the first 10 issues for the home cache
                if (issues != null && issues.size() > 0) {
                    String key = presenter.homeCacheKey();
                    // subList is backed by issues and is serialised at once. With 25 issues,
                    // indices 0 to 9 are kept; with 4 issues, all 4 are kept.
                    List<HDIssuesModel> firstPage = issues.size() > 10 ? issues.subList(0, 10) : issues.subList(0, issues.size());
                    PrefsHelper.setPref(presenter.issueStore.context, "HELPDESK_CACHE", key, presenter.gson.toJson(firstPage));
                }
            } else {
                HelpDeskHomeFragment fragment = (HelpDeskHomeFragment) presenter.view;
                IssueRecyclerAdapter adapter = fragment.issueAdapter;
                // If no adapter exists yet, the page is dropped because there is no list to append
                // to.
                if (adapter != null) {
                    adapter.items.addAll(issues);
                    fragment.issueAdapter.notifyDataSetChanged();
                }
            }
            // noMoreItem on the PagedList decides whether the list may ask for another page.
            if (iloads.noMoreItem())
                ((BaseSpinnerListFragment) presenter.view).setLoadMoreEnabled(false);
            else
                ((BaseSpinnerListFragment) presenter.view).setLoadMoreEnabled(true);
            // Returning here skips the error message below on success.
            return;
        }
        ((BaseSpinnerListFragment) presenter.view).showMessage(dataCall.getMessage());
        Log.e("TAG_HELP_DESK", dataCall.getMessage());
    }

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            ((BaseSpinnerListFragment) presenter.view).showMessage(e.toString());
            Log.e("TAG_HELP_DESK", e.toString());
        }
        // After an error the loading state is reset, which also disables load-more.
        presenter.resetLoadingState();
    }

    /**
     * Ends the request by showing and then hiding the loading indicator and stopping swipe
     * refresh. Load-more is left as onNext set it.
     */
    @Override
    public void onComplete() {
        ((BaseSpinnerListFragment) presenter.view).showLoading();
        ((BaseSpinnerListFragment) presenter.view).setSwipeRefreshing(false);
        ((BaseSpinnerListFragment) presenter.view).hideLoading();
    }
}
