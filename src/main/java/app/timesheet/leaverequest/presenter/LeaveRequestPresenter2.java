/*
 * Drives a tabbed leave-request list: it pages results from the timesheet API, keeps the first
 * page for each user and tab in preferences, and updates single rows after a status change.
 * loadLeaveRequests shows any cached list at once on refresh and stops if the server is
 * unreachable. Otherwise it requests a page whose response either replaces the list and rewrites
 * the cache or appends to the adapter. updateLeaveRequestStatus posts the new status and, on
 * success, calls loadLeaveRequestById, which updates, removes or inserts that one row depending on
 * the selected tab. Every response is decrypted with CommonUtils.decryptPayload and parsed as
 * SurePortalDataResult, where status 1 takes the success path.
 */
package app.timesheet.leaverequest.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonElement;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.common.model.BaseModel;
import com.dravivo.sureportal.app.timesheet.common.model.PagedList;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.dravivo.sureportal.app.timesheet.leave_request.bussiness.apiservices.TimeSheetApi;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestUpdateStatusModel;
import com.dravivo.sureportal.app.timesheet.leave_request.model.SearchLeaveRequestModel;
import com.dravivo.sureportal.app.timesheet.leave_request.view.TimeSheetMainFragment;
import com.dravivo.sureportal.models.SPSpinnerModel;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import app.authorize.handler.RetrofitFactory;
import app.prefs.PrefsHelper;
import app.timesheet.dialog.BaseSpinnerListFragment;
import app.timesheet.leave.LeaveRequestAdapter;
import app.timesheet.leaverequest.listener.LeaveRequestCallback;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.network.NetworkHelper;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class LeaveRequestPresenter2 extends NetworkHelper implements LeaveRequestContract {

    /**
     * Cast both to BaseSpinnerListFragment and to TimeSheetMainFragment, so the callback passed in
     * must be a fragment of both types or those casts throw ClassCastException.
     */
    public LeaveRequestCallback view;
    /**
     * Paging and filter state shared by every list request; the page size is fixed at 10 here, and
     * the page index carries over between calls so load-more can advance it.
     */
    public SearchLeaveRequestModel searchModel;

    public LeaveRequestPresenter2(LeaveRequestCallback view, Context context) {
        this.view = view;
        this.context = context;

        searchModel = new SearchLeaveRequestModel();
        searchModel.setPageSize(10);
    }

    /**
     * Builds the cache key as userId_tabCode, falling back to TS_ALL for a null or empty code; for
     * example user u1 on tab TS_PENDING gives u1_TS_PENDING. It dereferences the selected item
     * directly, so a tab must be selected.
     */
    public final String getCacheKey() {
        String userId = PrefsHelper.getUserInfo().getID();
        String selectedTabCode = ((BaseSpinnerListFragment) view).getSelectedItem().getCode();
        String cacheKey = String.format("%s_%s", userId,
                (selectedTabCode == null || selectedTabCode.length() <= 0) ? "TS_ALL" : selectedTabCode);

        return cacheKey;
    }

    /**
     * Stops the swipe spinner, turns off load-more and hides the loader; used when cached items
     * are shown, when offline, and when a page request fails.
     */
    public final void resetLoadingState() {
        ((BaseSpinnerListFragment) view).setSwipeRefreshing(false);
        ((BaseSpinnerListFragment) view).setLoadMoreEnabled(false);

        ((BaseSpinnerListFragment) view).hideLoading();
    }

    /**
     * Fetches one leave request and reconciles its row in the adapter with the current tab, so a
     * status change shows up without reloading the page.
     */
    @Override
    public void loadLeaveRequestById(String leaveRequestId) {
        String baseUrl = "https://api.server.example/mobile/";
        final TimeSheetApi apiService = RetrofitFactory.buildRetrofit(context, baseUrl)
                .create(TimeSheetApi.class);

        // The request runs on the IO scheduler and its callbacks on the main thread, so the
        // adapter edits below happen on the UI thread.
        apiService.getLeaveRequestById(leaveRequestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override public void onError(Throwable e) {
                        if (e != null) {
                            ((BaseSpinnerListFragment) view).showMessage(e.toString());
                            Log.e("TimeSheet: ", e.toString());
                        }
                    }
                    @Override public void onSubscribe(Disposable d) {}
                    @Override public void onComplete() {}

                    @Override
                    public void onNext(String encResult) {
                        // The body arrives as an encrypted string; it is decrypted and parsed as
                        // SurePortalDataResult, and its data is then parsed again as the model.
                        String decData = CommonUtils.decryptPayload(encResult);
                        SurePortalDataResult result = gson.fromJson(decData.toString(), SurePortalDataResult.class);
                        if (result.getStatus() == 1) {
                            LeaveRequestModel lrModel = gson.fromJson(result.getData(), LeaveRequestModel.class);
                            // whether the item no longer belongs to the selected tab
                            boolean isRemoved = true;
                            if (lrModel != null) {
                                SPSpinnerModel selectedTab = ((BaseSpinnerListFragment) view).getSelectedItem();
                                // With no tab or no tab code the row is kept, as it is for
                                // TS_MYREQUEST and any unknown code.
                                if (selectedTab == null || selectedTab.getCode() == null) {
                                    isRemoved = false;
                                } else {
                                    String selectedCode = selectedTab.getCode();
                                    // Each status tab keeps a row only when its workflow code
                                    // matches: TS_PENDING needs WF-Pending, TS_APPROVED needs
                                    // WF-End and TS_CANCELED needs WF-Cancel. For example, an item
                                    // approved while the TS_PENDING tab is shown has code WF-End,
                                    // so isRemoved becomes true and its row goes away. These cases
                                    // need a non-null status and status code.
                                    switch (selectedCode) {
                                        case "TS_MYREQUEST":
                                            isRemoved = false;
                                            break;
                                        case "TS_PENDING":
                                            isRemoved = !lrModel.getTSLeaveRequestStatus().getCode().equals("WF-Pending");
                                            break;
                                        case "TS_APPROVED":
                                            isRemoved = !lrModel.getTSLeaveRequestStatus().getCode().equals("WF-End");
                                            break;
                                        case "TS_CANCELED":
                                            isRemoved = !lrModel.getTSLeaveRequestStatus().getCode().equals("WF-Cancel");
                                            break;
                                        default:
                                            isRemoved = false;
                                            break;
                                    }
                                }
                            }

                            // A null model leaves the list as it is.
                            if (lrModel == null) {
                                return;
                            }

                            TimeSheetMainFragment fragment = (TimeSheetMainFragment) view;
                            List<LeaveRequestModel> items = fragment.adapter.items;
                            // Linear search by ID; the first matching row wins, and -1 means the
                            // item is not listed.
                            int index = -1;
                            for (int i = 0; i < items.size(); i++) {
                                BaseModel item = items.get(i);
                                if (lrModel.getID().equals(item.getID())) {
                                    index = i;
                                    break;
                                }
                            }

                            if (index > -1) {
                                // Each list change is paired with the matching notify call, so the
                                // RecyclerView redraws only the affected position.
                                if (isRemoved) {
                                    fragment.adapter.items.remove(index);
                                    fragment.adapter.notifyItemRemoved(index);
                                } else {
                                    fragment.adapter.items.set(index, lrModel);
                                    fragment.adapter.notifyItemChanged(index);
                                }
                            } else {
                                // An item not already in the list is put at the top.
                                fragment.adapter.items.add(0, lrModel);
                                fragment.adapter.notifyItemInserted(0);
                            }
                        } else {
                            ((BaseSpinnerListFragment) view).showMessage(result.getMessage());
                            Log.e("TimeSheet: ", result.getMessage());
                        }
                    }
                });
    }

    /**
     * When refresh is true the list restarts at page 1; when false the next page is requested and
     * what is shown is kept.
     */
    @Override
    public void loadLeaveRequests(final boolean refresh) {
        // Search text and menu code are cleared so each call starts from the selected tab alone;
        // the menu code is set again just before the request.
        searchModel.setSearchContent(null);
        searchModel.setMenuCode(null);

        // The cache is read only on a refresh with a tab selected, because getCacheKey needs that
        // tab.
        if (refresh && ((BaseSpinnerListFragment) view).getSelectedItem() != null) {
            searchModel.setPageIndex(1);

            // load from local cache
            String key = getCacheKey();
            String cacheData = PrefsHelper.getPref(context, "TIMESHEET_CACHE", key);
            List<LeaveRequestModel> localItems = null;
            if (cacheData != null && cacheData.length() > 0) {
                Type token = new LeaveRequestListType(this).getType();
                localItems = gson.fromJson(cacheData, token);
            }

            // Cached items are shown at once and the loaders stopped; the network request below
            // still runs and replaces them when it returns.
            if (localItems != null && localItems.size() > 0) {
                resetLoadingState();
                ((TimeSheetMainFragment) view).showLeaveRequests(localItems);
            }
        }

        // When offline, the call ends after a message; any cached list shown above stays on screen
        // and the page index is not advanced.
        if (isServerReachable() == false) {
            resetLoadingState();
            ((BaseSpinnerListFragment) view).showMessage(context.getString(R.string.text_no_internet));
            return;
        }

        SPSpinnerModel selectedTab = ((BaseSpinnerListFragment) view).getSelectedItem();
        // Without a selected tab no request is made.
        if (selectedTab != null) {
            if (refresh) {
                // For example, after pages 1 and 2 a load-more asks for page 3, while a refresh
                // goes back to page 1.
                searchModel.setPageIndex(1);
            }
            else {
                // increase page index
                searchModel.setPageIndex(searchModel.getPageIndex() + 1);
            }

            String tabCode = selectedTab.getCode();

            searchModel.setSearchContent(null);
            searchModel.setMenuCode(tabCode);
            // Key of the tab at request time, compared in the response to tell whether the user
            // switched tabs in the meantime.
            final String requestKey = getCacheKey();

            String baseUrl = "https://api.server.example/mobile/";
            final TimeSheetApi apiService = RetrofitFactory.buildRetrofit(context, baseUrl)
                    .create(TimeSheetApi.class);
            apiService.searchLeaveRequest(searchModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        // A failed request shows the error and resets loading, which also turns
                        // off load-more.
                        @Override public void onError(Throwable e) {
                            ((BaseSpinnerListFragment) view).showMessage(e.toString());
                            Log.e("TimeSheet: ", e.toString());
                            resetLoadingState();
                        }
                        @Override public void onSubscribe(Disposable d) {}
                        // Completion hides the loaders but leaves load-more as onNext set it.
                        @Override public void onComplete() {
                            ((BaseSpinnerListFragment) view).hideLoading();
                            ((BaseSpinnerListFragment) view).setSwipeRefreshing(false);
                        }

                        @Override
                        public void onNext(String encResult) {
                            String decData = CommonUtils.decryptPayload(encResult);
                            SurePortalDataResult result = gson.fromJson(decData.toString(), SurePortalDataResult.class);
                            if (result.getStatus() == 1) {
                                // The data is read as a PagedList, turned into a JSON array by
                                // UiHelper.toJsonArray, then parsed into leave request models.
                                PagedList pagedList = gson.fromJson(result.getData(), PagedList.class);
                                JsonElement jsonArray = UiHelper.toJsonArray(pagedList, gson);
                                Log.e("TimeSheet: ", new StringBuilder().append("onNext: ").append(jsonArray.toString()).toString());
                                Type token = new LeaveRequestListToken(this).getType();
                                List<LeaveRequestModel> currentList = gson.fromJson(jsonArray.toString(), token);
                                // A refresh replaces the shown list; a later page is appended to
                                // the adapter's items instead.
                                if (refresh) {
                                    ((TimeSheetMainFragment) view).showLeaveRequests(currentList);

                                    // clear old data in cache
                                    String key = getCacheKey();
                                    // The old entry is removed first, because an empty result
                                    // leaves setCacheLeaveRequestList without writing. Without
                                    // this, stale items would stay cached. The cache is written
                                    // only while the tab of the request is still selected.
                                    if (key.equals(requestKey)) {
                                        PrefsHelper.removePref(context, "TIMESHEET_CACHE", key);

                                        // save new data to cache
                                        setCacheLeaveRequestList(currentList);
                                    }
                                }
                                else {
                                    TimeSheetMainFragment fragment = (TimeSheetMainFragment) view;
                                    LeaveRequestAdapter adapter = fragment.adapter;
                                    // When no adapter exists, the fetched page is not shown.
                                    if (adapter != null) {
                                        adapter.items.addAll(currentList);
                                        fragment.adapter.notifyDataSetChanged();
                                    }
                                }
                                // Load-more stays on until the PagedList reports no further items.
                                if (pagedList.noMoreItem()) {
                                    ((BaseSpinnerListFragment) view).setLoadMoreEnabled(false);
                                } else {
                                    ((BaseSpinnerListFragment) view).setLoadMoreEnabled(true);
                                }
                            } else {
                                ((BaseSpinnerListFragment) view).showMessage(result.getMessage());
                                Log.e("TimeSheet: ", result.getMessage());
                            }
                        }
                    });
        }
    }

    // Caches at most the first 10 leave requests under the current tab's key
    private void setCacheLeaveRequestList(List<LeaveRequestModel> leaveRequests) {
        // A null or empty list writes nothing, leaving the key as the caller left it.
        if (leaveRequests == null || leaveRequests.size() <= 0) {
            return;
        }

        // The key is read again at write time; the caller only gets here when it still equals the
        // request's key.
        String key = getCacheKey();
        List<LeaveRequestModel> topItems;
        // For example, 25 results keep items 0 to 9, while 4 results are all kept.
        if (leaveRequests.size() > 10) {
            topItems = leaveRequests.subList(0, 10);
        }
        else {
            topItems = leaveRequests.subList(0, leaveRequests.size());
        }
        // Stored as a JSON string under TIMESHEET_CACHE, the same place loadLeaveRequests reads on
        // refresh.
        PrefsHelper.setPref(context, "TIMESHEET_CACHE", key, gson.toJson(topItems));
    }

    /**
     * Posts a status change with a comment for one leave request, then on success reloads that
     * request so its row matches the new status. A progress dialog shows from subscription until
     * error or completion.
     */
    public final void updateLeaveRequestStatus(final LeaveRequestModel model, String statusCode, String comment) {
        final LeaveRequestUpdateStatusModel statusModel = new LeaveRequestUpdateStatusModel();
        statusModel.setCodeStatus(statusCode);
        statusModel.setComment(comment);

        // The update carries a list of IDs; only this model's ID is added.
        statusModel.getLeaverequestIDs().add(model.getID());
        // Creator and updater are both the stored user name, and both timestamps are the current
        // time.
        statusModel.setCreatedBy(PrefsHelper.getDataUserName());
        statusModel.setCreatedDate(new Date());
        statusModel.setUpdatedBy(PrefsHelper.getDataUserName());
        statusModel.setUpdatedDate(new Date());
        // Each update record gets a new random UUID as its own ID.
        statusModel.setID(UUID.randomUUID().toString());

        RetrofitFactory.updateLeaveRequestStatus(context, statusModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override public void onSubscribe(Disposable d) {
                        ((BaseSpinnerListFragment) view).showProgressDialog();
                    }

                    @Override public void onNext(String encResult) {
                        String decData = CommonUtils.decryptPayload(encResult);
                        SurePortalDataResult result = gson.fromJson(decData.toString(), SurePortalDataResult.class);
                        if (result.getStatus() == 1) {
                            // Success reloads the single item instead of the whole page.
                            loadLeaveRequestById(model.getID());
                        } else {
                            ((BaseSpinnerListFragment) view).showMessage(result.getMessage());
                            Log.e("TimeSheet: ", result.getMessage());
                        }
                    }

                    @Override public void onError(Throwable e) {
                        ((BaseSpinnerListFragment) view).showMessage(e.toString());
                        Log.e("TimeSheet: ", e.toString());
                        ((BaseSpinnerListFragment) view).hideProgressDialog();
                    }

                    @Override public void onComplete() {
                        ((BaseSpinnerListFragment) view).hideProgressDialog();
                    }
                });
    }
}
