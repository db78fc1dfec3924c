/*
 * Builds every Retrofit client of the app. serverUrl joins the configured server with a service
 * path. buildRetrofit wraps that URL in a Retrofit with Gson and RxJava2 adapters and a client
 * derived from sharedClient. The build and get methods are named entry points onto that one path,
 * and many are pure aliases. The cookie store, cookie manager and sharedClient are static, so they
 * are created once and shared by every client. Some helpers return ready Rx observables, and
 * ServerHostInterceptor moves placeholder-host requests onto the server when each request is sent.
 */
package app.authorize.handler;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.network.Authenticators;
import app.network.HeadersInterceptor;
import app.prefs.PrefsHelper;
import app.util.LanguageUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.config.NetworkConfig;
import com.dravivo.sureportal.app.helpdesk.business.apiservices.HelpDeskApi;
import com.dravivo.sureportal.app.helpdesk.model.HDUpdateTicketStatusModel;
import com.dravivo.sureportal.app.timesheet.business_trip.business.apiservices.BusinessTripApi;
import com.dravivo.sureportal.app.timesheet.business_trip.model.UpdateTripStatusModel;
import com.dravivo.sureportal.app.timesheet.leave_request.bussiness.apiservices.TimeSheetApi;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestUpdateStatusModel;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.ApproveDocumentRequest;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentRequest;
import com.dravivo.sureportal.models.assign.ListTrackingForUserRequest;
import com.dravivo.sureportal.models.assign.UploadFileRequest;
import com.dravivo.sureportal.network.SurePortalApi;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.garvevia.InMemoryCookieStore;
import net.garvevia.PersistentCookieJar;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit of each service area under the configured server (Hawk SERVER_NAME). Every
 * client shares one cookie store, so the login cookie rides along on every call and on the
 * downloads that read getCookieStore(); a 401 runs ReloginAuthenticator.
 */
public class RetrofitFactory {
    /**
     * Static, so one store exists for the whole process.
     */
    public static final CookieStore cookieStore = new InMemoryCookieStore("RetrofitFactory");
    /**
     * ACCEPT_ALL keeps cookies from any host the clients reach, which lets the login cookie set on
     * one service base reach the others.
     */
    public static final CookieManager cookieManager = new CookieManager(cookieStore, CookiePolicy.ACCEPT_ALL);

    /**
     * Connection pool and dispatcher shared by every client; each build adds its own authenticator.
     * Timeouts are the 30 s the announcement client uses.
     */
    private static final OkHttpClient sharedClient = new OkHttpClient.Builder()
            .connectTimeout((long) NetworkConfig.TIMEOUT, TimeUnit.SECONDS)
            .readTimeout((long) NetworkConfig.TIMEOUT, TimeUnit.SECONDS)
            .cookieJar(new PersistentCookieJar(cookieManager))
            .addInterceptor(new ServerHostInterceptor())
            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
            .addInterceptor(new HeadersInterceptor())
            .build();

    /**
     * Returns cookieStore, the store the manager was built with, for code that reads cookies
     * outside OkHttp.
     */
    public static CookieStore getCookieStore() {
        return cookieManager.getCookieStore();
    }

    /**
     * The configured server followed by a service path, with one "/" between them.
     */
    public static String serverUrl(String path) {
        // With server "srv" and path "a/", this gives "srv/a/"; with "srv/" it gives the same. A
        // path that starts with "/" would produce "//".
        String server = PrefsHelper.getServerName();
        return server.endsWith("/") ? server + path : server + "/" + path;
    }

    public static Retrofit buildRetrofit(Context context, String baseUrl) {
        // A new Gson is made for each client. Date fields must match this pattern, with no zone
        // and no fractions, or parsing that response fails.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        // newBuilder copies sharedClient's timeouts, cookie jar and interceptors. It then adds an
        // authenticator bound to the given context, which is why each build needs a Context.
        OkHttpClient client = sharedClient.newBuilder()
                .authenticator(new Authenticators.ReloginAuthenticator(context))
                .build();
        // Retrofit requires the base URL to end in "/", and every serverUrl path here does.
        // RxJava2CallAdapterFactory.create() runs a call on the subscribing thread, so threading
        // comes from subscribeOn.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                // Call callbacks on the main thread, as Retrofit's Android platform delivers them.
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .build();
    }

