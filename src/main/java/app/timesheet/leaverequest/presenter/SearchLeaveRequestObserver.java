/*
 * Handles the reply to a leave request search made by a LeaveRequestPresenter3 whose view is a
 * SearchLeaveRequestActivity. Each reply is decrypted and parsed. A refresh gets a new result
 * adapter, a later page is appended, and more-loading is switched by whether the PagedList has
 * further items. Completion hides the loaders, and an error hands off to
 * LeaveRequestPresenter3.resetView. The presenter's view is cast to both
 * SearchLeaveRequestActivity and BaseTimeSheetActivity.
 */
package app.timesheet.leaverequest.presenter;

import android.util.Log;

import com.google.gson.JsonElement;
import com.dravivo.sureportal.app.timesheet.common.model.PagedList;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.dravivo.sureportal.app.timesheet.leave_request.view.SearchLeaveRequestActivity;

import java.lang.reflect.Type;
import java.util.List;

import app.timesheet.dialog.BaseTimeSheetActivity;
import app.timesheet.leave.LeaveRequestAdapter;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SearchLeaveRequestObserver  implements Observer<String> {

    /**
     * Chosen per request; it decides whether onNext replaces the adapter or appends to it.
     */
    public final boolean refresh;
    public final LeaveRequestPresenter3 presenter;

    public SearchLeaveRequestObserver(LeaveRequestPresenter3 presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    /**
     * Completion clears all three loading indicators, whatever onNext did.
     */
    @Override
    public void onComplete() {
        ((BaseTimeSheetActivity) presenter.view).hideMoreLoading();
        ((BaseTimeSheetActivity) presenter.view).hideProgressDialog();
        ((BaseTimeSheetActivity) presenter.view).setRefreshing(false);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        Log.e("TimeSheet: ", e.toString());
        // Errors are only logged here; resetting the screen is left to the presenter's static
        // resetView.
        LeaveRequestPresenter3.resetView(this.presenter);
    }

    @Override
    public void onNext(String encResult) {
        String decData = CommonUtils.decryptPayload(encResult);
        SurePortalDataResult result = this.presenter.gson.fromJson(decData.toString(), SurePortalDataResult.class);
        if (result.getStatus() == 1) {
            // The data is read as a PagedList, turned into a JSON array by UiHelper.toJsonArray,
            // then parsed into typed models through LeaveRequestSearchListType.
            PagedList pagedList = this.presenter.gson.fromJson(result.getData(), PagedList.class);
            JsonElement jsonArray = UiHelper.toJsonArray(pagedList, this.presenter.gson);
            Type token =  new LeaveRequestSearchListType(this).getType();
            List<LeaveRequestModel> currentList = this.presenter.gson.fromJson(jsonArray.toString(), token);
            // A refresh builds a fresh adapter with the row actions off. Load-more appends to
            // the existing adapter and skips the page if there is none.
            if (this.refresh) {
                SearchLeaveRequestActivity activity = (SearchLeaveRequestActivity) this.presenter.view;
                LeaveRequestAdapter adapter = new LeaveRequestAdapter(currentList, activity, activity);
                activity.resultAdapter = adapter;
                adapter.clickable = false;
                adapter.notifyDataSetChanged();
                activity.rv_result.setAdapter(activity.resultAdapter);
            } else {
                SearchLeaveRequestActivity activity = (SearchLeaveRequestActivity) this.presenter.view;
                LeaveRequestAdapter adapter = activity.resultAdapter;
                if (adapter != null) {
                    adapter.items.addAll(currentList);
                    activity.resultAdapter.notifyDataSetChanged();
                }
            }
            // More-loading is turned off once the PagedList reports no further items, and turned
            // on otherwise.
            if (pagedList.noMoreItem()) {
                ((BaseTimeSheetActivity) this.presenter.view).setMoreEnabled(false);
            } else {
                ((BaseTimeSheetActivity) this.presenter.view).setMoreEnabled(true);
            }
        } else {
            // A non-success status is logged and shown as a toast; the current results stay.
            Log.e("TimeSheet: ", result.getMessage());
            CommonUtils.showToast((BaseTimeSheetActivity) this.presenter.view, result.getMessage());
        }
    }
}
