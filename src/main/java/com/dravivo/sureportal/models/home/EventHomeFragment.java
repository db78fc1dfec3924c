/*
 * Shows a horizontal, auto-sliding list of announcements and opens a detail screen when one is
 * tapped. initViews sets up the list, then a background Single reports true or false. True fetches
 * from the server, and false falls back to the copy stored in Hawk under "LIST_EVENTS". Both paths
 * end in showData, which builds the adapter, the snap helper and the slide Handler and Runnable.
 * Those slide fields are shared state, and removeCallbackSlide, run on any touch and on destroy,
 * cancels the pending post and nulls them.
 */
package com.dravivo.sureportal.models.home;

import app.adapter.DashboardEventsAdapter;
import app.delegation.BaseFragment;
import app.authorize.handler.RetrofitFactory;
import app.api.codes.ResultCodes;
import app.network.Authenticators;
import app.network.HeadersInterceptor;
import app.prefs.PrefsHelper;
import app.ui.widgets.CirclePagerIndicatorDecoration;
import app.util.CommonUtils;
import net.garvevia.PersistentCookieJar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.config.NetworkConfig;
import com.dravivo.sureportal.app.home.NewsDetailActivity;
import com.dravivo.sureportal.network.SurePortalApi;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import androidx.recyclerview.widget.PagerSnapHelper;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class EventHomeFragment extends BaseFragment implements DashboardEventsAdapter.EventClickListener {
    @BindView(R.id.rv_events)
    public RecyclerView rvEvents;
    public Handler handler;
    public Runnable runnable;
    /**
     * Delay in milliseconds passed to postDelayed, so each automatic step comes 10 seconds after
     * the one before.
     */
    public final int speedScroll = 10 * 1000;
    /**
     * Keeps the latest list given to showData; the adapter gets its own copy of it.
     */
    private ArrayList<Events> listEvents;
    private DashboardEventsAdapter eventsAdapter;

    public EventHomeFragment() {
        // Required empty public constructor
    }

    /**
     * Puts param1 into the arguments bundle under "strArg1", where it outlives a framework
     * recreation of the fragment.
     */
    public static EventHomeFragment newInstance(String param1) {
        EventHomeFragment fragment = new EventHomeFragment();
        Bundle args = new Bundle();
        args.putString("strArg1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_event_home);
    }


    @Override
    public void initViews(View view) {
        super.initViews(view);
        // A horizontal, non-reversed layout that the PagerSnapHelper added in showData pages one
        // item at a time.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvEvents.setLayoutManager(layoutManager);

        // The Boolean picks the data source, true for the server and false for the cache; on error
        // neither path runs and nothing is shown.
        CommonUtils.createBackgroundSingle().subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Boolean value) {
                if (value) {
                    getDataFromAPI();
                } else {
                    getDataFromCache();
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });


        // Any touch on the list stops the automatic slide
        rvEvents.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Returning false lets the touch still reach the list, so swiping keeps working
                // after the slide stops; later touches do nothing more because handler is already
                // null.
                removeCallbackSlide();
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    private void getDataFromAPI() {
        // contextDagger comes from the base class; the relogin authenticator and the adapter built
        // in showData both use it.
        Context mContext = contextDagger;

        Retrofit retrofit = null;
        try {
            final Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create();
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // Level NONE keeps the interceptor in the chain but logs nothing.
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);
            final OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout((long) NetworkConfig.TIMEOUT, TimeUnit.SECONDS)
                    .cookieJar(new PersistentCookieJar(RetrofitFactory.cookieManager))
                    .authenticator(new Authenticators.ReloginAuthenticator(mContext))
                    .readTimeout((long) NetworkConfig.TIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(logging)
                    .addInterceptor(new HeadersInterceptor())
                    .build();
            String baseURL = PrefsHelper.getServerName();
            String announcementUrl = "";
            // A slash is added only when the server name lacks one, so "srv" and "srv/" both give
            // "srv/mobileapis/api/Announcement/". An empty or null server name makes this line
            // throw, and the catch rethrows that as a RuntimeException.
            if (baseURL.substring(baseURL.length() - 1).equals("/")) {
                announcementUrl = baseURL + "mobileapis/api/Announcement/";
            } else {
                announcementUrl = baseURL + "/mobileapis/api/Announcement/";
            }
            // Retrofit needs a base URL ending in "/", and both branches above supply one.
            retrofit = new Retrofit.Builder()
                    .baseUrl(announcementUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // retrofit can only stay null if the try block threw, and that path has already rethrown,
        // so it is set here.
        SurePortalApi researchsApi = retrofit.create(SurePortalApi.class);

        researchsApi.
                getTopAnnouncements()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        Gson gson = new Gson();
                        // The body arrives as a string that decryptPayload turns into JSON before
                        // Gson maps it to EventsResponse.
                        EventsResponse eventsResponse = gson.fromJson(CommonUtils.decryptPayload(response), EventsResponse.class);
                        // The reply is cached before its status is checked, so getDataFromCache
                        // later gets whatever the last reply held.
                        Hawk.put("LIST_EVENTS", eventsResponse);

                        // Only a success status reaches showData; other statuses and request
                        // errors leave the list as it was.
                        if (eventsResponse.getStatus() == ResultCodes.STATUS_SUCCESS) {
                            showData(eventsResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getDataFromCache() {
        EventsResponse eventsResponse = Hawk.get("LIST_EVENTS");
        // Both checks keep showData from running on a missing cache entry or a reply without a
        // Data list.
        if (eventsResponse != null && eventsResponse.getData() != null) {
            showData(eventsResponse.getData());
        }
    }

    private void setupSlide() {
        // A new Handler binds to the looper of the thread that called showData, so every slide
        // step runs on that thread.
        handler = new Handler();
        // count bounces between 0 and the last index. With 3 items the positions run 1, 2, 1, 0,
        // 1, 2 and so on. An adapter with fewer than two items stops the loop without reposting.
        runnable = new Runnable() {
            public int count = 0;
            public boolean flag = true;

            @Override
            public void run() {
                // count < itemCount keeps count inside the adapter's range before it is used as a
                // scroll target.
                if (eventsAdapter.getItemCount() > 1 && count < eventsAdapter.getItemCount()) {
                    if (count == (eventsAdapter.getItemCount() - 1)) {
                        flag = false;
                    } else if (count == 0) {
                        flag = true;
                    }
                    if (flag) {
                        count++;
                    } else {
                        count--;
                    }
                    rvEvents.smoothScrollToPosition(count);
                    // By reposting itself the runnable keeps the slide going every speedScroll
                    // until removeCallbackSlide removes it.
                    handler.postDelayed(this, speedScroll);
                }
            }
        };
    }

    private void showData(ArrayList<Events> listEvents) {
        // Returns without touching views when the fragment is not visible, so a reply that arrives
        // after the user left is not shown, though it is still cached.
        if (!isVisible()) {
            return;
        }

        this.listEvents = listEvents;
        // The adapter gets a copy, so later changes to listEvents do not reach the items on
        // screen.
        eventsAdapter = new DashboardEventsAdapter(contextDagger, new ArrayList<>(this.listEvents));
        rvEvents.setAdapter(eventsAdapter);
        rvEvents.addItemDecoration(new CirclePagerIndicatorDecoration());
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvEvents);
        // Registers this fragment so that taps on an item reach onClick.
        eventsAdapter.listener = this;
        setupSlide();
        rvEvents.setVisibility(View.VISIBLE);
        // The first slide waits a full speedScroll, and setupSlide must run before this line
        // because it creates handler and runnable.
        handler.postDelayed(runnable, speedScroll);
    }

    /**
     * Can run more than once, since the null check skips removal after handler is cleared. Because
     * eventsAdapter is cleared too, the slide stays stopped until showData builds everything
     * again.
     */
    private void removeCallbackSlide() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        handler = null;
        runnable = null;
        eventsAdapter = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending post so the runnable does not scroll a list whose fragment is gone.
        removeCallbackSlide();
    }

    @Override
    public void onClick(Events events) {
        Intent intent = new Intent(getContext(), NewsDetailActivity.class);
        // Events is Parcelable, so the whole record travels in the Intent under "TYPE_EVENTS".
        intent.putExtra("TYPE_EVENTS", events);
        startActivity(intent);
    }
}
