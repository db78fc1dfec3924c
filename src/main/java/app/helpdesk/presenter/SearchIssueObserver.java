/*
 * Receives one page of help-desk issue search results for an HDCategoryPresenter and shows it in
 * the RecyclerView of SearchIssueActivity. The payload is decrypted and parsed into a
 * SurePortalDataResult, then into a PagedList whose items become HDIssuesModel objects. The
 * refresh flag chooses between replacing the adapter and appending to the one kept in the
 * activity. The PagedList's noMoreItem result then turns load-more on or off. Completion ends the
 * swipe-refresh and load-more indicators, while errors toast, log and leave clean-up to the
 * presenter's resetViewState.
 */
package app.helpdesk.presenter;

import android.util.Log;

import com.google.gson.JsonElement;
import app.ui.helpers.UiHelper;
import app.timesheet.dialog.BaseTimeSheetActivity;
import app.helpdesk.adapter.IssueRecyclerAdapter;
import com.dravivo.sureportal.app.helpdesk.model.HDIssuesModel;
import com.dravivo.sureportal.app.helpdesk.view.SearchIssueActivity;
import com.dravivo.sureportal.app.timesheet.common.model.PagedList;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import app.util.CommonUtils;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SearchIssueObserver implements Observer<String> {
    public final HDCategoryPresenter categoryPresenter;

    // true replaces the shown results, false appends the loaded page
    public final boolean refresh;

    public void onSubscribe(Disposable disposable) {
    }

    public SearchIssueObserver(HDCategoryPresenter hDCategoryPresenter, boolean z) {
        this.categoryPresenter = hDCategoryPresenter;
        this.refresh = z;
    }

    /**
     * Runs only after a normal finish; an error path uses resetViewState instead of these
     * indicator calls.
     */
    public void onComplete() {
        ((BaseTimeSheetActivity) categoryPresenter.view).showMoreLoading();
        ((BaseTimeSheetActivity) categoryPresenter.view).setRefreshing(false);
        ((BaseTimeSheetActivity) categoryPresenter.view).hideMoreLoading();
    }

    /**
     * Error clean-up is left to resetViewState rather than done here.
     */
    public void onError(Throwable th) {
        if (th != null) {
            CommonUtils.showToastIfNotEmpty((BaseTimeSheetActivity) categoryPresenter.view, th.toString());
            Log.e("TAG_HELP_DESK", th.toString());
        }
        categoryPresenter.resetViewState();
    }

    public void onNext(String str) {
        SurePortalDataResult surePortalDataResult = (SurePortalDataResult)
                categoryPresenter.gson
                        .fromJson(CommonUtils.decryptPayload(str).toString(),
                                SurePortalDataResult.class);
        // Status 1 is the only case that changes the list; any other status only reports the
        // error.
        if (surePortalDataResult.getStatus() == 1) {
            PagedList pagedList =
                    (PagedList) categoryPresenter.gson.fromJson(surePortalDataResult.getData(),
                            PagedList.class);
            // toJsonArray extracts the page's items as a JSON array, which the token turns into a
            // typed list.
            JsonElement jsonElement =
                    UiHelper.toJsonArray(pagedList, categoryPresenter.gson);
            List<HDIssuesModel> list = (List<HDIssuesModel>) categoryPresenter.gson
                    .fromJson(jsonElement.toString(),
                            new SearchIssueListToken(this).getType());
            // A refresh builds a new adapter and drops earlier pages. The adapter is kept in
            // the activity's adapter field so later pages can be appended to it.
            if (refresh) {
                SearchIssueActivity searchIssueActivity =
                        (SearchIssueActivity) categoryPresenter.view;
                IssueRecyclerAdapter issueRecyclerAdapter =
                        new IssueRecyclerAdapter(list, searchIssueActivity, searchIssueActivity);
                searchIssueActivity.adapter = issueRecyclerAdapter;
                searchIssueActivity.rv_result.setAdapter(issueRecyclerAdapter);
            } else {
                SearchIssueActivity activity = (SearchIssueActivity) categoryPresenter.view;
                // If no adapter exists yet, for example when a page arrives with refresh false
                // before any refresh, that page is dropped.
                if (activity.adapter != null) {
                    // issues is the adapter's own list, so appending to it adds the page, and
                    // notifyDataSetChanged redraws every row.
                    activity.adapter.issues.addAll(list);
                    activity.adapter.notifyDataSetChanged();
                }
            }

            // noMoreItem true stops further page requests; otherwise load-more stays enabled for
            // the next page.
            if (pagedList.noMoreItem()) {
                ((BaseTimeSheetActivity) categoryPresenter.view).setMoreEnabled(false);
            } else {
                ((BaseTimeSheetActivity) categoryPresenter.view).setMoreEnabled(true);
            }
        } else {
            // A status other than 1 leaves the current results and the load-more state as they
            // were.
            BaseTimeSheetActivity errorView = (BaseTimeSheetActivity) categoryPresenter.view;
            UiHelper.logResultError(errorView, errorView, surePortalDataResult.getMessage(),
                    surePortalDataResult, "TAG_HELP_DESK");
        }
    }
}