    /**
     * An alias of buildRetrofit, as are the next three. Each call builds a new client and
     * Retrofit, and nothing is cached.
     */
    public static Retrofit createRetrofit(Context context, String baseUrl) {
        return buildRetrofit(context, baseUrl);
    }

    public static Retrofit getClient(Context context, String baseUrl) {
        return buildRetrofit(context, baseUrl);
    }

    public static Retrofit getRetrofit(Context context, String baseUrl) {
        return buildRetrofit(context, baseUrl);
    }

    public static Retrofit getTSRetrofitInstance(Context context, String baseUrl) {
        return buildRetrofit(context, baseUrl);
    }

    /**
     * The portal: login, languages, documents, notifications and the other EncryptedResponeModel
     * calls.
     */
    public static Retrofit buildPortalRetrofit(Context context) {
        // With server "srv", the base becomes "srv/mobileapis/api/Portal/".
        return buildRetrofit(context, serverUrl("mobileapis/api/Portal/"));
    }

    /**
     * This and the next two methods are aliases of buildPortalRetrofit.
     */
    public static Retrofit getRetrofit(Context context) {
        return buildPortalRetrofit(context);
    }

    public static Retrofit getClient(Context context) {
        return buildPortalRetrofit(context);
    }

    public static Retrofit getSurePortalApiRetrofitProvider(Context context) {
        return buildPortalRetrofit(context);
    }

    public static Retrofit buildBelneTecRetrofit(Context context) {
        return buildRetrofit(context, serverUrl("mobileapis/api/BelneTec/"));
    }

    /**
     * Procedure calls share the BelneTec base.
     */
    public static Retrofit buildProcedureRetrofit(Context context) {
        return buildBelneTecRetrofit(context);
    }

    public static Retrofit buildDocumentLibraryRetrofit(Context context) {
        return buildRetrofit(context, serverUrl("mobileapis/api/DocumentLibrary/"));
    }

    public static Retrofit buildStationeryRetrofit(Context context) {
        return buildRetrofit(context, serverUrl("mobileapis/api/Stationery/"));
    }

    public static Retrofit buildVehiclesRetrofit(Context context) {
        return buildRetrofit(context, serverUrl("mobileapis/api/Vehicles/"));
    }

    public static Retrofit buildBusinessWorkflowRetrofit(Context context) {
        // This base sits under Sure/ rather than mobileapis/; buildWorkflowRetrofit is an alias of
        // it.
        return buildRetrofit(context, serverUrl("Sure/BusinessWorkflow/api/"));
    }

    public static Retrofit buildWorkflowRetrofit(Context context) {
        return buildBusinessWorkflowRetrofit(context);
    }

    public static Retrofit buildConfigRetrofit(Context context) {
        return buildRetrofit(context, serverUrl("Sure/api/config/"));
    }

    public static Retrofit buildSmartOtpRetrofit(Context context) {
        return buildRetrofit(context, serverUrl("Sure/api/smartOtp/"));
    }

    /**
     * Feature services: chat under chat/api/, meetings and tasks under their own api/ folders.
     */
    public static Retrofit buildFeatureRetrofit(Context context) {
        // Only the feature/ prefix is set here; the interface paths add chat/api/ and the other
        // folders.
        return buildRetrofit(context, serverUrl("feature/"));
    }

    public static Retrofit buildMeetingsRetrofit(Context context) {
        return buildRetrofit(context, serverUrl("feature/api/meeting/"));
    }

    public static Retrofit buildTaskRetrofit(Context context) {
        return buildRetrofit(context, serverUrl("feature/api/task/"));
    }

