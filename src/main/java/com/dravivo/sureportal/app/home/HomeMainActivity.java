/*
 * Runs the home screen: a drawer holding module icons and a tree menu, a module spinner in the
 * toolbar, and a content area where each module's fragment is swapped in. setupViews binds views
 * and listeners and opens the Realm instance. loadData then refreshes the module list and fills
 * the Hawk caches that are still empty, fetches configuration, registers for Firebase messages and
 * routes any notification payload carried by the launching intent to a detail screen. The menu of
 * the selected module comes from loadMenu, which uses the Realm cache under categoryId unless a
 * reload is forced or the cache is empty. EventBus events, received only between onStart and
 * onStop, reload menus, update the notification badge and hand menu items to the fragment fields
 * set by the open methods. Every module switch goes through getSelectedModuleCode, and onResume
 * logs in again with the stored credentials on each resume.
 */
package com.dravivo.sureportal.app.home;

import app.adapter.ArrowSpinnerAdapter;
import app.adapter.TreeFilterMenuAdapter;
import app.adapter.TreeMenuAdapter;
import app.attachment.upload.ProjectListFragment;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.home.callback.ActivityTouchListener;
import app.home.callback.AllUserInfoObserver;
import app.home.callback.ConfigurationObserver;
import app.home.callback.DialogOkClickListener;
import app.home.callback.DocumentCountMerger;
import app.home.callback.DocumentCountMapper;
import app.home.callback.FirebaseTokenRegistrar;
import app.home.callback.HomeFilterSpinnerListener;
import app.home.callback.CameraPermissionHolder;
import app.home.callback.HomeMenuConsumer;
import app.home.callback.LeftMenuMapper;
import app.home.callback.ListCacheFunction;
import app.home.callback.ListSaveFunction;
import app.home.callback.MenuIconErrorHandler;
import app.home.callback.MenuLoadHandler;
import app.home.callback.MenuTaskResponseMapper;
import app.home.callback.NoOpEncryptedObserver;
import app.home.callback.OtpTypeConfigObserver;
import app.home.callback.LoginResponseObserver;
import app.home.callback.SearchEditorActionListener;
import app.home.callback.TrackingStatusObserver;
import app.home.callback.TrackingTypeObserver;
import app.home.callback.TreeFilterFunction;
import app.home.callback.TreeFilterResponseMapper2;
import app.home.callback.TreeMenuConsumer;
import app.api.codes.ResultCodes;
import app.database.records.ChildMenuEntity;
import app.database.records.MenuEntity;
import app.database.records.RealmTreeMenuItem;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import app.util.AppVersionChecker;
import app.ui.helpers.UiHelper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.app.evvelor.SearchBusinessWorkflowActivity;
import com.dravivo.sureportal.app.common.AuthorityActivity;
import com.dravivo.sureportal.app.common.InputPinActivity;
import com.dravivo.sureportal.app.common.ScanQrCodeActivity;
import com.dravivo.sureportal.app.contact.ContactActivity;
import com.dravivo.sureportal.app.belnetec.ProcedureDetailActivity;
import com.dravivo.sureportal.app.digital_document.SearchRenviVelActivity;
import com.dravivo.sureportal.app.digital_procedure.SearchProcedureActivity;
import com.dravivo.sureportal.app.document.InfoDocumentActivity;
import com.dravivo.sureportal.app.document.SearchDocumentActivity;
import com.dravivo.sureportal.app.helpdesk.view.HelpDeskBgFragment;
import com.dravivo.sureportal.app.login.LoginActivity;
import com.dravivo.sureportal.app.task.DetailTaskActivity;
import com.dravivo.sureportal.app.timesheet.business_trip.view.BusinessTripMainFragment;
import com.dravivo.sureportal.app.timesheet.leave_request.view.TimeSheetMainFragment;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentRequest;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.dravivo.sureportal.models.evvelor.CountDocumentsByStatusRequest;
import com.dravivo.sureportal.models.document.TrackingStatusModel;
import com.dravivo.sureportal.models.document.TrackingTypeResponseModel;
import com.dravivo.sureportal.models.eventbus.ConversationEvent;
import com.dravivo.sureportal.models.eventbus.CountTotalMenuChildMessageEvent;
import com.dravivo.sureportal.models.eventbus.DashboardSelectedEvent;
import com.dravivo.sureportal.models.eventbus.RenviVelEvent;
import com.dravivo.sureportal.models.eventbus.MessageEvent;
import com.dravivo.sureportal.models.eventbus.ModuleMenuHomeEvent;
import com.dravivo.sureportal.models.eventbus.ReloadChildMenuEvent;
import com.dravivo.sureportal.models.home.ListNotificationRespone;
import com.dravivo.sureportal.models.home.NotificationModel;
import com.dravivo.sureportal.models.home.TreeFilterMenuIconModel;
import com.dravivo.sureportal.models.home.TreeFilterRequestModel;
import com.dravivo.sureportal.models.login.LangCurrentModel;
import com.dravivo.sureportal.models.login.LoginRequestModel;
import com.dravivo.sureportal.models.login.RemoveDeviceInfoRequest;
import com.dravivo.sureportal.models.task.GetMenuTaskRequest;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.fragments.evvelor.BusinessWorkflowMainFragment;
import com.dravivo.sureportal.views.fragments.digital_document.RenviVelMainFragment;
import com.dravivo.sureportal.views.fragments.digital_procedure.BelneTecMainFragment;
import com.dravivo.sureportal.views.fragments.home.DashboardFragment;
import com.dravivo.sureportal.views.fragments.home.DataWorkFragment;
import com.dravivo.sureportal.views.fragments.register_room.RegisterRoomMainFragment;
import com.dravivo.sureportal.views.fragments.register_vehicle.RegisterVehicleMainFragment;
import com.dravivo.sureportal.views.fragments.stationery.StationeryMainFragment;
import com.dravivo.sureportal.views.fragments.statistical.StatisticalMainFragment;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;
import com.dravivo.sureportal.views.widgets.SPSpinnerTextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.PermissionUtils;

/**
 * The activity is its own listener for the two drawer adapters, for every button click in
 * setupViews and for pull-to-refresh on the tree menu, so those callbacks all run here on the main
 * thread.
 */
