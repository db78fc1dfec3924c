/*
 * Shows the user's settings screen and restores its values: profile details, sync period and range
 * spinners, several switches, sort order, language choice, the size of downloaded module files,
 * and a few actions. loadData builds each spinner's fixed option list and fills the language list
 * cached under LIST_LANG. It then attaches the app's listener classes and selects the values
 * stored in Hawk or PrefsHelper. A long press on the version label collects string resources by
 * reflection, splits them into batches in pendingBatches, and uploads them one batch at a time
 * through uploadNextBatch. The clear-data action deletes module files and refreshes the size label
 * through updateDownloadSize.
 */
package com.dravivo.sureportal.app.home;

import app.adapter.ArrowSpinnerAdapter;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.home.callback.SettingsChangePasswordClickListener;
import app.home.callback.PeriodSyncSpinnerListener;
import app.home.callback.SettingsTimePeriodListener;
import app.home.callback.SettingsLanguageListener;
import app.home.callback.NotificationSwitchListener;
import app.home.callback.AutoDownloadAttachSwitchListener;
import app.home.callback.AutoDownloadAttachToggleListener;
import app.home.callback.OnCreateWorkSwitchListener;
import app.home.callback.ChooseTimeSwitchListener;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import app.prefs.PrefsHelper;
import app.ui.helpers.UiHelper;
import com.afollestad.materialdialogs.MaterialDialog;
import io.reactivex.Observer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.login.ChangePasswordActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.StatusRequestModel;
import com.dravivo.sureportal.models.home.UpdateResourceModel;
import com.dravivo.sureportal.models.home.UpdateResourceRequest;
import com.dravivo.sureportal.models.login.GetAllLanguagesModel;
import com.dravivo.sureportal.models.login.GetAllLanguagesResponse;
import com.dravivo.sureportal.models.login.LangCurrentModel;
import com.dravivo.sureportal.models.login.LoginResponseModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.SPSwitchView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * The layout comes from getLayoutResId, views are bound in setupViews, and all content and
 * listeners are set up in loadData.
 */
public class SettingsActivity extends BaseAuthorizeActivity {

    /* MAIN LAYOUT */

    @BindView(R.id.txt_email)
    public TextView txtEmail;
    @BindView(R.id.img_avatar)
    public ImageView imgAvatar;
    @BindView(R.id.txt_fullname)
    public TextView txtFullname;

    /* PERIOD SYNC */

    @BindView(R.id.sp_period_sync)
    public Spinner spPeriodSync;
    /**
     * Options for the sync-period spinner, rebuilt on each loadData call; each item's Code is
     * compared with the stored PERIOD_SYNC value.
     */
    public ArrayList<SPSpinnerModel> periodSyncItems;
    public ArrowSpinnerAdapter periodSyncAdapter;

    /* TIME PERIOD SYNC*/

    @BindView(R.id.sp_time_period_sync)
    public Spinner spTimePeriodSync;
    /**
     * Options for the time-range spinner; each item's Code is compared with the stored
     * TIME_PERIOD_SYNC value.
     */
    public ArrayList<SPSpinnerModel> timePeriodSyncItems;
    public ArrowSpinnerAdapter timePeriodSyncAdapter;

    /* NOTIFICATION */

    @BindView(R.id.swt_notification)
    public SPSwitchView swtNotification;

    /* AUTO DOWNLOAD */

    @BindView(R.id.swt_download_attach)
    public SPSwitchView swtDownloadAttach;

    @BindView(R.id.swt_animation)
    public SPSwitchView swtAnimation;

    /* CREATE WORK */

    @BindView(R.id.swt_create_work)
    public SPSwitchView swtCreateWork;

    @BindView(R.id.swt_choose_time)
    public SPSwitchView swtChooseTime;

    /* SORTTING */

    @BindView(R.id.sp_sort)
    public Spinner spSort;
    /**
     * Two sort options; spSort is reset to the first one on each load and no stored value is read
     * for it.
     */
    public ArrayList<SPSpinnerModel> sortItems;
    public ArrowSpinnerAdapter sortAdapter;

    /* LANGUAGE */

    @BindView(R.id.layout_lang)
    public RelativeLayout layoutLang;

    @BindView(R.id.sp_lang)
    public Spinner spLang;
    public ArrowSpinnerAdapter langAdapter;

    /**
     * Built from the cached language list; stays null when LIST_LANG is missing, in which case the
     * language row is hidden.
     */
    public ArrayList<SPSpinnerModel> langItems;

