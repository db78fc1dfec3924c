/*
 * Loads org chart entries under the activity's orgId one page at a time and shows them in the
 * activity's recycler view. Each call sets the page index and parent ID on the shared search
 * model, sends it through TimeSheetApi, decrypts and parses the reply, and adds the page to
 * orgCharts, which a refresh clears first. A new OrgChartAdapter over the whole accumulated list
 * is set after every page, and the recycler's loading-more flag is then set from the page counts.
 * The view must be an OrgChartActivity, since every callback casts it.
 */
package app.timesheet.leaverequest.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.dravivo.sureportal.app.timesheet.common.model.OrgChartModel;
import com.dravivo.sureportal.app.timesheet.common.model.PagedList;
import com.dravivo.sureportal.app.timesheet.common.model.SearchOrgChartModel;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.dravivo.sureportal.app.timesheet.common.view.OrgChartActivity;
import com.dravivo.sureportal.app.timesheet.leave_request.bussiness.apiservices.TimeSheetApi;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.authorize.handler.RetrofitFactory;
import app.timesheet.adapter.OrgChartAdapter;
import app.timesheet.dialog.ListenerMarker;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class OrgChartPresenter implements TimeSheetContract {
    public ListenerMarker view;
    public SearchOrgChartModel searchModel;
    public Context context;
    /**
     * Parses dates in the pattern yyyy-MM-dd'T'HH:mm:ss, with no fractional seconds or zone part.
     */
    public Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
    /**
     * All pages loaded so far, in order; the adapter is built over this same list.
     */
    public List<OrgChartModel> orgCharts;

    public OrgChartPresenter(ListenerMarker view, Context context) {
        this.view = view;
        this.context = context;

        searchModel = new SearchOrgChartModel();
        searchModel.setPageSize(10);

        orgCharts = new ArrayList<>();
    }

    @Override
    public void loadOrgCharts(final boolean refresh) {
        // A refresh restarts at page 1; otherwise the index moves one page on from the last
        // request.
        if (refresh) searchModel.setPageIndex(1);
        else searchModel.setPageIndex(searchModel.getPageIndex() + 1);
        // Entries are requested under the parent ID the activity currently holds.
        searchModel.setParentId(((OrgChartActivity) view).orgId);

        String baseUrl = "https://api.server.example/mobile/";
        final TimeSheetApi apiService = RetrofitFactory.buildRetrofit(context, baseUrl)
                .create(TimeSheetApi.class);
        apiService.getAllOrgChart(searchModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d("TimeSheet: ", e.toString());
                        Toast.makeText((OrgChartActivity) view, e.toString(), Toast.LENGTH_LONG).show();

                        // Both error and completion stop the recycler's loading and hide the
                        // progress dialog, each guarding against a null recycler.
                        SPRecyclerView spRecyclerView = ((OrgChartActivity) view).recyclerViewOrg;
                        if (spRecyclerView != null) {
                            spRecyclerView.finishLoading();
                        }
                        ((OrgChartActivity) view).hideProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        SPRecyclerView spRecyclerView = ((OrgChartActivity) view).recyclerViewOrg;
                        if (spRecyclerView != null) {
                            spRecyclerView.finishLoading();
                        }
                        ((OrgChartActivity) view).hideProgressDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String encResult) {
                        String decData = CommonUtils.decryptPayload(encResult);
                        SurePortalDataResult result = gson.fromJson(decData.toString(), SurePortalDataResult.class);
                        if (result.getStatus() == 1) {
                            PagedList pagedList = gson.fromJson(result.getData(), PagedList.class);
                            JsonElement jsonArray = UiHelper.toJsonArray(pagedList, gson);
                            Type token =  new OrgChartListType(this).getType();
                            List<OrgChartModel> currentList = gson.fromJson(jsonArray.toString(), token);

                            // A refresh drops earlier pages before the new one is added; a null
                            // page list adds nothing.
                            if (refresh) {
                                orgCharts.clear();
                            }
                            if (currentList != null) {
                                orgCharts.addAll(currentList);
                            }

                            OrgChartActivity activity = (OrgChartActivity) view;
                            // The adapter is rebuilt and set on each page rather than notified,
                            // and it is stored on the activity as orgChartAdapter.
                            OrgChartAdapter adapter = activity.orgChartAdapter = new OrgChartAdapter(orgCharts, activity, activity);
                            activity.recyclerViewOrg.setAdapter(adapter);
                            // For example, page 1 of 3 passes false to setLoadingMore, while page
                            // 3 of 3, or a single page, passes true.
                            if (pagedList.getPageIndex() < pagedList.getTotalPage() && pagedList.getTotalPage() > 1) {
                                SPRecyclerView spRecyclerView = ((OrgChartActivity) view).recyclerViewOrg;
                                if (spRecyclerView != null)
                                    spRecyclerView.setLoadingMore(false);
                            } else {
                                SPRecyclerView spRecyclerView = ((OrgChartActivity) view).recyclerViewOrg;
                                if (spRecyclerView != null)
                                    spRecyclerView.setLoadingMore(true);
                            }
                        } else {
                            // A non-success status is logged and shown as a long toast; orgCharts
                            // is left unchanged.
                            Log.d("TimeSheet: ", result.getMessage());
                            Toast.makeText((OrgChartActivity) view, result.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
}
