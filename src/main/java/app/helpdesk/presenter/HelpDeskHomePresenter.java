/*
 * Loads help-desk ticket counts for the signed-in user, first from a per-user preferences cache
 * and then from the server through RxJava. It also keeps the state that the list observers in this
 * package read: the view, gson, the search model and issueStore's context. loadCountTicket can
 * show cached counts at once, then checks reachability, fetches the counts, passes them through
 * decryptPayload and unwraps a result envelope whose status 1 means success. Successful counts are
 * written back under countCacheKey, so a later UI load can show them before the network answers.
 * The view is cast to both HelpDeskHomeFragment and BaseSpinnerListFragment, so it must be both.
 */
package app.helpdesk.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.business.apiservices.HelpDeskApi;
import com.dravivo.sureportal.app.helpdesk.model.CountTicketModel;
import com.dravivo.sureportal.app.helpdesk.model.HDIssuesModel;
import com.dravivo.sureportal.app.helpdesk.model.SearchHDIssueModel;
import com.dravivo.sureportal.app.helpdesk.view.HelpDeskHomeFragment;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;

import java.lang.reflect.Type;

import app.authorize.handler.RetrofitFactory;
import app.helpdesk.listener.ReportPresenterContract;
import app.helpdesk.listener.TicketMarker;
import app.prefs.PrefsHelper;
import app.timesheet.dialog.BaseSpinnerListFragment;
import app.util.CommonUtils;
import com.dravivo.sureportal.app.timesheet.common.cache.CacheHelper;
import app.util.network.NetworkHelper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HelpDeskHomePresenter extends NetworkHelper implements ReportPresenterContract {

    public TicketMarker view;
    /**
     * Its context is the Context used for HELPDESK_CACHE preference writes, both here and in
     * IssueListObserver.
     */
    public CacheHelper<HDIssuesModel> issueStore;
    /**
     * Set from the cache on a UI load and replaced by each successful server reply. A reply whose
     * data parses to null also sets it to null.
     */
    public CountTicketModel countTicket;
    /**
     * Paging parameters, starting at page 1 with 10 items per page.
     */
    public SearchHDIssueModel searchModel;

    public HelpDeskHomePresenter(Context context, TicketMarker view) {
        this.context = context;
        this.view = view;
        searchModel = new SearchHDIssueModel();
        searchModel.setPageIndex(1);
        searchModel.setPageSize(10);
        issueStore = new CacheHelper<>(context);
    }

    /**
     * When ui is true, cached counts reach the view before any network work, so the screen has
     * numbers while offline or waiting. When ui is false, the cache is skipped and the method only
     * fetches.
     */
    public void loadCountTicket(boolean ui) {
        if (ui) {
            String key = countCacheKey();
            Type type = new CountTicketType(this).getType();
            Gson cacheGson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            String json = PrefsHelper.getPref(context, "HELPDESK_CACHE", key);
            // A missing or empty preference gives null, so nothing is shown and control falls
            // through to the fetch. Otherwise the JSON is parsed with the date-aware Gson built
            // just above.
            CountTicketModel cached = (CountTicketModel) (json != null && json.length() > 0 ? cacheGson.fromJson(json, type) : null);
            if (cached != null) {
                countTicket = cached;
                ((HelpDeskHomeFragment) view).updateCounts(cached);
            }
        }
        // start loading
        if (!isServerReachable()) {
            ((BaseSpinnerListFragment) view).setLoadMoreEnabled(false);
            ((BaseSpinnerListFragment) view).showMessage(context.getString(R.string.text_no_internet));
            // When offline, load-more is disabled and a no-internet message is shown. Any cached
            // counts already displayed stay on screen.
            return;
        }
        // Each call asks RetrofitFactory for a client at this base address and creates a
        // HelpDeskApi from it.
        HelpDeskApi helpdeskApi = RetrofitFactory.buildRetrofit(context, "http://api.service.example/mobileapis/").create(HelpDeskApi.class);
        // The request runs on the io scheduler and delivers on the main thread, so the callbacks
        // below can touch views directly.
        helpdeskApi.countTicketByStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String data) {
                // The raw reply goes through CommonUtils.decryptPayload before it is parsed as the
                // result envelope.
                String res = CommonUtils.decryptPayload(data);
                SurePortalDataResult dataCall = gson.fromJson(res.toString(), SurePortalDataResult.class);
                // Status 1 marks success. Any other status shows and logs the envelope's message
                // instead.
                if (dataCall.getStatus() == 1) {
                    String returnData = dataCall.getData();
                    countTicket = gson.fromJson(returnData, CountTicketModel.class);
                    // Only a non-null result is cached and shown. It is stored as JSON under the
                    // per-user count key, which the next UI load reads back.
                    if (countTicket != null) {
                        PrefsHelper.setPref(issueStore.context, "HELPDESK_CACHE", countCacheKey(), gson.toJson(countTicket));
                        ((HelpDeskHomeFragment) view).updateCounts(countTicket);
                    }

                    // Returning here keeps the failure branch below from running after a success.
                    return;
                }
                Log.e("TAG_HELP_DESK", dataCall.getMessage());
                ((BaseSpinnerListFragment) view).showMessage(dataCall.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                // A null throwable is ignored. Otherwise its toString text is shown to the user
                // and logged.
                if (e != null) {
                    ((BaseSpinnerListFragment) view).showMessage(e.toString());
                    Log.d("TAG_HELP_DESK", e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Prefixing the user ID gives each user on the device separate cached counts. A user with ID
     * 42 gets 42_HELPDESK_CACHE_COUNT_NUMBER.
     */
    public final String countCacheKey() {
        String key = "HELPDESK_CACHE_COUNT_NUMBER";
        key = String.format("%s_%s", PrefsHelper.getUserInfo().getID(), key);
        return key;
    }

    /**
     * Uses the same per-user scheme for the home issue cache that IssueListObserver clears and
     * writes. For ID 42 the key is 42_HELPDESK_CACHE_HOME.
     */
    public final String homeCacheKey() {
        String key = "HELPDESK_CACHE_HOME";
        key = String.format("%s_%s", PrefsHelper.getUserInfo().getID(), key);
        return key;
    }

    /**
     * Shows and then hides the loading indicator, stops swipe refresh and disables load-more,
     * leaving no indicator and no further paging. IssueListObserver calls it after an error.
     */
    public final void resetLoadingState() {
        ((BaseSpinnerListFragment) view).showLoading();
        ((BaseSpinnerListFragment) view).setSwipeRefreshing(false);
        ((BaseSpinnerListFragment) view).hideLoading();
        ((BaseSpinnerListFragment) view).setLoadMoreEnabled(false);
    }

    /**
     * Hides only the main loading indicator. Swipe refresh and load-more are left unchanged.
     */
    public final void hideLoading() {
        ((BaseSpinnerListFragment) view).hideLoading();
    }
}