    /* CHANGE PASSWORD OTP*/
    @BindView(R.id.txt_change_password_otp)
    public TextView txtChangePasswordOTP;

    /* SIZE DOWNLOAD */
    @BindView(R.id.txt_size_download)
    public TextView txtSizeDownload;

    /* VERSION APP */
    @BindView(R.id.txt_version)
    public TextView txtVersion;

    /* SYNC */
    public boolean syncing = false;

    /**
     * A long press on this label starts the string-resource upload set up at the end of loadData.
     */
    @BindView(R.id.text_login_login_phienban)
    public TextView textLoginLoginPhienban;

    /**
     * Batches waiting to be uploaded; null until the first long press, replaced by a fresh queue
     * on every long press and drained from the head by uploadNextBatch.
     */
    public Queue<ArrayList<UpdateResourceModel>> pendingBatches;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_settings;
    }

    @Override
    public void setupViews() {
        // Binds against the decor view, so every @BindView field is null until this has run;
        // loadData reads them and depends on this having happened first.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void loadData() {
        // Translates texts across the whole view tree through LanguageUtils before the dynamic
        // labels below are filled.
        LanguageUtils.translateLayout(getWindow().getDecorView(), context);

        //getTypeOTP
        int typeOTP = Hawk.get("TYPE_OTP", 0);
        // The OTP password entry is shown only when the stored TYPE_OTP is exactly 2; a missing
        // key reads as 0 and hides it.
        if(typeOTP == 2)
            txtChangePasswordOTP.setVisibility(View.VISIBLE);
        else
            txtChangePasswordOTP.setVisibility(View.GONE);


        //user info
        LoginResponseModel.DataBean userInfo = PrefsHelper.getUserInfo();

        // Profile fields come from the user info saved in PrefsHelper; CommonUtils loads the
        // avatar into imgAvatar.
        txtFullname.setText(userInfo.getFullName());
        txtEmail.setText(userInfo.getEmail());
        CommonUtils.loadAvatarTask(userInfo.getPicture(), imgAvatar, this);

        // Version app
        String versionName = "2.0.42";
        txtVersion.setText(versionName);

        /* MAIN */

        // mặc định Thủ công
        // Period Sync
        periodSyncItems = new ArrayList<>();

        // Each option gets a localized DisplayName and a Code that is saved and matched later;
        // items are added in this order, so this order decides the index the restore loop finds.
        SPSpinnerModel newPeriod0 = new SPSpinnerModel();
        newPeriod0.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_home_setting_thucong);
        // "-1" is also the default PERIOD_SYNC value read further down, so a user with no stored
        // choice lands on this first item.
        newPeriod0.Code = "-1";
        newPeriod0 = UiHelper.addModelAndCreate(periodSyncItems, newPeriod0);

        SPSpinnerModel newPeriod1 = new SPSpinnerModel();
        newPeriod1.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_home_setting_tucthoi);
        newPeriod1.Code = "777777";
        newPeriod1 = UiHelper.addModelAndCreate(periodSyncItems, newPeriod1);



        SPSpinnerModel newPeriod = new SPSpinnerModel();
        newPeriod.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_home_setting_15phut);
        newPeriod.Code = "15";
        newPeriod = UiHelper.addModelAndCreate(periodSyncItems, newPeriod);

        SPSpinnerModel newPeriod2 = new SPSpinnerModel();
        newPeriod2.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_home_setting_30phut);
        newPeriod2.Code = "30";
        newPeriod2 = UiHelper.addModelAndCreate(periodSyncItems, newPeriod2);

        SPSpinnerModel newPeriod3 = new SPSpinnerModel();
        newPeriod3.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_home_setting_1tieng);
        newPeriod3.Code = "60";
        newPeriod3 = UiHelper.addModelAndCreate(periodSyncItems, newPeriod3);

        SPSpinnerModel newPeriod4 = new SPSpinnerModel();
        newPeriod4.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_home_setting_2tieng);
        newPeriod4.Code = "120";
        newPeriod4 = UiHelper.addModelAndCreate(periodSyncItems, newPeriod4);

        SPSpinnerModel newPeriod5 = new SPSpinnerModel();
        newPeriod5.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_home_setting_4tieng);
        newPeriod5.Code = "240";
        newPeriod5 = UiHelper.addModelAndCreate(periodSyncItems, newPeriod5);

        newPeriod = new SPSpinnerModel();
        newPeriod.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_home_setting_7ngay);
        newPeriod.Code = "10080";
        periodSyncItems.add(newPeriod);

        // The adapter takes the closed-spinner layout, the dropdown row layout, the items and the
        // arrow drawable.
        periodSyncAdapter = new ArrowSpinnerAdapter(this, R.layout.item_spinner_left_white, R.layout.item_dropdown, periodSyncItems, R.drawable.ic_down_white_vector);
        spPeriodSync.setAdapter(periodSyncAdapter);

        /* TIME PERIOD */
        timePeriodSyncItems = new ArrayList<>();

        SPSpinnerModel newTimePeriod = new SPSpinnerModel();
        newTimePeriod.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_home_setting_1ngay);
        // The stored default TIME_PERIOD_SYNC is "15", which matches this list's third item, not
        // this first one.
        newTimePeriod.Code = "1";
        newTimePeriod = UiHelper.addModelAndCreate(timePeriodSyncItems, newTimePeriod);


        SPSpinnerModel newTimePeriod0 = new SPSpinnerModel();
        newTimePeriod0.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_home_setting_3ngay);
        newTimePeriod0.Code = "3";
        newTimePeriod0 = UiHelper.addModelAndCreate(timePeriodSyncItems, newTimePeriod0);

        SPSpinnerModel newTimePeriod1 = new SPSpinnerModel();
        newTimePeriod1.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_home_setting_15ngay);
        newTimePeriod1.Code = "15";
        newTimePeriod1 = UiHelper.addModelAndCreate(timePeriodSyncItems, newTimePeriod1);

        SPSpinnerModel newTimePeriod2 = new SPSpinnerModel();
        newTimePeriod2.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_home_setting_1thang);
        newTimePeriod2.Code = "30";
        newTimePeriod2 = UiHelper.addModelAndCreate(timePeriodSyncItems, newTimePeriod2);

        SPSpinnerModel newTimePeriod3 = new SPSpinnerModel();
        newTimePeriod3.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_home_setting_2thang);
        newTimePeriod3.Code = "60";
        newTimePeriod3 = UiHelper.addModelAndCreate(timePeriodSyncItems, newTimePeriod3);

        newTimePeriod = new SPSpinnerModel();
        newTimePeriod.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_home_setting_3thang);
        newTimePeriod.Code = "90";
        timePeriodSyncItems.add(newTimePeriod);

        timePeriodSyncAdapter = new ArrowSpinnerAdapter(this, R.layout.item_spinner_left_white, R.layout.item_dropdown, timePeriodSyncItems, R.drawable.ic_down_white_vector);
        spTimePeriodSync.setAdapter(timePeriodSyncAdapter);

        /* SORTING */

        // Sort
        sortItems = new ArrayList<>();

        SPSpinnerModel newSort = new SPSpinnerModel();
        newSort.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_home_setting_tangdanvitri);
        newSort.Code = "60";
        newSort = UiHelper.addModelAndCreate(sortItems, newSort);

        newSort = new SPSpinnerModel();
        newSort.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_home_setting_giamdanvitri);
        newSort.Code = "120";
        sortItems.add(newSort);

        sortAdapter = new ArrowSpinnerAdapter(this, R.layout.item_spinner_left_white, R.layout.item_dropdown, sortItems, R.drawable.ic_down_white_vector);
        spSort.setAdapter(sortAdapter);

        // Always starts on the first sort option.
        spSort.setSelection(0);

        /* DISPLAY */

        GetAllLanguagesResponse listLanguageDB = Hawk.get("LIST_LANG");

        // Language controls appear only when a language list was cached under LIST_LANG with
        // non-null data; an empty data list still shows the row, with an empty spinner.
        if(listLanguageDB != null && listLanguageDB.getData() != null) {

            langItems = new ArrayList<>();
            for(GetAllLanguagesModel item : listLanguageDB.getData()){
                SPSpinnerModel langItem = new SPSpinnerModel();
                // Code holds the language culture, compared with the current language code below;
                // Code2 keeps the language version alongside it.
                langItem.DisplayName = item.getName();
                langItem.Code = item.getLanguageCulture();
                langItem.Code2 = item.getVersion();

                langItems.add(langItem);
            }

            langAdapter = new ArrowSpinnerAdapter(this, R.layout.item_spinner_left_white, R.layout.item_dropdown, langItems, R.drawable.ic_down_white_vector);
            spLang.setAdapter(langAdapter);

            // get lang current
            LangCurrentModel model = PrefsHelper.getLangCurrent();

            // Scans every item without breaking, so if several share the current code the last one
            // is selected; with no match the spinner keeps its initial position.
            for(int i = 0; i < langAdapter.getCount(); i++){
                if(langAdapter.getItem(i).getCode().equals(model.getLangCode()))
                    spLang.setSelection(i);
            }

            layoutLang.setVisibility(View.VISIBLE);
        }
        else{
            layoutLang.setVisibility(View.GONE);
        }

        /* EVENTS */

        spPeriodSync.setOnItemSelectedListener(new PeriodSyncSpinnerListener(this));
        // Each listener class is given this activity. The language listener is attached even when
        // the language row is hidden and spLang has no adapter.
        spTimePeriodSync.setOnItemSelectedListener(new SettingsTimePeriodListener(this));
        spLang.setOnItemSelectedListener(new SettingsLanguageListener(this));
        swtNotification.setOnCheckedChangeListener(new NotificationSwitchListener(this));
        swtDownloadAttach.setOnCheckedChangeListener(new AutoDownloadAttachSwitchListener(this));
        swtAnimation.setOnCheckedChangeListener(new AutoDownloadAttachToggleListener(this));
        swtCreateWork.setOnCheckedChangeListener(new OnCreateWorkSwitchListener(this));
        swtChooseTime.setOnCheckedChangeListener(new ChooseTimeSwitchListener(this));
        txtChangePasswordOTP.setOnClickListener(new SettingsChangePasswordClickListener(this));

        // setup value

        updateDownloadSize();

        // Defaults when nothing is stored: "-1" selects the first period option and "15" the third
        // time-range option. A stored code that is not in the list leaves the spinner where it is.
        String selectedPeriod = Hawk.get("PERIOD_SYNC", "-1");
        String selectedTimePeriod = Hawk.get("TIME_PERIOD_SYNC", "15");

        for(int i = 0; i < periodSyncAdapter.getCount(); i++){
            if(periodSyncAdapter.getItem(i).getCode().equals(selectedPeriod))
                spPeriodSync.setSelection(i);
        }

        for(int i = 0; i < timePeriodSyncAdapter.getCount(); i++){
            if(timePeriodSyncAdapter.getItem(i).getCode().equals(selectedTimePeriod))
                spTimePeriodSync.setSelection(i);
        }

        // Notification, attachment download and create-work are switched on when their Hawk keys
        // are missing; the animation and choose-time switches take their state from PrefsHelper.
        swtNotification.setChecked(Hawk.get("IS_RECEIVE_NOTIFICATION", true));
        swtDownloadAttach.setChecked(Hawk.get("IS_AUTO_DOWNLOAD_ATTACH", true));
        swtAnimation.setChecked(PrefsHelper.isAnimation());

        swtCreateWork.setChecked(Hawk.get("IS_ON_CREATE_WORK", true));
        swtChooseTime.setChecked(PrefsHelper.isOnChooseTime());

        // Each long press rebuilds the whole upload queue from scratch and assigns it to
        // pendingBatches, so a chain that is still running continues from the new queue.
        textLoginLoginPhienban.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommonUtils.vibrate2(context, 150);

                List<UpdateResourceModel> allLang = new ArrayList<>();
                // Reads every public field of the generated R.string class by reflection; each
                // field holds an int resource id.
                Field[] fields = R.string.class.getFields();
                for (Field field : fields) {
                    try {
                        String key = field.getName();
                        String[] parts = key.split("_");

                        // Only keys with exactly four underscore-separated parts and a listed
                        // second part are kept. For example, text_home_setting_15phut splits into
                        // text, home, setting and 15phut, and passes because its second part is
                        // home.
                        if (parts.length != 4) continue;
                        if (!(parts[1].equals("common") || parts[1].equals("login") || parts[1].equals("home") ||
                                parts[1].equals("document") || parts[1].equals("task") || parts[1].equals("contact") ||
                                parts[1].equals("workflow") || parts[1].equals("renvivel") || parts[1].equals("meeting")))
                            continue;

                        // The fields are static, so the argument to getInt is ignored; the text is
                        // read through context.getResources(), not through LanguageUtils.
                        int resId = field.getInt(R.string.class);
                        String value = context.getResources().getString(resId);

                        // Every entry is tagged with the fixed culture vi-VN and the platform
                        // Android, whatever language the text was resolved in.
                        allLang.add(new UpdateResourceModel(key, "vi-VN", value, "Android"));

                    } catch (Exception ignore) {
                        // Có thể có key không phải String hoặc lỗi, bỏ qua
                    }
                }

                // Gửi từng batch lần lượt qua queue
                pendingBatches = new LinkedList<>();
                // Splits the list into batches of at most 200. With 450 keys the queue holds 200,
                // 200 and 50; with no matching keys it stays empty, and uploadNextBatch returns at
                // once.
                int size = 200;
                for (int i = 0; i < allLang.size(); i += size) {
                    List<UpdateResourceModel> batch = allLang.subList(i, Math.min(i + size, allLang.size()));
                    // subList is only a view of allLang, so each batch is copied into its own
                    // ArrayList before it is queued.
                    pendingBatches.add(new ArrayList<>(batch));
                }

                // Only the first batch is sent from here; the rest follow from onComplete.
                uploadNextBatch();
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }

    /**
     * Shows the total size of the module folder under the app's internal files directory, as the
     * number and unit returned by formatFileSizeParts. Any exception is swallowed and leaves the
     * label unchanged.
     */
    public final void updateDownloadSize() {
        try {
            String path = context.getFilesDir().getPath().concat("/module");
            File file = new File(path);
            String[] formatSize = CommonUtils.formatFileSizeParts(CommonUtils.getFolderSize(file), 0);
            txtSizeDownload.setText(formatSize[0].toString() + " " + formatSize[1].toString());
        }
        catch (Exception ignore) { }
    }

    /**
     * Sends the head of pendingBatches and moves to the next batch when the request completes, so
     * batches go out one at a time in queue order. pendingBatches must be set before the call, and
     * an empty queue ends the chain.
     */
    public final void uploadNextBatch() {
        if (pendingBatches.isEmpty()) {
            return;
        }

        ArrayList<UpdateResourceModel> batch = pendingBatches.poll();
        Log.e("DevTester", batch.size() + " !");
        UpdateResourceRequest request = new UpdateResourceRequest(batch);

        // A new Retrofit-backed API instance is built for each batch.
        SurePortalApi api = RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class);

        // The request runs on the io scheduler and the callbacks run on the main thread, so the
        // toast and the follow-up call happen on the UI thread.
        api.updateResource(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) { }

                    @Override
                    public void onNext(Object response) {
                        // The response is an encrypted wrapper: its D field holds the payload,
                        // which CommonUtils decrypts and Gson parses into a StatusRequestModel.
                        EncryptedResponeModel dataResponse = (EncryptedResponeModel) response;
                        Gson gson = new Gson();

                        String jsonOutput = dataResponse.getD();
                        StatusRequestModel status = gson.fromJson(CommonUtils.decryptPayload(jsonOutput), StatusRequestModel.class);
                        // Feedback is given only when the status equals STATUS_SUCCESS and data is
                        // true; any other result is silent, and the chain still moves on at
                        // completion.
                        if(status.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()
                                && status.isData()){
                            CommonUtils.vibrate2(context, 150);
                            CommonUtils.showToastIfNotEmpty(context, UiHelper.newBuilderFrom("Update resource language with ").append(batch.size()).append(" key success!").toString());
                        }
                    }

                    // Errors are dropped. Since only onComplete calls uploadNextBatch, a failed
                    // batch ends the chain and leaves the remaining batches in pendingBatches.
                    @Override
                    public void onError(Throwable e) { }

                    @Override
                    public void onComplete() {
                        // Runs only after the current request has completed, so the next request
                        // never overlaps it.
                        uploadNextBatch(); // gọi batch tiếp theo nếu còn
                    }
                });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Handles clicks on the back arrow, the clear-data label and the change-password label.
     */
    @OnClick({R.id.img_back, R.id.text_home_setting_xoa, R.id.text_home_setting_thaydoimatkhau})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            // Deletion needs confirmation: only the positive button clears module files, and the
            // size label is refreshed right afterwards so it reflects the emptied folder.
            case R.id.text_home_setting_xoa:
                MaterialDialog.Builder confirmDialog = new MaterialDialog.Builder(this);
                confirmDialog.content(LanguageUtils.getLocalizedString(context, R.string.text_home_setting_xoatatcadulieudongbo));
                confirmDialog.positiveText(LanguageUtils.getLocalizedString(context, R.string.text_home_setting_dongy));
                confirmDialog.negativeText(LanguageUtils.getLocalizedString(context, R.string.text_home_setting_huy));
                confirmDialog.onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which){
                        CommonUtils.clearModuleFiles(context);
                        updateDownloadSize();
                    }
                });
                confirmDialog.onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog appDialog, com.afollestad.materialdialogs.DialogAction dialogAction) {
                        appDialog.dismiss();
                    }
                });
                confirmDialog.show();
                break;

            case R.id.text_home_setting_thaydoimatkhau:
                // Opens the password change screen directly; txtChangePasswordOTP has its own
                // click listener and is shown only when TYPE_OTP is 2.
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
        }
    }
}
