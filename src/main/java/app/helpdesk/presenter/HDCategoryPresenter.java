/*
 * Holds the dashboard view and a search model with a page size of 10. It drives the view's refresh
 * and load-more indicators by casting the view to BaseTimeSheetActivity.
 */
package app.helpdesk.presenter;

import android.content.Context;

import com.dravivo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.dravivo.sureportal.app.helpdesk.model.SearchHDIssueModel;

import java.util.List;

import app.helpdesk.listener.DashboardMarker;
import app.timesheet.dialog.BaseTimeSheetActivity;
import app.util.network.NetworkHelper;

public class HDCategoryPresenter extends NetworkHelper implements UserPresenterContract {

    public DashboardMarker view;
    public List<HDCategoryModel> categories;
    public SearchHDIssueModel searchModel;

    public HDCategoryPresenter(Context context, DashboardMarker view) {
        this.context = context;
        this.view = view;
        searchModel = new SearchHDIssueModel();
        // Only the page size is set here. Unlike the home presenter, no page index is assigned.
        searchModel.setPageSize(10);
    }

    /**
     * Shows and then hides the more-loading indicator, stops refreshing and disables load-more.
     * The list ends with no spinner and paging switched off. A view that is not a
     * BaseTimeSheetActivity makes each cast throw ClassCastException.
     */
    public final void resetViewState() {
        ((BaseTimeSheetActivity) view).showMoreLoading();
        ((BaseTimeSheetActivity) view).setRefreshing(false);
        ((BaseTimeSheetActivity) view).hideMoreLoading();
        ((BaseTimeSheetActivity) view).setMoreEnabled(false);
    }

    /**
     * Stops both indicators but leaves load-more as it was, unlike resetViewState.
     */
    public final void hideLoading() {
        ((BaseTimeSheetActivity) view).setRefreshing(false);
        ((BaseTimeSheetActivity) view).hideMoreLoading();
    }

}
