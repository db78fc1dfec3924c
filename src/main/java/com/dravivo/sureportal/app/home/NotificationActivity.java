/*
 * Lists notifications grouped by module, lets the user mark all shown rows through one server
 * call, and offers a store link when a newer app version is recorded. loadData writes to views
 * that setupViews looks up, so setupViews must have run first. loadData builds a flat list in
 * which each change of module code adds a title row plus a cloned plain copy of that first item.
 * The adapter built from that list feeds updateClearButton and updateMultiNotifications. Clearing
 * goes through a confirmation dialog, then a Retrofit request on the io scheduler, whose result
 * NotificationClearObserver handles on the main thread.
 */
package com.dravivo.sureportal.app.home;

import app.adapter.NotificationAdapter;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.home.callback.NotificationClearObserver;
import app.prefs.PrefsHelper;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;
import app.util.LanguageUtils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.home.ListNotificationRespone;
import com.dravivo.sureportal.models.home.NotificationModel;
import com.dravivo.sureportal.models.home.UpdateMultiNotificationsRequest;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class NotificationActivity extends BaseAuthorizeActivity implements NotificationAdapter.NotificationListener {

    /**
     * These views are found by id in setupViews rather than through a binding class.
     */
    public SPHeader spHeader;
    public SPRecyclerView rcvList;
    public RelativeLayout layoutUpdate;
    public TextView tvNoNotification, tvUpdate,tvNewVersion, txtVersion;

    public static final int defaultIndex = 0;

    public boolean openDocument = false;
    public boolean openTask = false;
    public boolean openBusinessWorkflow = false;

    /**
     * Set in loadData only when a list is present. updateClearButton and updateMultiNotifications
     * both read adapter.notifications from it.
     */
    public NotificationAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notification;
    }

    @Override
    public void setupViews() {
        this.spHeader = findViewById(R.id.spHeader);
        this.rcvList = findViewById(R.id.rcv_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.rcvList.setLayoutManager(layoutManager);
        tvNoNotification = findViewById(R.id.text_home_notification_banchuacothongbao);
        tvUpdate = findViewById(R.id.text_home_notification_capnhat);
        layoutUpdate = findViewById(R.id.layout_update);
        tvNewVersion = findViewById(R.id.text_home_notification_bancapnhatmoi);
        txtVersion = findViewById(R.id.txt_version);

        tvNewVersion.setText(LanguageUtils.getLocalizedString(context, R.string.text_home_notification_bancapnhatmoi));
        tvUpdate.setText(LanguageUtils.getLocalizedString(context, R.string.text_home_notification_capnhat));
        spHeader.setTitleName(LanguageUtils.getLocalizedString(context, R.string.text_home_notification_thongbao));
        // The first right header button acts as the clear-all action. Its visibility is decided
        // later by updateClearButton.
        this.spHeader.mTextViewRightOne.setText(LanguageUtils.getLocalizedString(context, R.string.text_home_notification_xoahet));
        this.spHeader.mTextViewRightOne.setBackground(getResources().getDrawable(R.drawable.bg_button_header_two));
        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onImageLeftClick() {
                // Signals RESULT_OK to the caller before closing, the same way the back key does.
                setResult(RESULT_OK);
                NotificationActivity.this.finish();
            }

            @Override
            public void onRightOneClick() {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(NotificationActivity.this);
                builder.content(LanguageUtils.getLocalizedString(context, R.string.text_home_notification_bancochacmuonxoathongbao));
                builder.positiveText(LanguageUtils.getLocalizedString(context, R.string.text_home_notification_dongy));
                builder.negativeText(LanguageUtils.getLocalizedString(context, R.string.text_home_notification_huy));
                // Only the positive button sends the clear request; the negative button just
                // dismisses the dialog.
                builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        NotificationActivity.this.updateMultiNotifications();
                    }
                });
                builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                });
                builder.show();


            }

            @Override
            public void onRightTwoClick() {

            }

            @Override
            public void onRightThreeClick() {

            }
        });
    }

    @Override
    public void loadData() {
        tvNoNotification.setText(LanguageUtils.getLocalizedString(context, R.string.text_home_notification_banchuacothongbao));

        // Reads one module's list handed over by NotificationModuleActivity, else the list cached
        // in Hawk under this key; no network call is made here.
        ListNotificationRespone response = getIntent().hasExtra("TYPE_NOTIFICATION") ? (ListNotificationRespone) getIntent().getParcelableExtra("TYPE_NOTIFICATION") : Hawk.get("LIST_NOTIFICATION");

        if (response != null && response.getData() != null) {

            ArrayList<NotificationModel> notificationModels = new ArrayList<>();

            // haveNoti holds the last module code seen, so grouping relies on items of one module
            // arriving next to each other. For example, codes Document, Document, Task give five
            // rows: Document title, its copy, the second Document, Task title, its copy. An order
            // of Document, Task, Document would give Document a second title.
            String haveNoti = "";
            for (NotificationModel model : response.getData()) {
                if (!haveNoti.equals(model.getModuleCode())) {
                    // The first item of each run is flagged as a title and gets a localized
                    // heading chosen by module code. Codes not listed in the switch get the
                    // general heading.
                    model.setTitle(true);
                    switch (model.getModuleCode()) {
                        case "BusinessWorkflow":
                            model.setTitle(LanguageUtils.getLocalizedString(context, R.string.text_home_notification_trinhkydientu));
                            break;
                        case "Document":
                            model.setTitle(LanguageUtils.getLocalizedString(context, R.string.text_home_notification_vanban));
                            break;
                        case "MeetingRoom":
                            model.setTitle(LanguageUtils.getLocalizedString(context, R.string.text_home_notification_dangkyphong));
                            break;
                        case "TaskVer2":
                            model.setTitle(LanguageUtils.getLocalizedString(context, R.string.text_home_notification_congviec));
                            break;
                        default:
                            model.setTitle(LanguageUtils.getLocalizedString(context, R.string.text_home_notification_chung));
                            break;
                    }
                    haveNoti = model.getModuleCode();
                    notificationModels.add(model);

                    //clone item và set isTitle false để đưa vào list hiển thị
                    try {
                        // If cloning fails, only the stack trace is printed: the title row stays,
                        // but that item gets no plain row.
                        NotificationModel childItem = (NotificationModel) model.clone();
                        childItem.setTitle(false);
                        notificationModels.add(childItem);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }

                } else {
                    notificationModels.add(model);
                }
            }

            this.adapter = new NotificationAdapter(notificationModels, this);

            // Must come after the adapter is created, because it reads adapter.notifications.
            updateClearButton();

            this.adapter.listener = this;
            this.rcvList.setAdapter(adapter);

        } else {
            // With neither a passed nor a cached list, the recycler is given no adapter.
            this.rcvList.setAdapter(null);
        }

        // The update banner shows only when the stored newer version code is non-empty and differs
        // from the literal "2.0.42". For example, a stored "2.0.50" shows the localized version
        // label, a space, then "2.0.50".
        if (!TextUtils.isEmpty(PrefsHelper.getVersionCodeNew()) && !PrefsHelper.getVersionCodeNew().equals("2.0.42")) {
            txtVersion.setText(LanguageUtils.getLocalizedString(context,R.string.text_home_notification_phienban).concat(" ").concat(PrefsHelper.getVersionCodeNew()));
            layoutUpdate.setVisibility(View.VISIBLE);
        } else {
            layoutUpdate.setVisibility(View.GONE);
        }

        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appPackageName = getPackageName();
                try {
                    // The market: scheme opens an installed store app. When no app handles it, the
                    // ActivityNotFoundException branch opens the store's web page for the same
                    // package instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

    }

    public final void updateClearButton() {
        // Clear-all needs more than one row. A single notification still gives two rows (the title
        // row and its copy), so the button shows; it hides only when the clone failed or the list
        // has no rows.
        if (adapter.notifications != null && adapter.notifications.size() > 1) {
            spHeader.getmTextViewRightOne().setVisibility(View.VISIBLE);
        }else{
            spHeader.getmTextViewRightOne().setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Sets RESULT_OK before closing, matching the header's back arrow.
        setResult(RESULT_OK);
        NotificationActivity.this.finish();
        super.onBackPressed();
    }

    private void updateMultiNotifications() {

        showProgressDialog();

        List<String> itemIDsParameter = new ArrayList<>();
        List<String> itemTypesParameter = new ArrayList<>();

        // Every row adds its item ID and type, including title rows and their clones, so the first
        // item of each module appears twice in the request. The two lists stay index-aligned.
        for (NotificationModel model : adapter.notifications){
            itemIDsParameter.add(model.getItemID());
            itemTypesParameter.add(model.getItemType());
        }

        UpdateMultiNotificationsRequest request = new UpdateMultiNotificationsRequest(itemIDsParameter, itemTypesParameter);

        Retrofit retrofit = RetrofitFactory.buildPortalRetrofit(context);

        SurePortalApi api = retrofit.create(SurePortalApi.class);

        // The request runs on the io scheduler and NotificationClearObserver receives its outcome
        // on the main thread. The progress dialog opened above is not closed in this method.
        api.updateMultiNotifications(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NotificationClearObserver(this));
    }
}
