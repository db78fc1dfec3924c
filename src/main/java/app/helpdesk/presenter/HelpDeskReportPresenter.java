/*
 * Loads help-desk report data for a report screen: a chart for a given chart type and a total
 * ticket count, both for the date range held by the view. Each load first shows any value cached
 * in the HELPDESK_REPORT_CACHE preferences under a per-user key. Then, if the server is reachable,
 * it requests fresh data on an IO thread, handles the reply on the main thread, shows it and
 * writes it back to the same key. The view passed in must be both a HelpDeskReportMainFragment and
 * a BaseSpinnerListFragment, since both load paths cast it to each type.
 */
package app.helpdesk.presenter;

import android.content.Context;
import android.util.Log;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.business.apiservices.HelpDeskApi;
import com.dravivo.sureportal.app.helpdesk.model.CreateChartModel;
import com.dravivo.sureportal.app.helpdesk.view.HelpDeskReportMainFragment;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;

import app.authorize.handler.RetrofitFactory;
import app.helpdesk.listener.ReportPresenterContract;
import app.prefs.PrefsHelper;
import app.timesheet.dialog.BaseSpinnerListFragment;
import app.util.CommonUtils;
import app.util.network.NetworkHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HelpDeskReportPresenter extends NetworkHelper implements ReportPresenter{
    /**
     * Receiver of results; every use casts it to a concrete fragment type instead of calling it
     * through the contract.
     */
    public ReportPresenterContract view;

    public HelpDeskReportPresenter(Context context, ReportPresenterContract view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Builds the preference key for one report slot from the user ID, the fixed tag HD_REPORT and
     * the type, joined by underscores; user ID 42 with type 3 gives 42_HD_REPORT_3. Because the
     * user ID is part of the key, each user on the device reads and writes separate cache entries.
     */
    public final String reportCacheKey(int type) {
        return String.format("%s_%s_%s",
                PrefsHelper.getUserInfo().getID(),
                "HD_REPORT",
                type);
    }

    public void loadChart(String reportType, final int chartType) {
        String reportCacheKey = reportCacheKey(chartType);
        final String cache = PrefsHelper.getPref(context, "HELPDESK_REPORT_CACHE", reportCacheKey);
        // Shows the cached chart at once, so the screen has content before any network reply; an
        // empty stored string counts as no cache.
        if (cache != null && cache.length() > 0) {
            ((HelpDeskReportMainFragment)view).showReportHtml(cache, chartType);
        }

        // When offline the method stops here, leaving any cached chart on screen and showing the
        // no-internet message.
        if (!isServerReachable()) {
            ((BaseSpinnerListFragment)view).showMessage(context.getString(R.string.text_no_internet));
            return;
        }

        // The request carries the report type and the date range read from the fragment at the
        // moment of the call.
        CreateChartModel customRequest = new CreateChartModel();
        customRequest.setType(reportType);
        customRequest.setFromDate(((HelpDeskReportMainFragment)view).dateFrom);
        customRequest.setToDate(((HelpDeskReportMainFragment)view).dateTo);
        RetrofitFactory.buildRetrofit(context, "https://demo.helpdesk.example/mobileapis/")
                .create(HelpDeskApi.class)
                .getChart(customRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        // The raw response is passed through CommonUtils.decryptPayload and then
                        // parsed as the common result wrapper; status 1 means success, and
                        // getData() holds the chart content handed to showReportHtml.
                        String jsonData = CommonUtils.decryptPayload(response);
                        SurePortalDataResult result = gson.fromJson(jsonData.toString(), SurePortalDataResult.class);
                        if (result.getStatus() == 1) {
                            String data = result.getData();
                            ((HelpDeskReportMainFragment)view).showReportHtml(data, chartType);

                            //Cache
                            String cacheKey = reportCacheKey(chartType);
                            // The cache is overwritten only on success, so a failed reply leaves
                            // the previous cached chart for the next load.
                            PrefsHelper.setPref(context, "HELPDESK_REPORT_CACHE", cacheKey, data);
                        } else {
                            Log.e("TAG_HELP_DESK", result.getMessage());
                            ((BaseSpinnerListFragment)view).showMessage(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are shown and logged, while any cached chart already on screen
                        // stays visible.
                        if (e != null) {
                            ((BaseSpinnerListFragment)view).showMessage(e.toString());
                            Log.e("TAG_HELP_DESK", e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same cache-then-network flow as loadChart, but for the total ticket count, which is written
     * straight into the fragment's tv_total_ticket text view; this request sets only the date
     * range and no type.
     */
    public void loadTotalTickets() {
        // -100 is the cache slot of the total ticket count
        String reportCacheKey = reportCacheKey(-100);
        String cache = PrefsHelper.getPref(context, "HELPDESK_REPORT_CACHE", reportCacheKey);
        if (cache != null && cache.length() > 0) {
            ((HelpDeskReportMainFragment)view).tv_total_ticket.setText(cache);
        }

        if (!isServerReachable()) {
            ((BaseSpinnerListFragment)view).showMessage(context.getString(R.string.text_no_internet));
            return;
        }

        CreateChartModel customRequest = new CreateChartModel();
        customRequest.setFromDate(((HelpDeskReportMainFragment)view).dateFrom);
        customRequest.setToDate(((HelpDeskReportMainFragment)view).dateTo);
        RetrofitFactory.buildRetrofit(context, "https://demo.helpdesk.example/mobileapis/")
                .create(HelpDeskApi.class)
                .getTotalTicket(customRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        String jsonData = CommonUtils.decryptPayload(response);
                        SurePortalDataResult result = gson.fromJson(jsonData.toString(), SurePortalDataResult.class);
                        if (result.getStatus() == 1) {
                            String data = result.getData();
                            ((HelpDeskReportMainFragment)view).tv_total_ticket.setText(data);

                            //Cache
                            String cacheKey = reportCacheKey(-100);
                            // Stores the count text in the reserved slot so that the next call can
                            // show it before the network replies.
                            PrefsHelper.setPref(context, "HELPDESK_REPORT_CACHE", cacheKey, data);
                        } else {
                            Log.e("TAG_HELP_DESK", result.getMessage());
                            ((BaseSpinnerListFragment)view).showMessage(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            ((BaseSpinnerListFragment)view).showMessage(e.toString());
                            Log.e("TAG_HELP_DESK", e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