public class HomeMainActivity extends BaseAuthorizeActivity implements TreeFilterMenuAdapter.TreeFilterMenuListener, TreeMenuAdapter.TreeMenuListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    /**
     * Created in setupViews and bound to the toolbar; showSearchMode turns its drawer indicator
     * off and resetToolbarMode turns it back on.
     */
    public ActionBarDrawerToggle drawerToggle;

    /**
     * Drawer list of module icons. menuRecycler below holds the tree menu of the selected module,
     * and its pull-to-refresh calls onRefresh.
     */
    public RecyclerView menuIconRecycler;
    public SPRecyclerView menuRecycler;

    /**
     * Floating buttons stacked behind moreButton; img_more_menu slides them up by fixed offsets
     * and collapseFabMenu moves all three back to translation 0.
     */
    public FloatingActionButton settingButton, logoutButton;
    public ImageView homeButton;
    public FloatingActionButton authorityButton, moreButton;
    public ImageView contactButton, qrCodeButton, hideSearchButton, moreSearchButton;
    public SPSpinnerTextView spinnerText;
    public TextView titleText;
    /**
     * Both adapters stay null until an adapter is assigned; the img_more_search branch for
     * BusinessWorkflow reads treeMenuAdapter.items without a null check, so the tree menu must be
     * loaded first.
     */
    public TreeFilterMenuAdapter treeFilterAdapter = null;
    public TreeMenuAdapter treeMenuAdapter = null;
    /**
     * notificationBadge and notificationView are bound in onCreateOptionsMenu, so code that writes
     * the badge depends on the options menu being inflated before it runs.
     */
    public TextView notificationBadge;
    public View notificationView;
    public static final int DEFAULT_INDEX = 0;

    public List<TreeFilterMenuIconModel> menuIcons;
    /**
     * Module whose menu onRefresh and the reload events load again; selectFilterModel sets it
     * together with categoryId.
     */
    public TreeFilterMenuIconModel selectedMenuIcon;

    /**
     * Bound in onCreateOptionsMenu; showSearchMode and resetToolbarMode call setVisible on this
     * and searchMenuItem without null checks, while the open methods check searchMenuItem for null
     * first.
     */
    public MenuItem notificationMenuItem;

    public EditText searchEditText;
    public RelativeLayout searchLayout;
    public MenuItem searchMenuItem;
    /**
     * Default Realm instance opened in setupViews on the main thread. It is used by the
     * count-decrement event handler and closed in onDestroy and in logoutUser.
     */
    public Realm realm;

    /**
     * Filled in onCreate from the ID_DOCUMENT extra of the launching intent.
     */
    public String documentId;
    /**
     * ID of the selected module. readTreeMenuIcons reads cached tree rows whose IdParent equals
     * this value, so it must be set before loadMenu reads the cache.
     */
    public String categoryId;


    /**
     * Maps the selected module code to the fragment field opened for it and reports whether that
     * fragment is attached. MeetingRoom and Meetings both check registerRoomFragment, and an empty
     * or unknown code falls through every case and returns false.
     */
    public static Boolean isModuleFragmentAdded(HomeMainActivity activity) {
        boolean isAdded = false;
        switch (activity.getSelectedModuleCode()) {
            case "Document":
                isAdded = activity.dataWorkFragment.isAdded();
                break;
            case "Stationery":
                isAdded = activity.stationeryFragment.isAdded();
                break;
            case "Vehicle":
                isAdded = activity.registerVehicleFragment.isAdded();
                break;
            case "MeetingRoom":
                isAdded = activity.registerRoomFragment.isAdded();
                break;
            case "Meetings":
                isAdded = activity.registerRoomFragment.isAdded();
                break;
            case "TimeSheet":
                isAdded = activity.timeSheetFragment.isAdded();
                break;
            case "BusinessTripRequest":
                isAdded = activity.businessTripFragment.isAdded();
                break;
            case "HelpDesk":
                isAdded = activity.helpDeskFragment.isAdded();
                break;
            case "Task":
                isAdded = activity.projectListFragment.isAdded();
                break;
            case "Report":
                isAdded = activity.statisticalFragment.isAdded();
                break;
            case "DocumentLibrary":
                isAdded = activity.renviVelFragment.isAdded();
                break;
            case "BelneTec":
                isAdded = activity.belneTecFragment.isAdded();
                break;
            case "BusinessWorkflow":
                isAdded = activity.businessWorkflowFragment.isAdded();
                break;
        }
        return isAdded;
    }

    /**
     * moduleSpinner lists the modules through spinnerAdapter; its selected item decides the code
     * that getSelectedModuleCode returns.
     */
    public Spinner moduleSpinner;
    public ArrowSpinnerAdapter spinnerAdapter;
    /**
     * Read by the ModuleMenuHomeEvent handler to find the spinner index whose code matches the
     * event's module code; entries with a null code are skipped there.
     */
    public ArrayList<SPSpinnerModel> spinnerModels;

    /**
     * Attempt counters for loadPeopleMode10, loadPeopleMode20 and loadProcessors. Each call that
     * finds its cache empty adds one, and a completed request retries only while the counter is
     * below 3. From 0 the calls go 1, 2, 3 and then stop. Nothing shown resets them, so a later
     * call with the cache still empty sends one request and does not retry.
     */
    public int userDeptRetry10 = 0;
    public int userDeptRetry20 = 0;

    public int processorRetry = 0;

    /**
     * Logs out in order: sends the logout request, deletes module files, wipes every Realm object,
     * closes the shared Realm, clears stored user data, then replaces this screen with
     * LoginActivity. Skipped entirely if the activity is already destroyed.
     */
    public static void logoutUser(HomeMainActivity activity) {
        if (!activity.isDestroyed()) {
            Observable<EncryptedResponeModel> encryptedResponeModelObservable = RetrofitFactory.buildPortalRetrofit(activity.context).create(SurePortalApi.class).logoutAccount();
            // The logout request runs on the io scheduler and its result goes to
            // NoOpEncryptedObserver; local cleanup continues at once without waiting for the
            // server.
            encryptedResponeModelObservable.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new NoOpEncryptedObserver(activity));

            // Any exception from deleting module files is swallowed so that the Realm wipe and the
            // switch to login still happen.
            try {
                CommonUtils.clearModuleFiles(activity.context);
            } catch (Exception ex) {

            }
            // deleteAll has to run inside a write transaction, and it must come before close
            // because the instance is unusable once closed.
            activity.realm.beginTransaction();
            activity.realm.deleteAll();
            activity.realm.commitTransaction();
            activity.realm.close();

            CommonUtils.clearUserData(activity.context);

            // finish comes before starting LoginActivity, so Back from the login screen does not
            // return to this activity.
            activity.finish();
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.hideProgressDialog();
        }
    }

    /**
     * Builds the BusinessWorkflow menu from two requests to the workflow service: the left menu,
     * mapped by LeftMenuMapper for this icon, and the document counts, mapped by
     * DocumentCountMapper. zip pairs the nth item of each stream and passes the pair to
     * DocumentCountMerger, so nothing is emitted until both answer, and an error in either ends
     * the whole stream.
     */
    public static Observable getWorkflowMenuObservable(HomeMainActivity activity, TreeFilterMenuIconModel menuIcon) {
        Observable<String> leftMenuObservable = RetrofitFactory.buildWorkflowRetrofit(activity.context)
                .create(SurePortalApi.class).getLeftMenu();
        Observable leftMenuItems = leftMenuObservable.subscribeOn(Schedulers.io())
                .concatMap(new LeftMenuMapper(activity, menuIcon));
        Context context = activity.context;
        // All count arguments are fixed values, so the count request is identical for every menu
        // icon; only the left-menu mapping receives menuIcon.
        CountDocumentsByStatusRequest countRequest = new CountDocumentsByStatusRequest(
                "00000000-0000-0000-0000-000000000000",
                "00000000-0000-0000-0000-000000000000",
                "00000000-0000-0000-0000-000000000000",
                "All",
                "");
        // Each inner stream subscribes on the io scheduler, so both requests run in parallel
        // before zip combines them.
        return Observable.zip(leftMenuItems,
                RetrofitFactory.buildWorkflowRetrofit(context).create(SurePortalApi.class)
                        .countDocumentsByStatus(countRequest)
                        .subscribeOn(Schedulers.io())
                        .concatMap(new DocumentCountMapper(activity)),
                new DocumentCountMerger(activity));
    }

    /**
     * Builds the tree menu for modules other than BusinessWorkflow and Task. The request carries
     * the icon's ID (an empty string when the ID is null or empty, since TextUtils.isEmpty covers
     * both), its code and an empty third argument, and TreeFilterResponseMapper2 turns the reply
     * into menu items for this icon.
     */
    public static Observable getTreeFilterObservable(HomeMainActivity activity, TreeFilterMenuIconModel menuIcon) {
        Context context = activity.context;
        TreeFilterRequestModel treeFilterRequest = new TreeFilterRequestModel(
                TextUtils.isEmpty(menuIcon.getID()) ? "" : menuIcon.getID(),
                menuIcon.getCode(),
                "");
        return RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class)
                .getTreeFilter(treeFilterRequest)
                .subscribeOn(Schedulers.io())
                .concatMap(new TreeFilterResponseMapper2(activity, menuIcon));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_main;
    }


    /**
     * Pull-to-refresh on menuRecycler forces a network reload of the current module's menu with
     * isFilter false.
     */
    @Override
    public void onRefresh() {
        loadMenu(selectedMenuIcon, false, true);
    }


    /**
     * Binds every view and listener; searchEditText gets its localized hint here and the
     * activity-wide Realm instance is opened here, so both exist only after this has run.
     */
    @Override
    public void setupViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar has to be the support action bar before getSupportActionBar is used and
        // before the drawer toggle binds to it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        moduleSpinner = (Spinner) findViewById(R.id.spinner_type);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(drawerToggle);
        // syncState aligns the hamburger icon with the drawer's current open or closed state.
        drawerToggle.syncState();

        menuIconRecycler = (RecyclerView) findViewById(R.id.rcv_list_menu_icon);
        LinearLayoutManager iconLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        menuIconRecycler.setLayoutManager(iconLayoutManager);

        menuRecycler = (SPRecyclerView) findViewById(R.id.rcv_list_menu);
        LinearLayoutManager menuLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        menuRecycler.setLayoutManager(menuLayoutManager);
        // Pull-to-refresh on the tree menu reaches onRefresh through this listener.
        menuRecycler.setRefreshListener(this);


        settingButton = (FloatingActionButton) findViewById(R.id.img_setting_menu);
        logoutButton = (FloatingActionButton) findViewById(R.id.img_logout_menu);
        homeButton = (ImageView) findViewById(R.id.img_home_menu);
        authorityButton = (FloatingActionButton) findViewById(R.id.img_authority_menu);
        moreButton = (FloatingActionButton) findViewById(R.id.img_more_menu);
        contactButton = (ImageView) findViewById(R.id.img_contact_menu);
        titleText = (TextView) findViewById(R.id.text_title_menu);
        spinnerText = (SPSpinnerTextView) findViewById(R.id.spinnertextview);
        // SPSpinnerTextView receives the activity context explicitly after inflation.
        spinnerText.setContext(context);

        LinearLayout layoutDrawerPane = (LinearLayout) findViewById(R.id.drawerPane);

        qrCodeButton = (ImageView) findViewById(R.id.img_qrcode);
        searchEditText = (EditText) findViewById(R.id.edt_search);
        searchLayout = (RelativeLayout) findViewById(R.id.layout_search);
        hideSearchButton = (ImageView) findViewById(R.id.img_hide_search);
        moreSearchButton = (ImageView) findViewById(R.id.img_more_search);
        searchEditText.setHint(LanguageUtils.getLocalizedString(context, R.string.text_document_search_noidungtimkiem));
        realm = Realm.getDefaultInstance();

        settingButton.setOnClickListener(this);
        logoutButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        authorityButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        contactButton.setOnClickListener(this);
        qrCodeButton.setOnClickListener(this);
        hideSearchButton.setOnClickListener(this);
        moreSearchButton.setOnClickListener(this);

        // The spinner gets both a touch listener and an item-selected listener; both receive this
        // activity.
        moduleSpinner.setOnTouchListener(new ActivityTouchListener(this));

        moduleSpinner.setOnItemSelectedListener(new HomeFilterSpinnerListener(this));

        // The keyboard's action key in the search field is handled by SearchEditorActionListener.
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    /**
     * Starts the first loads. The module list is read from Realm on the calling thread, because
     * Observable.just takes an already computed value, then refreshed through TreeFilterFunction
     * and saved by ListSaveFunction on the io scheduler. HomeMenuConsumer receives it on the main
     * thread and MenuIconErrorHandler receives any error.
     */
    @Override
    public void loadData() {
        Observable.just(readMenuItems())
                .subscribeOn(Schedulers.io())
                .flatMap(new TreeFilterFunction(this))
                .observeOn(Schedulers.io())
                .map(new ListSaveFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeMenuConsumer(this), new MenuIconErrorHandler(this));

        // The three user-department lists are fetched only when their caches are empty, each with
        // up to three attempts through the retry counters.
        loadProcessors();
        loadPeopleMode10();
        loadPeopleMode20();

        // Tracking types, tracking statuses and the full user list are fetched only when missing,
        // so once stored these are not refetched by loadData.
        TrackingTypeResponseModel trackingTypes = (TrackingTypeResponseModel) Hawk.get("LIST_TRACKING_TYPE");
        if (trackingTypes == null) {
            SurePortalRequests.fetchTrackingTypes(context)
                    .subscribe(new TrackingTypeObserver(HomeMainActivity.this));
        }

        TrackingStatusModel trackingStatuses = (TrackingStatusModel) Hawk.get("LIST_TRACKING_STATUS");
        if (trackingStatuses == null) {
            SurePortalRequests.fetchTrackingStatuses(context)
                    .subscribe(new TrackingStatusObserver(HomeMainActivity.this));
        }

        if (PrefsHelper.getAllUserList() == null) {
            SurePortalRequests.fetchAllUserInfo(context)
                    .subscribe(new AllUserInfoObserver(HomeMainActivity.this));
        }

        // Configuration is requested on every loadData, unlike the cached lists above, and
        // delivered to ConfigurationObserver on the main thread.
        RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class).getConfiguration()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfigurationObserver(HomeMainActivity.this));

        // Subscribes the device to a fixed Firebase topic; the registration token is then handed
        // to FirebaseTokenRegistrar when the token task completes.
        FirebaseMessaging.getInstance().subscribeToTopic("SurePortal");

        Task<String> task = FirebaseMessaging.getInstance().getToken();

        task.addOnCompleteListener(new FirebaseTokenRegistrar(HomeMainActivity.this));

        // A second configuration request through the config service; OtpTypeConfigObserver handles
        // the reply on the main thread.
        RetrofitFactory.buildConfigRetrofit(context).create(SurePortalApi.class).getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtpTypeConfigObserver(this));

        // A notification payload in the launching intent is decrypted, parsed into
        // NotificationModel and routed by module code to a detail screen. Example: for TaskVer2,
        // id4 becomes TASK_ID and id1 is sent as both PROJECT_ID and FILTER_ID. An unknown code
        // leaves intent null, so nothing is started.
        String dataNotification = getIntent().getStringExtra("DATA_MSG_FROM_FIREBASE");
        NotificationModel notification = null;
        Intent intent = null;
        if (dataNotification != null && !dataNotification.isEmpty()) {
            notification = new Gson().fromJson(CommonUtils.decryptPayload(dataNotification), NotificationModel.class);
            switch (notification.getModuleCode()) {
                case "Task":
                    // Task and Document notifications both open InfoDocumentActivity with the item
                    // ID and the IS_FROM_NOTI flag. SINGLE_TOP with CLEAR_TOP reuses an existing
                    // instance of the target and drops the activities above it.
                    intent = new Intent(this, InfoDocumentActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("ID_DOCUMENT", notification.getItemID());
                    intent.putExtra("IS_FROM_NOTI", true);
                    break;
                case "TaskVer2":
                    intent = new Intent(this, DetailTaskActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("TASK_ID", notification.getId4());
                    intent.putExtra("PROJECT_ID", notification.getId1());
                    intent.putExtra("FILTER_ID", notification.getId1());
                    break;
                case "BusinessWorkflow":
                    intent = new Intent(this, DetailBusinessWorkflowActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("ID_EVVELOR", notification.getItemID());
                    break;
                case "Document":
                    intent = new Intent(this, InfoDocumentActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("ID_DOCUMENT", notification.getItemID());
                    intent.putExtra("IS_FROM_NOTI", true);
                    break;
                case "BelneTec":
                    intent = new Intent(this, ProcedureDetailActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("PROCEDURE_ID", notification.getItemID());
                    intent.putExtra("BelneTec", "BelneTec");
                    // A Comment item also posts a ConversationEvent with the notification's IDs,
                    // for subscribers on the conversation side.
                    if (notification.getItemType().equals("Comment")) {
                        EventBus.getDefault().post(new ConversationEvent(notification.getItemID(), notification.getCreated(),
                                notification.getModuleCode(), notification.getId1(), notification.getId2(), notification.getId3()));
                        CommonUtils.isActivityOnTop(this, ProcedureDetailActivity.class.getName());
                    }

                    break;
                // SmartOTP opens the PIN screen without extras or flags.
                case "SmartOTP":
                    intent = new Intent(this, InputPinActivity.class);
                    break;
                default:

                    break;
            }


            // Logged whenever a payload was present, whether or not an intent was built.
            Log.e("VSP-MSG", "Is Open Activity");
            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    /**
     * Last isFilter passed to loadMenu; TreeMenuConsumer and MenuLoadHandler receive this activity
     * when the menu arrives.
     */
    public boolean isFilter = false;

    /**
     * Code of the module chosen last, from the spinner or the drawer icons.
     */
    public String selectedMenuCode;

    /**
     * The first module of the list, whatever is selected.
     */
    public TreeFilterMenuIconModel firstMenu;

    /**
     * Makes menuIcon the selected module, so that its cached menu is read under its ID, and loads
     * that menu. With isFilter the loaded menu is also handed to the module's fragment.
     */
    public final void selectFilterModel(TreeFilterMenuIconModel menuIcon, boolean isFilter, boolean forceReload) {
        selectedMenuIcon = menuIcon;
        // categoryId has to change before loadMenu, because loadMenu reads the Realm cache by
        // categoryId synchronously as it builds the stream.
        categoryId = menuIcon.getID();
        loadMenu(menuIcon, isFilter, forceReload);
    }

    /**
     * Lets the spinner's listener act on the saved position set with the adapter, so the module
     * used last is opened again.
     */
    public final void restoreMenuSelection() {
        dashboardSelected = true;
    }

    /**
     * Loads the tree menu for menuIcon. The cached rows are read at once on the calling thread
     * under categoryId. With forceReload, or with an empty cache, the code picks the workflow zip
     * for BusinessWorkflow, the task menu request for Task and the tree-filter request for any
     * other code; otherwise it emits the cached list. The result then passes ListCacheFunction on
     * io and reaches TreeMenuConsumer on the main thread, and errors go to MenuLoadHandler.
     * Example: forceReload false with four cached rows emits those four rows without a request.
     */
    public final void loadMenu(TreeFilterMenuIconModel menuIcon, boolean isFilter, boolean forceReload) {
        // Stored before subscribing, so the consumer already sees the new value when the menu
        // arrives.
        this.isFilter = isFilter;

        Observable treeItemsObservable =
                Observable.just(readTreeMenuIcons())
                        .observeOn(Schedulers.io())
                        .flatMap(new Function() {
                            @Override
                            public Object apply(Object treeMenuIconModels) throws Exception {
                                List<TreeFilterMenuIconModel> menuIcons = (List<TreeFilterMenuIconModel>) treeMenuIconModels;

                                //Nếu có yêu cầu reload hoặc cache ko có data ta sẽ gọi api
                                if (forceReload) {
                                    if (menuIcon.getCode().equals("BusinessWorkflow")) {
                                        return getWorkflowMenuObservable(HomeMainActivity.this, menuIcon);
                                    } else if (menuIcon.getCode().equals("Task")) {
                                        return getMenuTaskObservable();
                                    } else
                                        return getTreeFilterObservable(HomeMainActivity.this, menuIcon);
                                } else {
                                    // A null cache is treated the same as an empty one and falls
                                    // back to the network.
                                    if (menuIcons == null || menuIcons.size() == 0) {
                                        if (menuIcon.getCode().equals("BusinessWorkflow")) {
                                            return getWorkflowMenuObservable(HomeMainActivity.this, menuIcon);
                                        } else if (menuIcon.getCode().equals("Task")) {
                                            return getMenuTaskObservable();
                                        } else
                                            return getTreeFilterObservable(HomeMainActivity.this, menuIcon);
                                    } else {
                                        return Observable.just(menuIcons);
                                    }
                                }
                            }
                        });

        // ListCacheFunction runs on io for both cached and fetched lists before anything reaches
        // the main thread.
        treeItemsObservable
                .observeOn(Schedulers.io())
                .map(new ListCacheFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TreeMenuConsumer(this), new MenuLoadHandler(this));
    }

    /**
     * Returns the code of the spinner's selected module, or "" while the adapter is null or has no
     * items. Every switch on module code in this class goes through here, so an empty code matches
     * no case.
     */
    public final String getSelectedModuleCode() {
        if (spinnerAdapter != null && spinnerAdapter.items.size() > 0) {
            return spinnerAdapter.getItem(moduleSpinner.getSelectedItemPosition()).getCode();
        }
        return "";
    }

    /**
     * Fetches the notification list and decrypts its payload. A success with a non-empty list
     * shows the notification view, sets the badge to the list size, stores the response in Hawk
     * under LIST_NOTIFICATION and, when showNotification is true, posts a system notification. A
     * success with no items sets the badge to 0 and stores the response. Any other status leaves
     * the UI as it was, and errors are ignored.
     */
    public final void loadNotifications(boolean showNotification) {
        Observable<EncryptedResponeModel> listNotificationObservable = RetrofitFactory.buildPortalRetrofit(context)
                .create(SurePortalApi.class).getListNotification();


        listNotificationObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EncryptedResponeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {


                    }

                    @Override
                    public void onNext(EncryptedResponeModel encryptedResponeModel) {

                        // The Gson instance comes from UiHelper.newGsonChecked, given the
                        // encrypted payload and the label of this response.
                        Gson gson = UiHelper.newGsonChecked(encryptedResponeModel.getD(), "ListNotification");

                        ListNotificationRespone notificationRespone = gson.fromJson(
                                CommonUtils.decryptPayload(encryptedResponeModel.getD()), ListNotificationRespone.class);


                        // The reply arrives asynchronously on the main thread, so isDestroyed
                        // guards the view updates in both branches.
                        if (notificationRespone.getStatus() == ResultCodes.STATUS_SUCCESS && notificationRespone.getData() != null && notificationRespone.getData().size() > 0 && !isDestroyed()) {

                            notificationView.setVisibility(View.VISIBLE);
                            updateNotificationBadge(notificationRespone.getData().size());
                            Hawk.put("LIST_NOTIFICATION", notificationRespone);
                            // Each call in this class passes false, so from here the badge and
                            // cache are updated but no system notification is posted.
                            if (showNotification) {

                                NotificationManager mNotificationManager = (NotificationManager) getApplicationContext()
                                        .getSystemService(Context.NOTIFICATION_SERVICE);

                                Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                                // The builder is created with a null channel ID and the launcher
                                // icon; the title and text below are fixed strings around the
                                // number of items.
                                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, null);
                                mBuilder.setSmallIcon(R.mipmap.ic_launcher);
                                mBuilder.setContentTitle("Thông báo hệ thống");
                                mBuilder.setAutoCancel(true);

                                mBuilder.setContentText("Bạn có " + String.valueOf(notificationRespone.getData().size()) +
                                        " thông báo mới !");

                                NotificationCompat.BigTextStyle notificationBigTextStyle = new NotificationCompat.BigTextStyle();
                                notificationBigTextStyle.bigText("Bạn có " + String.valueOf(notificationRespone.getData().size()) +
                                        " thông báo mới !");

                                mBuilder.setStyle(notificationBigTextStyle);

                                // In Android's vibrate pattern the first value is a delay and the
                                // second a vibration, so this waits 500 ms, then vibrates for 1000
                                // ms.
                                long[] mVibratePattern = new long[]{500, 1000};
                                mBuilder.setVibrate(mVibratePattern);
                                // The light blinks green, 3000 ms on
                                // and 3000 ms off.
                                int color = Color.GREEN;
                                int ledOnMS = 3000;
                                int ledOffMS = 3000;
                                mBuilder.setLights(color, ledOnMS, ledOffMS);

                                mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
                                mBuilder.setTicker("Bạn có " + String.valueOf(notificationRespone.getData().size()) +
                                        " thông báo mới !");
                                mBuilder.setSound(soundUri);

                                Intent notifyIntent = new Intent(context, NotificationModuleActivity.class);
                                // The millisecond clock cast to int serves as the request code, so
                                // each build gets its own PendingIntent for
                                // NotificationModuleActivity.
                                PendingIntent notifyResultPendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                                mBuilder.setContentIntent(notifyResultPendingIntent);
                                // A fixed ID of 0 means each new notification replaces the
                                // previous one rather than stacking.
                                int mNotificationId = 0;

                                mNotificationManager.notify(mNotificationId, mBuilder.build());
                            }

                        }
                        // The empty-list case still overwrites LIST_NOTIFICATION, so a stale list
                        // does not survive after the server reports none.
                        if (notificationRespone.getStatus() == ResultCodes.STATUS_SUCCESS && (notificationRespone.getData() == null || notificationRespone.getData().size() == 0) && !isDestroyed()) {
                            updateNotificationBadge(0);

                            Hawk.put("LIST_NOTIFICATION", notificationRespone);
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

    /**
     * Requests the Task module's menu with an empty GetMenuTaskRequest through the task service.
     * The subscribeOn nearest the source decides where the request runs, and the observeOn above
     * concatMap makes MenuTaskResponseMapper run on the main thread.
     */
    public final Observable getMenuTaskObservable() {
        Observable<String> getMenuTaskObservable = RetrofitFactory.buildTaskRetrofit(context)
                .create(SurePortalApi.class)
                .getMenuTask(new GetMenuTaskRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return getMenuTaskObservable.subscribeOn(Schedulers.io())
                .concatMap(new MenuTaskResponseMapper(HomeMainActivity.this));
    }


    /**
     * Maps the selected module code to the tag that the open methods use when they replace
     * layout_main. MeetingRoom and Meetings share one tag, and an empty or unknown code gives "".
     */
    public final String getFragmentTag() {
        String fragmentTag = "";
        switch (getSelectedModuleCode()) {
            case "Document":
                fragmentTag = "TAG_FRAGMENT_DOCUMENT_WORK";
                break;
            case "Stationery":
                fragmentTag = "TAG_FRAGMENT_STATIONERY";
                break;
            case "Vehicle":
                fragmentTag = "TAG_FRAGMENT_REGISTER_VEHICLE";
                break;
            case "MeetingRoom":
                fragmentTag = "TAG_FRAGMENT_REGISTER_ROOM";
                break;
            case "Meetings":
                fragmentTag = "TAG_FRAGMENT_REGISTER_ROOM";
                break;
            case "TimeSheet":
                fragmentTag = "TAG_FRAGMENT_TIMESHEET";
                break;
            case "BusinessTripRequest":
                fragmentTag = "TAG_FRAGMENT_BUSINESSTRIP";
                break;
            case "HelpDesk":
                fragmentTag = "TAG_FRAGMENT_HELPDESK";
                break;
            case "Task":
                fragmentTag = "TAG_FRAGMENT_TASK";
                break;
            case "Report":
                fragmentTag = "TAG_FRAGMENT_REPORT";
                break;
            case "DocumentLibrary":
                fragmentTag = "TAG_FRAGMENT_DOCUMENTS_DIGITAL";
                break;
            case "BelneTec":
                fragmentTag = "TAG_FRAGMENT_DIGITAL_PROCEDURE";
                break;
            case "BusinessWorkflow":
                fragmentTag = "TAG_FRAGMENT_EVVELOR";
                break;
        }
        return fragmentTag;
    }

    /**
     * Undoes the expansion done in the img_more_menu branch: clears the flag, restores the menu
     * icon and animates all three buttons back to translation 0.
     */
    public final void collapseFabMenu() {
        fabMenuOpen = false;
        moreButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_vector));
        logoutButton.animate().translationY(0);
        authorityButton.animate().translationY(0);
        settingButton.animate().translationY(0);
    }

    /**
     * Reverses showSearchMode: drawer indicator, spinner, notification item, QR button and search
     * item come back and the search bar is hidden. Both menu items must already be bound by
     * onCreateOptionsMenu.
     */
    public final void resetToolbarMode() {
        drawerToggle.setDrawerIndicatorEnabled(true);
        moduleSpinner.setVisibility(View.VISIBLE);
        notificationMenuItem.setVisible(true);
        qrCodeButton.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.GONE);
        searchMenuItem.setVisible(true);
    }


    /**
     * Fetches the department user list for mode "10" only when its cache is empty. onNext decrypts
     * the reply and stores it in Hawk under LIST_PEOPLE_MODE_10, and onComplete re-reads the cache
     * through PrefsHelper.getPeopleModeTen and calls this method again while it is still null and
     * fewer than three attempts were made. A request that errors gets no retry, because RxJava
     * then calls onError instead of onComplete.
     */
    public final void loadPeopleMode10() {
        ListFilterTreeUserDepartmentResponse peopleMode10 = PrefsHelper.getPeopleModeTen();
        if (peopleMode10 == null) {
            userDeptRetry10++;
            Observable<EncryptedResponeModel> listFilterTreeObservable = RetrofitFactory.listFilterTreeUserDepartment(context,
                    new ListFilterTreeUserDepartmentRequest(
                            "00000000-0000-0000-0000-000000000000",
                            "10",
                            ""));


            listFilterTreeObservable.subscribe(new Observer<EncryptedResponeModel>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(EncryptedResponeModel encryptedResponse) {
                    Gson gson = new Gson();
                    ListFilterTreeUserDepartmentResponse resp = gson.fromJson(CommonUtils.decryptPayload(encryptedResponse.getD()), ListFilterTreeUserDepartmentResponse.class);
                    // Whatever the decrypted reply parses to is stored, so the retry in onComplete
                    // depends on what getPeopleModeTen reads back afterwards.
                    Hawk.put("LIST_PEOPLE_MODE_10", resp);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    ListFilterTreeUserDepartmentResponse peopleMode10 = PrefsHelper.getPeopleModeTen();
                    if (peopleMode10 == null && userDeptRetry10 < 3) {
                        loadPeopleMode10();
                    }
                }
            });
        }
    }

    /**
     * Same flow as loadPeopleMode10 for mode "20", with its own counter userDeptRetry20 and the
     * Hawk key LIST_PEOPLE_MODE_20, checked through PrefsHelper.getPeopleModeTwenty.
     */
    public final void loadPeopleMode20() {
        ListFilterTreeUserDepartmentResponse peopleMode20 = PrefsHelper.getPeopleModeTwenty();
        if (peopleMode20 == null) {
            userDeptRetry20++;
            Observable<EncryptedResponeModel> listFilterTreeObservable = RetrofitFactory.listFilterTreeUserDepartment(context,
                    new ListFilterTreeUserDepartmentRequest(
                            "00000000-0000-0000-0000-000000000000",
                            "20",
                            ""));


            listFilterTreeObservable.subscribe(new Observer<EncryptedResponeModel>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(EncryptedResponeModel encryptedResponse) {
                    Gson gson = new Gson();
                    ListFilterTreeUserDepartmentResponse resp = gson.fromJson(CommonUtils.decryptPayload(encryptedResponse.getD()), ListFilterTreeUserDepartmentResponse.class);
                    Hawk.put("LIST_PEOPLE_MODE_20", resp);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    ListFilterTreeUserDepartmentResponse peopleMode20 = PrefsHelper.getPeopleModeTwenty();
                    if (peopleMode20 == null && userDeptRetry20 < 3) {
                        loadPeopleMode20();
                    }
                }
            });
        }
    }


    /**
     * Same flow for mode "1", stored under LIST_PROCESSOR and checked through
     * PrefsHelper.getProcessorList, with processorRetry limiting it to three attempts per activity
     * instance.
     */
    public final void loadProcessors() {
        ListFilterTreeUserDepartmentResponse processor = PrefsHelper.getProcessorList();
        if (processor == null) {
            processorRetry++;
            Observable<EncryptedResponeModel> listFilterTreeObservable = RetrofitFactory.listFilterTreeUserDepartment(context,
                    new ListFilterTreeUserDepartmentRequest(
                            "00000000-0000-0000-0000-000000000000",
                            "1",
                            ""));


            listFilterTreeObservable.subscribe(new Observer<EncryptedResponeModel>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(EncryptedResponeModel encryptedResponse) {
                    Gson gson = new Gson();

                    ListFilterTreeUserDepartmentResponse resp = gson.fromJson(CommonUtils.decryptPayload(encryptedResponse.getD()), ListFilterTreeUserDepartmentResponse.class);
                    Hawk.put("LIST_PROCESSOR", resp);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    ListFilterTreeUserDepartmentResponse processorRs = PrefsHelper.getProcessorList();
                    if (processorRs == null && processorRetry < 3) {
                        loadProcessors();
                    }
                }
            });
        }
    }

    /**
     * Reads the cached tree menu rows whose IdParent equals categoryId (case-sensitive) and copies
     * each into a plain TreeFilterMenuIconModel, children included. It opens its own Realm
     * instance, so it works on whichever thread calls it. If nothing matches, the list is empty,
     * which loadMenu treats as a cache miss.
     */
    public final List readTreeMenuIcons() {
        Realm realm = Realm.getDefaultInstance();
        final RealmResults<RealmTreeMenuItem> results = realm.where(RealmTreeMenuItem.class)
                .equalTo("IdParent", categoryId, Case.SENSITIVE)
                .findAll();


        // Copies are needed because managed Realm objects can no longer be read once realm.close()
        // runs below.
        ArrayList<TreeFilterMenuIconModel> listMenu = new ArrayList<>();
        if (results.size() > 0) {
            for (int i = 0; i < results.size(); i++) {
                TreeFilterMenuIconModel model = new TreeFilterMenuIconModel();
                RealmTreeMenuItem entity = results.get(i);
                model.setID(entity.getID());
                model.setName(entity.getName());
                model.setCount(entity.getCount());
                model.setCode(entity.getCode());
                model.setIconLink(entity.getIconLink());
                model.setIsCount(entity.getIsCount());
                model.setNoOrder(entity.getNoOrder());
                model.setTypeShow(entity.getTypeShow());
                model.setSelected(entity.getSelected());
                model.setIdParent(entity.getIdParent());
                model.setHighLight(entity.getHighLight());
                ArrayList<TreeFilterMenuIconModel> children = new ArrayList<>();
                // A row with null children still gets an empty child list, so callers never see
                // null from getChildrens on these models.
                if (entity.getChildrens() != null) {
                    for (ChildMenuEntity child : entity.getChildrens()) {

                        TreeFilterMenuIconModel modelChild = new TreeFilterMenuIconModel(
                                child.getID(),
                                child.getName(),
                                child.getCount(),
                                child.getCode(),
                                child.getIconLink(),
                                child.getIsCount(),
                                child.getNoOrder(),
                                child.getTypeShow(),
                                child.getSelected(),
                                child.getHighLight(),
                                child.getIdParent());
                        children.add(modelChild);
                    }

                }


                model.setChildrens(children);
                listMenu.add(model);
            }
        }

        // Closing this local instance does not affect the activity-wide realm field; it balances
        // the getDefaultInstance call above.
        realm.close();
        return listMenu;
    }

    /**
     * Reads every cached MenuEntity, the module list, into plain models. Unlike readTreeMenuIcons,
     * there is no filter, no children, and no parent or highlight fields are copied. An empty
     * cache yields an empty list.
     */
    public final List readMenuItems() {
        Realm realm = Realm.getDefaultInstance();
        final RealmResults<MenuEntity> results = realm.where(MenuEntity.class).findAll();
        ArrayList<TreeFilterMenuIconModel> listMenu = new ArrayList<>();
        if (results.size() > 0) {
            for (int i = 0; i < results.size(); i++) {
                TreeFilterMenuIconModel model = new TreeFilterMenuIconModel();
                MenuEntity entity = results.get(i);
                model.setID(entity.getID());
                model.setName(entity.getName());
                model.setCount(entity.getCount());
                model.setCode(entity.getCode());
                model.setIconLink(entity.getIconLink());
                model.setIsCount(entity.getIsCount());
                model.setNoOrder(entity.getNoOrder());
                model.setTypeShow(entity.getTypeShow());
                model.setSelected(entity.getSelected());
                listMenu.add(model);

            }
        }

        realm.close();
        return listMenu;
    }

    /**
     * Shows the search item and replaces layout_main with a fresh BusinessWorkflowMainFragment
     * tagged TAG_FRAGMENT_EVVELOR. The transaction goes on the back stack, so onBackPressed pops
     * it when more than one entry exists.
     */
    public final void openBusinessWorkflow() {
        if (getSupportFragmentManager() != null && !isDestroyed()) {
            if (searchMenuItem != null) searchMenuItem.setVisible(true);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            Bundle args = new Bundle();
            args.putString("strArg1", "INSTANCE_EVVELOR");
            // A new instance is created on every call and replaces the field, so the event
            // handlers and isModuleFragmentAdded always work with the latest one.
            businessWorkflowFragment = new BusinessWorkflowMainFragment();
            businessWorkflowFragment.setArguments(args);

            transaction.replace(R.id.layout_main, businessWorkflowFragment, "TAG_FRAGMENT_EVVELOR");
            transaction.addToBackStack(null);
            // Once the state is saved, the code uses commitAllowingStateLoss() instead of commit().
            // That call accepts losing the transaction if the activity state is restored.
            if (getSupportFragmentManager().isStateSaved()) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
        }
    }

    /**
     * Fragment fields assigned by the open methods and by openModuleFragment; each stays null
     * until its module has been opened once.
     */
    public DataWorkFragment dataWorkFragment;
    public BusinessWorkflowMainFragment businessWorkflowFragment;
    public BelneTecMainFragment belneTecFragment;
    public TimeSheetMainFragment timeSheetFragment;
    public BusinessTripMainFragment businessTripFragment;
    public RegisterRoomMainFragment registerRoomFragment;
    public StatisticalMainFragment statisticalFragment;
    public RegisterVehicleMainFragment registerVehicleFragment;
    public StationeryMainFragment stationeryFragment;
    public RenviVelMainFragment renviVelFragment;
    /**
     * Same pattern as openBusinessWorkflow for the Document module: shows the search item and puts
     * a new DataWorkFragment tagged TAG_FRAGMENT_DOCUMENT_WORK on the back stack.
     */
    public final void openDataWork() {
        if (getSupportFragmentManager() != null && !isDestroyed()) {
            if (searchMenuItem != null) searchMenuItem.setVisible(true);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            Bundle args = new Bundle();
            args.putString("strArg1", "INSTANCE_DATA_WORK");
            dataWorkFragment = new DataWorkFragment();
            dataWorkFragment.setArguments(args);

            transaction.replace(R.id.layout_main, dataWorkFragment, "TAG_FRAGMENT_DOCUMENT_WORK");
            transaction.addToBackStack(null);
            if (getSupportFragmentManager().isStateSaved()) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
        }
    }

    /**
     * Shared by MeetingRoom and Meetings. Unlike the Document, Task and workflow openers, it
     * leaves the search item's visibility as it was.
     */
    public final void openRegisterRoom() {
        if (getSupportFragmentManager() != null && !isDestroyed()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            Bundle args = new Bundle();
            args.putString("strArg1", "INSTANCE_REGISTER_ROOM");
            registerRoomFragment = new RegisterRoomMainFragment();
            registerRoomFragment.setArguments(args);

            transaction.replace(R.id.layout_main, registerRoomFragment, "TAG_FRAGMENT_REGISTER_ROOM");
            transaction.addToBackStack(null);
            if (getSupportFragmentManager().isStateSaved()) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
        }
    }

    public ProjectListFragment projectListFragment;
    public HelpDeskBgFragment helpDeskFragment;

    /**
     * Opens a new ProjectListFragment for Task with an extra "Task" argument next to strArg1, and
     * shows the search item.
     */
    public final void openTask() {
        if (getSupportFragmentManager() != null && !isDestroyed()) {
            if (searchMenuItem != null) searchMenuItem.setVisible(true);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            Bundle args = new Bundle();
            args.putString("strArg1", "INSTANCE_TASK");
            args.putString("Task", "Task");
            projectListFragment = new ProjectListFragment();
            projectListFragment.setArguments(args);

            transaction.replace(R.id.layout_main, projectListFragment, "TAG_FRAGMENT_TASK");
            transaction.addToBackStack(null);
            if (getSupportFragmentManager().isStateSaved()) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
        }
    }

    /**
     * Dispatches on the selected module code. An empty or unknown code does nothing. Stationery,
     * Vehicle, TimeSheet, BusinessTripRequest and Report leave the search item as it was;
     * DocumentLibrary and BelneTec show it (it opens their search screens).
     */
    public final void openModuleFragment() {
        switch (getSelectedModuleCode()) {
            case "Document":
                openDataWork();
                break;
            case "Stationery":
                // The inline cases repeat the open method pattern: skip when the fragment manager
                // is absent or the activity is destroyed, build a new fragment with its strArg1
                // instance key, replace layout_main under the tag that getFragmentTag returns, and
                // push onto the back stack.
                if (getSupportFragmentManager() != null && !isDestroyed()) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                    Bundle args = new Bundle();
                    args.putString("strArg1", "INSTANCE_STATIONERY");
                    stationeryFragment = new StationeryMainFragment();
                    stationeryFragment.setArguments(args);

                    transaction.replace(R.id.layout_main, stationeryFragment, "TAG_FRAGMENT_STATIONERY");
                    transaction.addToBackStack(null);
                    if (getSupportFragmentManager().isStateSaved()) {
                        transaction.commitAllowingStateLoss();
                    } else {
                        transaction.commit();
                    }
                }
                break;
            case "Vehicle":
                if (getSupportFragmentManager() != null && !isDestroyed()) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                    Bundle args = new Bundle();
                    args.putString("strArg1", "INSTANCE_REGISTER_VEHICLE");
                    registerVehicleFragment = new RegisterVehicleMainFragment();
                    registerVehicleFragment.setArguments(args);

                    transaction.replace(R.id.layout_main, registerVehicleFragment, "TAG_FRAGMENT_REGISTER_VEHICLE");
                    transaction.addToBackStack(null);
                    if (getSupportFragmentManager().isStateSaved()) {
                        transaction.commitAllowingStateLoss();
                    } else {
                        transaction.commit();
                    }
                }
                break;
            case "MeetingRoom":
                openRegisterRoom();
                break;
            case "Meetings":
                openRegisterRoom();
                break;
            case "TimeSheet":
                if (getSupportFragmentManager() != null && !isDestroyed()) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                    Bundle args = new Bundle();
                    args.putString("strArg1", "INSTANCE_TIMESHEET");
                    timeSheetFragment = new TimeSheetMainFragment();
                    timeSheetFragment.setArguments(args);

                    transaction.replace(R.id.layout_main, timeSheetFragment, "TAG_FRAGMENT_TIMESHEET");
                    transaction.addToBackStack(null);
                    if (getSupportFragmentManager().isStateSaved()) {
                        transaction.commitAllowingStateLoss();
                    } else {
                        transaction.commit();
                    }
                }
                break;
            case "BusinessTripRequest":
                if (getSupportFragmentManager() != null && !isDestroyed()) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                    Bundle args = new Bundle();
                    args.putString("strArg1", "INSTANCE_BUSINESSTRIP");
                    businessTripFragment = new BusinessTripMainFragment();
                    businessTripFragment.setArguments(args);

                    transaction.replace(R.id.layout_main, businessTripFragment, "TAG_FRAGMENT_BUSINESSTRIP");
                    transaction.addToBackStack(null);
                    if (getSupportFragmentManager().isStateSaved()) {
                        transaction.commitAllowingStateLoss();
                    } else {
                        transaction.commit();
                    }
                }
                break;
            case "HelpDesk":
                if (getSupportFragmentManager() != null && !isDestroyed()) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                    // HelpDesk is the only case that reuses its fragment: a new instance with
                    // arguments is built only while helpDeskFragment is null, and later selections
                    // replace layout_main with the same instance.
                    if (helpDeskFragment == null) {
                        Bundle args = new Bundle();
                        args.putString("strArg1", "INSTANCE_HELPDESK");
                        helpDeskFragment = new HelpDeskBgFragment();
                        helpDeskFragment.setArguments(args);
                    }
                    transaction.replace(R.id.layout_main, helpDeskFragment, "TAG_FRAGMENT_HELPDESK");
                    transaction.addToBackStack(null);
                    if (getSupportFragmentManager().isStateSaved()) {
                        transaction.commitAllowingStateLoss();
                    } else {
                        transaction.commit();
                    }
                }
                break;
            case "Task":
                openTask();
                break;
            case "Report":
                if (getSupportFragmentManager() != null && !isDestroyed()) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                    Bundle args = new Bundle();
                    args.putString("strArg1", "INSTANCE_STATISTICAL");
                    statisticalFragment = new StatisticalMainFragment();
                    statisticalFragment.setArguments(args);

                    transaction.replace(R.id.layout_main, statisticalFragment, "TAG_FRAGMENT_REPORT");
                    transaction.addToBackStack(null);
                    if (getSupportFragmentManager().isStateSaved()) {
                        transaction.commitAllowingStateLoss();
                    } else {
                        transaction.commit();
                    }
                }
                break;
            case "DocumentLibrary":
                if (getSupportFragmentManager() != null && !isDestroyed()) {
                    if (searchMenuItem != null) searchMenuItem.setVisible(true);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                    Bundle args = new Bundle();
                    args.putString("strArg1", "INSTANCE_DOCUMENTS_DIGITAL");
                    renviVelFragment = new RenviVelMainFragment();
                    renviVelFragment.setArguments(args);
                    transaction.replace(R.id.layout_main, renviVelFragment, "TAG_FRAGMENT_DOCUMENTS_DIGITAL");
                    transaction.addToBackStack(null);
                    if (getSupportFragmentManager().isStateSaved()) {
                        transaction.commitAllowingStateLoss();
                    } else {
                        transaction.commit();
                    }
                }
                break;
            case "BelneTec":
                if (getSupportFragmentManager() != null && !isDestroyed()) {
                    if (searchMenuItem != null) searchMenuItem.setVisible(true);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                    Bundle args = new Bundle();
                    args.putString("strArg1", "INSTANCE_DIGITAL_PROCEDURE");
                    // BelneTec gets an extra "BelneTec" argument, the same key and value the
                    // notification route puts on ProcedureDetailActivity.
                    args.putString("BelneTec", "BelneTec");
                    belneTecFragment = new BelneTecMainFragment();
                    belneTecFragment.setArguments(args);

                    transaction.replace(R.id.layout_main, belneTecFragment, "TAG_FRAGMENT_DIGITAL_PROCEDURE");
                    transaction.addToBackStack(null);
                    if (getSupportFragmentManager().isStateSaved()) {
                        transaction.commitAllowingStateLoss();
                    } else {
                        transaction.commit();
                    }
                }
                break;
            case "BusinessWorkflow":
                openBusinessWorkflow();
                break;
        }
    }

    /**
     * Swaps the toolbar into search mode: hides the drawer indicator, spinner, notification item,
     * QR button and search item, then fades in the search bar. The "more" search button appears
     * only when isBusinessWf is true; onOptionsItemSelected passes true for Document and
     * BusinessWorkflow and false for Task.
     */
    public final void showSearchMode(boolean isBusinessWf) {
        drawerToggle.setDrawerIndicatorEnabled(false);
        moduleSpinner.setVisibility(View.GONE);
        notificationMenuItem.setVisible(false);
        qrCodeButton.setVisibility(View.GONE);

        moreSearchButton.setVisibility(isBusinessWf ? View.VISIBLE : View.GONE);

        Animation mLoadAnimation = AnimationUtils.loadAnimation(context, R.anim.fadein);
        searchLayout.setVisibility(View.VISIBLE);
        searchLayout.startAnimation(mLoadAnimation);
        searchMenuItem.setVisible(false);
    }

    /**
     * Runs AppVersionChecker.instance on io, then writes the badge count on the main thread to
     * PrefsHelper, the launcher icon and notificationBadge. If the returned version is non-empty
     * and differs from "2.0.42", one is added. Example: count 3 with a different version gives 4
     * everywhere. A count of 0 always hides the in-app badge. If the check fails, count is used
     * unchanged.
     */
    public void updateNotificationBadge(int count) {
        Single.fromCallable(AppVersionChecker.instance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (!HomeMainActivity.this.isDestroyed()) {
                            PrefsHelper.setBadgeCount(count);
                            ShortcutBadger.applyCount(context, count);

                            if (count == 0) {
                                notificationBadge.setVisibility(View.GONE);
                            } else {
                                notificationBadge.setVisibility(View.VISIBLE);
                                notificationBadge.setText(Integer.toString(count));
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String version) {
                        // The version string is stored in Hawk under VERSION_CODE_NEW before the
                        // destroyed check, so it is kept even when the screen is gone.
                        Hawk.put("VERSION_CODE_NEW", version);
                        if (!isDestroyed()) {
                            if (!TextUtils.isEmpty(version) && !version.equals("2.0.42")) {
                                PrefsHelper.setBadgeCount(count + 1);
                                ShortcutBadger.applyCount(context, count + 1);

                                if (count == 0) {
                                    notificationBadge.setVisibility(View.GONE);
                                } else {
                                    notificationBadge.setVisibility(View.VISIBLE);
                                    notificationBadge.setText(Integer.toString(count + 1));
                                }

                            } else {
                                PrefsHelper.setBadgeCount(count);
                                ShortcutBadger.applyCount(context, count);

                                if (count == 0) {
                                    notificationBadge.setVisibility(View.GONE);
                                } else {
                                    notificationBadge.setVisibility(View.VISIBLE);
                                    notificationBadge.setText(Integer.toString(count));
                                }
                            }
                        }
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 999 is the one used when the notification view opens NotificationActivity;
        // coming back with RESULT_OK reloads the notification list and badge.
        if (resultCode == RESULT_OK) {
            if (requestCode == 999) {
                loadNotifications(false);
            }
        }
    }

    /**
     * An open drawer is closed, and the same press still goes on to pop a back-stack entry or
     * finish the activity. The first screen's entry is not popped, so Back there finishes.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
        androidx.fragment.app.FragmentManager fm = getSupportFragmentManager();

        if (fm.getBackStackEntryCount() > 1) {
            Log.i("MainActivity", "popping backstack");
            fm.popBackStack();
        } else {
            Log.i("MainActivity", "nothing on backstack, calling super");
            this.finish();
        }
    }

    /**
     * Starts true and is set again by the home button and restoreMenuSelection; it is set false
     * before the spinner moves in response to a ModuleMenuHomeEvent, and DashboardSelectedEvent
     * sets it directly.
     */
    public boolean dashboardSelected = true;

    public String searchKeyword = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // With the camera granted, the QR scanner opens at once. Otherwise a non-cancelable
            // rationale dialog is shown when Android asks for one, else the permission is
            // requested with code 2, which onRequestPermissionsResult handles.
            case R.id.img_qrcode:
                if (CommonUtils.hasPermission(this.context, Manifest.permission.CAMERA)) {
                    startActivity(new Intent(this, ScanQrCodeActivity.class));
                } else {
                    String[] cameraPermissions = CameraPermissionHolder.CAMERA_PERMISSIONS;

                    if (!PermissionUtils.hasSelfPermissions(this, cameraPermissions)) {
                        if (PermissionUtils.shouldShowRequestPermissionRationale(this, cameraPermissions)) {
                            CameraPermissionHolder.CameraPermissionCallback cameraPermissionCallback = new CameraPermissionHolder.CameraPermissionCallback(this);
                            new AlertDialog.Builder(this).setPositiveButton(R.string.text_accept, new DialogOkClickListener(this, cameraPermissionCallback)).setCancelable(false).setMessage(LanguageUtils.getLocalizedString(this.context, R.string.text_home_main_capquyenchupanh)).setTitle(LanguageUtils.getLocalizedString(this.context, R.string.text_home_main_capquyenungdung)).show();
                        } else {
                            ActivityCompat.requestPermissions(this, cameraPermissions, 2);
                        }
                    }
                }
                break;
            // The flag is set before setSelection(0), because changing the spinner position can
            // fire its item-selected listener straight away.
            case R.id.img_home_menu:
                drawerLayout.closeDrawers();
                dashboardSelected = true;
                moduleSpinner.setSelection(0);
                drawerLayout.closeDrawers();
                break;
            case R.id.img_setting_menu:
                collapseFabMenu();
                drawerLayout.closeDrawers();
                startActivity(new Intent(HomeMainActivity.this, SettingsActivity.class));
                break;
            // Logout asks for confirmation first. On confirm, a progress dialog appears, a
            // remove-device request carrying the stored Firebase token (empty when none is stored)
            // is sent on io, and logoutUser runs right away without waiting for that request.
            case R.id.img_logout_menu:
                collapseFabMenu();

                drawerLayout.closeDrawers();

                MaterialDialog.Builder confirmDialogBuilder = new MaterialDialog.Builder(this);
                confirmDialogBuilder
                        .content(LanguageUtils.getLocalizedString(this.context, R.string.text_home_main_bancochacmuondangxuat));
                confirmDialogBuilder
                        .positiveText(LanguageUtils.getLocalizedString(this.context, R.string.text_home_main_dongy));
                confirmDialogBuilder
                        .negativeText(LanguageUtils.getLocalizedString(this.context, R.string.text_home_main_huy));
                confirmDialogBuilder
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                showProgressDialog();

                                // The request carries the Firebase token stored in Hawk under
                                // TOKEN_FIREBASE, or an empty string when none is stored.
                                String deviceToken = Hawk.get("TOKEN_FIREBASE", "");

                                RemoveDeviceInfoRequest rqt = new RemoveDeviceInfoRequest(deviceToken);
                                Observable<EncryptedResponeModel> removeDeviceObservable = RetrofitFactory.buildPortalRetrofit(HomeMainActivity.this.context).create(SurePortalApi.class).removeDeviceInfo(rqt);
                                removeDeviceObservable.subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .subscribe(new Observer<EncryptedResponeModel>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(EncryptedResponeModel encryptedResponeModel) {

                                                if (!HomeMainActivity.this.isDestroyed()) {
                                                    Log.i("HomeMain", "Remove device success !");
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });


                                // Called immediately after the remove-device subscription starts;
                                // its reply only logs, and only if the activity still exists.
                                logoutUser(HomeMainActivity.this);
                            }
                        });
                confirmDialogBuilder
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                            }
                        });
                confirmDialogBuilder.show();
                break;
            case R.id.img_authority_menu:
                collapseFabMenu();
                drawerLayout.closeDrawers();
                startActivity(new Intent(HomeMainActivity.this, AuthorityActivity.class));

                break;
            // Toggles the FAB menu. Expanding swaps the icon and lifts logout, authority and
            // settings by dp_55, dp_105 and dp_155 so they stack above moreButton.
            case R.id.img_more_menu:
                if (fabMenuOpen == true) {
                    collapseFabMenu();
                } else {
                    fabMenuOpen = true;
                    moreButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_x_vector));
                    logoutButton.animate().translationY(-getResources().getDimension(R.dimen.dp_55));
                    authorityButton.animate().translationY(-getResources().getDimension(R.dimen.dp_105));
                    settingButton.animate().translationY(-getResources().getDimension(R.dimen.dp_155));
                }

                break;
            case R.id.img_contact_menu:
                collapseFabMenu();
                drawerLayout.closeDrawers();

                startActivity(new Intent(HomeMainActivity.this, ContactActivity.class));
                break;
            // Leaves search mode and opens the full search screen. For Document, typed text first
            // clears the fragment's keyword and reloads its list, then SearchDocumentActivity
            // opens. BusinessWorkflow opens its search screen with the tree menu rows. For other
            // modules only the toolbar is reset.
            case R.id.img_more_search:
                CommonUtils.hideKeyboard(this);
                resetToolbarMode();
                switch (getSelectedModuleCode()) {
                    case "Document":
                        if (!UiHelper.isTextEmpty(searchEditText)) {
                            // dataWorkFragment is dereferenced directly, so the Document fragment
                            // must have been opened before this branch runs.
                            dataWorkFragment.searchKeyword = "";
                            dataWorkFragment.loadDocuments(true);
                        }

                        startActivity(new Intent(HomeMainActivity.this, SearchDocumentActivity.class));

                        break;
                    case "BusinessWorkflow":
                        Intent businessWorkflowSearchIntent = new Intent(this, SearchBusinessWorkflowActivity.class);
                        // The statuses offered there are the rows of the workflow menu in the drawer.
                        businessWorkflowSearchIntent.putParcelableArrayListExtra("LIST_STATUS", new ArrayList<>(treeMenuAdapter.items));
                        startActivity(businessWorkflowSearchIntent);
                        break;
                }
                // The field is cleared only after the switch, so the isTextEmpty checks above
                // still see the text that was typed.
                searchEditText.setText("");
                break;
            // Leaves search mode without opening a search screen. If text was typed, the current
            // module's list reloads without a keyword: Document and Task clear their keyword
            // fields first, and BusinessWorkflow reloads with fixed department arguments and the
            // fragment's current category code.
            case R.id.img_hide_search:
                CommonUtils.hideKeyboard(this);
                resetToolbarMode();
                if (!UiHelper.isTextEmpty(searchEditText)) {
                    if (getSelectedModuleCode().equals("Document")) {
                        dataWorkFragment.searchKeyword = "";
                        dataWorkFragment.loadDocuments(true);
                    } else if (getSelectedModuleCode().equals("BusinessWorkflow")) {
                        businessWorkflowFragment.loadDocuments(true, "DEPARTMENT_ID", "DEPARTMENT_ID", businessWorkflowFragment.getCategoryCode(), "");
                    } else if (getSelectedModuleCode().equals("Task")) {
                        projectListFragment.keyWord = "";
                        projectListFragment.loadProjects(true);
                    }
                }
                searchEditText.setText("");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An ID_DOCUMENT extra in the launching intent opens that document's detail screen, but
        // only when the value is non-empty; this is separate from the Firebase payload that
        // loadData routes.
        if (getIntent().getStringExtra("ID_DOCUMENT") != null) {
            Bundle extras = getIntent().getExtras();
            documentId = extras.getString("ID_DOCUMENT");
            if (documentId != null && documentId.length() > 0) {
                Intent intent = new Intent(HomeMainActivity.this, InfoDocumentActivity.class);
                intent.putExtra("ID_DOCUMENT", documentId);
                startActivity(intent);
            }
        }
    }

    /**
     * Binds the notification action view, its count badge, the search item and the notification
     * item, so code that touches these needs this to have run. Tapping the notification view opens
     * NotificationActivity for result 999, and the first notification load starts here.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_main, menu);
        MenuItem itemVm = menu.findItem(R.id.action_notification);
        notificationView = itemVm.getActionView();
        searchMenuItem = menu.findItem(R.id.action_search);
        notificationMenuItem = menu.findItem(R.id.action_notification);
        notificationBadge = (TextView) notificationView.findViewById(R.id.txtCount);
        notificationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeMainActivity.this, NotificationActivity.class);
                startActivityForResult(intent, 999);
            }
        });

        loadNotifications(false);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the activity-wide Realm opened in setupViews; the code must not use that field
        // after this point.
        realm.close();
    }

    /**
     * Decrements the cached count of the tree menu item with event.idMenu, never below 0: a count
     * of 5 becomes 4 and a count of 0 stays 0. The menu is then reloaded from the network even
     * when the ID is empty or not found. Without a threadMode this runs on the posting thread, and
     * since Realm instances are tied to the thread that opened them, the event must be posted from
     * the main thread.
     */
    @Subscribe
    public void onMessageBackEvent(CountTotalMenuChildMessageEvent event) {
        if (event != null) {
            if (!event.idMenu.equals("")) {

                RealmTreeMenuItem menuRealmEntity = realm.where(RealmTreeMenuItem.class)
                        .equalTo("ID", event.idMenu)
                        .findFirst();
                if (menuRealmEntity != null) {
                    if (menuRealmEntity.getCount() > 0) {
                        // A write transaction is begun only when none is open yet, and the commit
                        // below closes it either way.
                        if (!realm.isInTransaction())
                            realm.beginTransaction();

                        // The setter changes the managed object inside the transaction;
                        // copyToRealmOrUpdate then writes it again under the same primary key.
                        menuRealmEntity.setCount(menuRealmEntity.getCount() - 1);
                        realm.copyToRealmOrUpdate(menuRealmEntity);
                        realm.commitTransaction();
                    }
                }
            }
        }
        loadMenu(selectedMenuIcon, false, true);
    }

    /**
     * Any MessageEvent reloads the notification list on the main thread without posting a system
     * notification.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        loadNotifications(false);
    }

    /** The document library's category chosen last, searched in by SearchRenviVelActivity. */
    public String catagoryName = "";

    /**
     * Only the category name is kept; it is passed to SearchRenviVelActivity when search is chosen
     * in DocumentLibrary.
     */
    @Subscribe
    public void onMessangeFromRenviVel(RenviVelEvent data) {

        if (data != null) {
            catagoryName = data.getCatelogyName();
            String url = data.getUrl();
        }

    }

    /**
     * True while the FAB menu is expanded; the img_more_menu branch reads it to decide between
     * expanding and collapsing.
     */
    public boolean fabMenuOpen = false;

    /**
     * An int posted on EventBus sets the badge text directly, without the version check, the
     * stored badge count or the launcher count that updateNotificationBadge writes.
     */
    @Subscribe
    public void onMessageEvent(int notificationCount) {
        if (!isDestroyed()) {
            notificationBadge.setVisibility(View.VISIBLE);
            notificationBadge.setText(Integer.toString(notificationCount));
        }
    }

    /**
     * Only the search action is handled. Document, Task and BusinessWorkflow switch the toolbar
     * into search mode, while BelneTec and DocumentLibrary open their own search screens. True is
     * returned for every item, so the menu never passes a selection on.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {

            switch (getSelectedModuleCode()) {
                case "Document":
                    showSearchMode(true);
                    break;
                case "Task":
                    showSearchMode(false);
                    break;
                case "BusinessWorkflow":
                    showSearchMode(true);
                    break;
                case "BelneTec":
                    startActivity(new Intent(this, SearchProcedureActivity.class));
                    break;
                case "DocumentLibrary":
                    // The category name last received from a RenviVelEvent goes along, or "" if
                    // none arrived.
                    startActivity(new Intent(this, SearchRenviVelActivity.class).putExtra("DIGITAL_DOCUMENT_CATELOGY_NAME", catagoryName));
                    break;
            }
        }
        return true;
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 2 with the camera denied: when Android no longer offers a rationale,
        // the user is sent to this app's system settings page after a toast; otherwise only the
        // toast is shown.
        if (requestCode == 2 && !PermissionUtils.verifyPermissions(grantResults)) {
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, CameraPermissionHolder.CAMERA_PERMISSIONS)) {
                CommonUtils.showToast(this.context, LanguageUtils.getLocalizedString(this.context, R.string.text_home_main_capquyensudungchucnang));
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + getPackageName()));
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                CommonUtils.showToast(this.context, LanguageUtils.getLocalizedString(this.context, R.string.text_home_main_capquyensudungchucnang));
            }
        }
        // 0 is PackageManager.PERMISSION_GRANTED. This check does not look at the request code, so
        // any grant whose first permission is the camera opens the scanner.
        if (grantResults.length > 0 && grantResults[0] == 0) {
            if (permissions[0].equals("android.permission.CAMERA")) {
                startActivity(new Intent(this, ScanQrCodeActivity.class));
            }
        }
    }

    /**
     * Logs in again on every resume with the stored user name and password. The language code
     * falls back to "vi-VN" when no current language, or none with a code, is saved, and
     * LoginResponseObserver handles the reply.
     */
    @Override
    public void onResume() {
        super.onResume();
        String id = PrefsHelper.getUserName();
        String pwd = PrefsHelper.getDataPassword();
        String langCode = "";
        LangCurrentModel lmdl = PrefsHelper.getLangCurrent();
        if (lmdl != null && lmdl.getLangCode() != null) {
            langCode = lmdl.getLangCode();
        } else {
            langCode = "vi-VN";
        }

        SurePortalRequests.loginAccount2(context, new LoginRequestModel(id, pwd, langCode))
                .subscribe(new LoginResponseObserver(this));
    }

    /**
     * Lets the dashboard set dashboardSelected directly.
     */
    @Subscribe
    public void onSelectedFromDashboard(DashboardSelectedEvent event) {
        dashboardSelected = event.isSelected();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registration here and unregistration in onStop mean every @Subscribe method receives
        // events only while the activity is started; events posted while it is stopped are not
        // delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {

        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Null-checked before use in the ModuleMenuHomeEvent handler.
     */
    public DashboardFragment dashboardFragment;

    /**
     * A DeptDB item selects the matching unit in the visible dashboard's unit spinner. Any other
     * item selects its module in the spinner, opens the fragment for Document, Task or
     * BusinessWorkflow, then polls every 500 ms until that fragment is attached and hands it the
     * item and list. Other module codes pass the poll on the first tick and get nothing handed
     * over.
     */
    @Subscribe
    public void onMessageBackEvent(ModuleMenuHomeEvent event) {
        if (event.treeMenuItem.getCode().equals("DeptDB")) {
            if (dashboardFragment != null) {
                if (dashboardFragment.isVisible()) {
                    // Select the unit in the dashboard spinner whose code matches the menu item
                    String id = event.treeMenuItem.getID();
                    // The loop does not stop at a match, so with several units carrying the same
                    // code the last one stays selected. spinnerTouched is set before each
                    // selection change.
                    for (int i = 0; i < dashboardFragment.unitAdapter.items.size(); i++) {
                        if (dashboardFragment.unitAdapter.items.get(i).getCode().equals(id)) {
                            dashboardFragment.spinnerTouched = true;
                            dashboardFragment.spUnit.setSelection(i);
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < spinnerModels.size(); i++) {
                if (spinnerModels.get(i).getCode() != null) {
                    if (spinnerModels.get(i).getCode().equals(event.moduleCode)) {
                        // dashboardSelected is cleared before setSelection so the spinner
                        // listener, which may fire at once, sees that the selection came from a
                        // menu event.
                        dashboardSelected = false;
                        moduleSpinner.setSelection(i);
                    }
                }
            }
            if (event.moduleCode.equals("Document")) {
                openDataWork();
            }
            if (event.moduleCode.equals("Task")) {
                openTask();
            }
            if (event.moduleCode.equals("BusinessWorkflow")) {
                openBusinessWorkflow();
            }
            // Poll until the opened fragment is attached, then hand it the selected menu item
            Observable.interval(500, 500, TimeUnit.MILLISECONDS)
                    .takeUntil(new Predicate() {
                        @Override
                        public boolean test(Object o) throws Exception {
                            if (HomeMainActivity.this.isDestroyed())
                                return true;

                            if (event.moduleCode.equals("Document"))
                                return dataWorkFragment.isAdded();

                            if (event.moduleCode.equals("Task"))
                                return projectListFragment.isAdded();

                            if (event.moduleCode.equals("BusinessWorkflow"))
                                return businessWorkflowFragment.isAdded();

                            return true;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Long o) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            // A completion caused by destruction skips the handoff; otherwise the
                            // attached fragment receives the tree item and its list.
                            if (!HomeMainActivity.this.isDestroyed()) {
                                if (event.moduleCode.equals("Document")) {
                                    dataWorkFragment.buildCategories(event.treeMenuItem, event.list);
                                }

                                if (event.moduleCode.equals("Task")) {
                                    projectListFragment.bindCategoryTree(event.treeMenuItem, event.list);
                                }

                                if (event.moduleCode.equals("BusinessWorkflow")) {
                                    businessWorkflowFragment.setupCategories(event.treeMenuItem, event.list);
                                }
                            }
                        }
                    });
        }

    }

    /**
     * Forces a network reload of the current menu and rechecks the processor and mode-10 lists;
     * the mode-20 list is not rechecked, and each recheck sends a request only while its cache is
     * empty.
     */
    @Subscribe
    public void onMessageBackEvent(ReloadChildMenuEvent event) {
        loadMenu(selectedMenuIcon, false, true);
        loadProcessors();
        loadPeopleMode10();
    }
}