    /**
     * The request runs on Schedulers.io and the result is delivered on the main thread, so
     * observers may update views directly. The three portal helpers below schedule their calls the
     * same way.
     */
    public static Observable<EncryptedResponeModel> uploadFile2(Context context, UploadFileRequest requestModel) {
        return buildPortalRetrofit(context).create(SurePortalApi.class)
                .uploadFile(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<EncryptedResponeModel> getListFilterTreeUserDepartment2(Context context, ListFilterTreeUserDepartmentRequest requestModel) {
        return buildPortalRetrofit(context).create(SurePortalApi.class)
                .getListFilterTreeUserDepartment(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This and fetchUserDepartmentTree are aliases of getListFilterTreeUserDepartment2.
     */
    public static Observable<EncryptedResponeModel> listFilterTreeUserDepartment(Context context, ListFilterTreeUserDepartmentRequest requestModel) {
        return getListFilterTreeUserDepartment2(context, requestModel);
    }

    public static Observable<EncryptedResponeModel> fetchUserDepartmentTree(Context context, ListFilterTreeUserDepartmentRequest requestModel) {
        return getListFilterTreeUserDepartment2(context, requestModel);
    }

    public static Observable<EncryptedResponeModel> getListTrackingForUser2(Context context, ListTrackingForUserRequest requestModel) {
        return buildPortalRetrofit(context).create(SurePortalApi.class)
                .getListTrackingForUser(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<EncryptedResponeModel> approveDocument2(Context context, ApproveDocumentRequest requestModel) {
        return buildPortalRetrofit(context).create(SurePortalApi.class)
                .approveDocument(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The time sheet, business trip and help desk services live under mobileapis/api/; callers
     * choose the schedulers of the calls below.
     */
    public static Observable<String> updateTripStatus2(Context context, UpdateTripStatusModel model) {
        // A new Retrofit is built on each call, with "mobileapis/" as the base that the interface
        // paths continue from.
        return buildRetrofit(context, serverUrl("mobileapis/")).create(BusinessTripApi.class).updateTripStatus(model);
    }

    public static Observable<String> updateLeaveRequestStatus(Context context, LeaveRequestUpdateStatusModel model) {
        return buildRetrofit(context, serverUrl("mobileapis/")).create(TimeSheetApi.class).updateStatusRequest(model);
    }

    public static Observable<String> updateTicketStatus2(Context context, HDUpdateTicketStatusModel model) {
        return buildRetrofit(context, serverUrl("mobileapis/")).create(HelpDeskApi.class).updateTicketStatus(model);
    }

    public static Observable<String> searchUsers(Context context, String userName, String categoryId) {
        return buildRetrofit(context, serverUrl("mobileapis/")).create(HelpDeskApi.class).searchUser(userName, categoryId);
    }

    /**
     * An alias of searchUsers.
     */
    public static Observable<String> getUserList(Context context, String userName, String categoryId) {
        return searchUsers(context, userName, categoryId);
    }

    public static RequestManager getAppComponent(Context context) {
        // Glide.with ties the request to the lifecycle of the context when that context is an
        // Activity.
        return Glide.with(context);
    }

    /**
     * An alias of getAppComponent.
     */
    public static RequestManager glideWith(Context context) {
        return getAppComponent(context);
    }

    /**
     * Loads an avatar from a whole URL (the time sheet and help desk models build their own),
     * unlike CommonUtils.loadAvatar, which prefixes the server.
     */
    public static void loadAvatar(Context context, String imageUrl, ImageView imageView) {
        // The same default avatar stands in while the image loads and replaces it if the load
        // fails.
        getAppComponent(context).load(imageUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_avatar_task_null).error(R.drawable.ic_avatar_task_null))
                .into(imageView);
    }

    public static void setTextWithLang(TextView textView, int resId) {
        // The string is resolved through LanguageUtils with the view's own context rather than
        // with plain setText(resId).
        textView.setText(LanguageUtils.getLocalizedString(textView.getContext(), resId));
    }

    /**
     * Sends a request written against a placeholder host (*.example) to the configured server,
     * keeping its path and query.
     */
    public static class ServerHostInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // newBuilder keeps the method, headers and body and swaps only the url. The
            // interceptors added after this one see the rewritten url.
            return chain.proceed(request.newBuilder().url(onServer(request.url())).build());
        }

        /** The url on the configured server when its host is a placeholder; any other url as it is. */
        public static HttpUrl onServer(HttpUrl url) {
            // serverUrl("") always ends with "/", so a relative path resolves below the server's
            // own path. If the server cannot be parsed, the request keeps its original url.
            HttpUrl server = HttpUrl.parse(serverUrl(""));
            // A host such as "api.example" matches; "example" alone does not, because of the
            // leading dot.
            if (url.host().endsWith(".example") && server != null) {
                // The query is kept in its encoded form, so it passes through without being
                // decoded and encoded again.
                String query = url.encodedQuery() == null ? "" : "?" + url.encodedQuery();
                // Example: with server path "/sure/", a request path "/x/y" and query "a=1" become
                // "x/y?a=1", which resolves to "/sure/x/y?a=1". Keeping the leading "/" would
                // replace "/sure/".
                return server.resolve(url.encodedPath().substring(1) + query);
            }
            return url;
        }
    }
}
