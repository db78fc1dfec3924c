/*
 * Runs the server setup screen: a server address field with an http or https prefix, two
 * permission checkboxes and a language picker that relabels the screen in Vietnamese or Russian.
 * setupViews decides whether to stay: if no server name is saved, or phone-state or storage
 * permission is missing, it wipes shared preferences except two kept files; otherwise it forwards
 * to LoginActivity and finishes. loadData uses the powerMenu that setupViews builds, so setupViews
 * must run first. loadData fills the menu, presets an https address and attaches listener objects
 * that receive this activity. Two seconds later it asks for phone permission, and a granted phone
 * request leads on to the storage request.
 */
package com.dravivo.sureportal.app.login;

import app.adapter.IconPowerMenuAdapter;
import com.skydoves.powermenu.MenuBaseAdapter;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.MenuAnimation;
import app.authorize.handler.BaseAuthorizeActivity;
import app.login.listeners.ConfigServerNoOpClickListener;
import app.login.listeners.ConfigServerPermissions;
import app.login.listeners.ConfigServerPhoneClickListener;
import app.login.listeners.ConfigServerProtocolListener;
import app.login.listeners.ConfigServerSaveClickListener;
import app.login.listeners.ConfigServerStorageClickListener;
import app.core.main.screens.login.ConfigServerTextChangeWatcher;
import app.prefs.PrefsHelper;
import app.util.CommonUtils;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.common.IconPowerMenuItem;
import com.dravivo.sureportal.models.login.LangCurrentModel;
import com.dravivo.sureportal.views.textfield_boxes.ExtendedEditText;
import com.dravivo.sureportal.views.textfield_boxes.TextFieldBoxes;
import com.skydoves.powermenu.CustomPowerMenu;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ConfigServerActivity extends BaseAuthorizeActivity {
    @BindView(R.id.text_login_configserver_diachimaychu)
    public TextFieldBoxes textFieldBoxes;

    @BindView(R.id.extended_edit_text)
    public ExtendedEditText extendedEditText;

    @BindView(R.id.checkbox_login_configserver_sudungphuongthuchttps)
    public CheckBox checkBoxUseHttps;

    @BindView(R.id.checkbox_login_configserver_capquyendoctrangthaidienthoai)
    public CheckBox checkBoxReadPhone;

    @BindView(R.id.checkbox_login_configserver_capquyentruycapbonho)
    public CheckBox checkBoxReadData;

    @BindView(R.id.text_login_configserver_xacnhan)
    public TextView textViewProcess;

    @BindView(R.id.txt_version)
    public TextView textViewVersion;

    @BindView(R.id.text_login_configserver_cauhinh)
    public TextView textViewSetting;

    @BindView(R.id.text_login_configserver_phienban)
    public TextView textViewPhienBan;

    @BindView(R.id.layout_language)
    public LinearLayout layoutLanguage;

    @BindView(R.id.layout_lang)
    public LinearLayout layoutLang;

    @BindView(R.id.img_lang)
    public ImageView imgLang;

    @BindView(R.id.txt_lang)
    public TextView txtLang;

    /**
     * Both start as plain http, but loadData switches the checkbox, the field prefix, urlPrefix
     * and useHttps to https together, so these four stay in step.
     */
    public boolean useHttps = false;
    public String urlPrefix = "http://";
    /**
     * 0 means Vietnamese and 1 Russian; showConfirmDialog picks its button and title strings from
     * this value.
     */
    public int languageIndex = 0;
    public CustomPowerMenu powerMenu;
    /**
     * Kept so onDestroy can cancel the two-second timer started in loadData if the activity goes
     * away first.
     */
    private Disposable permissionTimerDisposable;
    /**
     * Position 0 selects Vietnamese and any other position selects Russian, matching the order
     * loadData adds the items. Each branch stores the choice under "LANG_CURRENT" in Hawk, sets
     * languageIndex and resets every translatable label, the address hint and the flag icon.
     */
    public OnMenuItemClickListener<IconPowerMenuItem> languageMenuListener = new OnMenuItemClickListener<IconPowerMenuItem>() {
        @Override
        public void onItemClick(int position, IconPowerMenuItem item) {
            if (position == 0) {
                Hawk.put("LANG_CURRENT", new LangCurrentModel("vi-VN", ""));
                txtLang.setText("Tiếng việt");
                languageIndex = 0;
                textViewSetting.setText(R.string.text_login_configserver_cauhinh);
                textFieldBoxes.setLabelText(getResources().getString(R.string.text_login_configserver_diachimaychu));
                checkBoxUseHttps.setText(R.string.checkbox_login_configserver_sudungphuongthuchttps);
                checkBoxReadPhone.setText(R.string.checkbox_login_configserver_capquyendoctrangthaidienthoai);
                checkBoxReadData.setText(R.string.checkbox_login_configserver_capquyentruycapbonho);
                textViewProcess.setText(R.string.text_login_configserver_xacnhan);
                textViewPhienBan.setText(R.string.text_login_configserver_phienban);
                imgLang.setImageDrawable(getResources().getDrawable(R.drawable.ic_flag_vietnamese));
            } else {
                Hawk.put("LANG_CURRENT", new LangCurrentModel("ru-RU", ""));
                txtLang.setText("Russian");
                languageIndex = 1;
                textViewSetting.setText(R.string.text_ru_login_configserver_cauhinh);
                textFieldBoxes.setLabelText(getResources().getString(R.string.text_ru_login_configserver_diachimaychu));
                checkBoxUseHttps.setText(R.string.checkbox_ru_login_configserver_sudungphuongthuchttps);
                checkBoxReadPhone.setText(R.string.checkbox_ru_login_configserver_capquyendoctrangthaidienthoai);
                checkBoxReadData.setText(R.string.checkbox_ru_login_configserver_capquyentruycapbonho);
                textViewProcess.setText(R.string.text_ru_login_configserver_xacnhan);
                textViewPhienBan.setText(R.string.text_ru_login_configserver_phienban);
                imgLang.setImageDrawable(getResources().getDrawable(R.drawable.ic_flag_russian));
            }
            // The menu is closed only after the labels are swapped, whichever language was picked.
            powerMenu.dismiss();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the decor view; until this runs they are null.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_config_server;
    }

    @Override
    public void setupViews() {
        getWindow().setStatusBarColor(getColor(R.color.colorBlue12));

        // Stays on this screen when the saved server name is empty or either permission is
        // missing. Only when all three checks pass does it jump straight to LoginActivity.
        if (PrefsHelper.getServerName().equals("") || !CommonUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE) || !CommonUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Context mContext = context;
            try {
                File dir = null;
                // Before API 24 the data directory comes from ApplicationInfo.dataDir instead of
                // getDataDir.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    dir = mContext.getDataDir();
                } else {
                    String dirPath = mContext.getApplicationInfo().dataDir;
                    if (dirPath != null)
                        dir = new File(dirPath);
                }
                // Builds "<data dir>/shared_prefs" and deletes it only if it is a directory, so a
                // missing folder is skipped without error.
                String path = dir.getAbsolutePath() + "/shared_prefs";
                dir = new File(path);
                if (dir.isDirectory())
                    deleteRecursivelyKeepingConfig(dir);
            } catch (Exception e) {
                // Any failure while clearing preferences is only logged, and the screen goes on to
                // build its views.
                Log.e("TrimCache", e.getMessage());
            }
        } else {
            Context mContext = context;
            Intent intent = new Intent(mContext, LoginActivity.class);
            // The "msg" extra is passed on as DATA_MSG_FROM_FIREBASE only when it is present and
            // non-empty.
            if (getIntent().getExtras() != null) {
                String data = getIntent().getExtras().getString("msg");
                if (data != null && !data.isEmpty())
                    intent.putExtra("DATA_MSG_FROM_FIREBASE", getIntent().getExtras().getString("msg"));
            }
            startActivity(intent);
            // Finishing removes this screen from the back stack, so Back from login does not
            // return here.
            finish();
        }

        // powerMenu is still null at this point, but it is assigned at the end of this method,
        // before any click can be delivered.
        layoutLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                powerMenu.showAsDropDown(layoutLang);
            }
        });

        // The menu starts with no items; loadData adds them.
        CustomPowerMenu.Builder menuBuilder = new CustomPowerMenu.Builder<>(context, new IconPowerMenuAdapter());
        menuBuilder.setAnimation(MenuAnimation.FADE);
        menuBuilder.setWidth(800);
        menuBuilder.setMenuRadius(10f);
        menuBuilder.setMenuShadow(10f);
        menuBuilder.setOnMenuItemClickListener(languageMenuListener);
        powerMenu = menuBuilder.build();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so a permission granted or revoked on the system settings page
        // shows up when the user comes back.
        checkBoxReadPhone.setChecked(CommonUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE));
        checkBoxReadData.setChecked(CommonUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE));
        textViewVersion.setText("2.0.42");
    }

    @Override
    public void onDestroy() {
        // Cancels a pending timer so requestPhonePermission is not called for a destroyed
        // activity.
        if (permissionTimerDisposable != null) {
            permissionTimerDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void loadData() {

        // Items are added in this order so position 0 is Vietnamese and 1 is Russian, which is
        // exactly what languageMenuListener branches on.
        MenuBaseAdapter menuAdapter = powerMenu.getAdapter();
        menuAdapter.addItem(new IconPowerMenuItem("", "Tiếng việt", "vi-VN", ""));
        menuAdapter.notifyDataSetChanged();
        MenuBaseAdapter menuAdapter1 = powerMenu.getAdapter();
        menuAdapter1.addItem(new IconPowerMenuItem("", "Russian", "ru-RU", ""));
        menuAdapter1.notifyDataSetChanged();

        extendedEditText.setText("eoffice.dravivo.com.vn");
        checkBoxUseHttps.setChecked(true);
        extendedEditText.setPrefix("https://");
        urlPrefix = "https://";
        useHttps = true;
        textFieldBoxes.setSimpleTextChangeWatcher(new ConfigServerTextChangeWatcher(this));
        checkBoxUseHttps.setOnCheckedChangeListener(new ConfigServerProtocolListener(this));
        textViewProcess.setOnClickListener(new ConfigServerSaveClickListener(this));
        layoutLanguage.setOnClickListener(new ConfigServerNoOpClickListener(this));
        checkBoxReadPhone.setOnClickListener(new ConfigServerPhoneClickListener(this));
        checkBoxReadData.setOnClickListener(new ConfigServerStorageClickListener(this));
        // Puts the cursor at the end of the text each time focus is gained or lost.
        extendedEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                extendedEditText.setSelection(extendedEditText.getText().length());
            }
        });

        // Waits two seconds, then asks for phone permission on the main thread. onSubscribe stores
        // the disposable that onDestroy uses to cancel the wait.
        Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        permissionTimerDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        ConfigServerPermissions.requestPhonePermission(ConfigServerActivity.this);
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
     * The second block checks only the first result, whatever the request code. For example, a
     * granted phone request ticks checkBoxReadPhone and then starts the storage request; a granted
     * storage request ticks checkBoxReadData.
     */
    @Override
    @SuppressLint("NeedOnRequestPermissionsResult")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 0: phone state request, 1: storage request
        switch (requestCode) {
            case 0: {
                // When the grant check fails, the user is either sent to the app settings page or
                // asked again. Which one happens is decided by PermissionUtils.shouldShowRequestPermissionRationale on the same permission
                // list.
                if (!PermissionUtils.verifyPermissions(grantResults)) {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(this, ConfigServerPermissions.phonePermissions)) {
                        openAppSettings(this);
                    } else {
                        ConfigServerPermissions.requestPhonePermission(this);
                    }
                }
                break;
            }
            case 1: {
                if (!PermissionUtils.verifyPermissions(grantResults)) {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(this, ConfigServerPermissions.storagePermissions)) {
                        openAppSettings(this);
                    } else {
                        ConfigServerPermissions.requestStoragePermission(this);
                    }
                }
                break;
            }
        }

        // The length check skips an empty result array, so a cancelled request changes no
        // checkbox.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (permissions[0]) {
                case Manifest.permission.READ_PHONE_STATE:
                    checkBoxReadPhone.setChecked(true);
                    ConfigServerPermissions.requestStoragePermission(this);
                    break;
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    checkBoxReadData.setChecked(true);
                    break;
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so closing it means pressing the positive button, which runs
     * callback.proceed(). Labels use the Vietnamese strings when languageIndex is 0 and the Russian
     * strings otherwise.
     */
    public final void showConfirmDialog(int stringRes, final PermissionRequest callback) {
        // The button and title switch between the two string sets on languageIndex; the message
        // resource is used as passed in.
        new AlertDialog.Builder(ConfigServerActivity.this)
                .setPositiveButton(languageIndex == 0 ? R.string.text_login_configserver_dongy : R.string.text_ru_login_configserver_dongy, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.proceed();
                    }
                })
                .setCancelable(false)
                .setMessage(stringRes)
                .setTitle(languageIndex == 0 ? R.string.text_login_configserver_capquyenungdung : R.string.text_ru_login_configserver_capquyenungdung)
                .show();
    }

    /**
     * Opens the system details page for this app, built from a "package:" URI with this app's
     * package name. FLAG_ACTIVITY_NEW_TASK starts it as a separate task.
     */
    public static void openAppSettings(Activity activity) {
        Uri uri = Uri.parse("package:" + activity.getPackageName());

        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Recurses depth first and skips entries named Hawk2.xml or crypto.KEY_256.xml. It returns
     * false at the first child that cannot be deleted. If shared_prefs holds a.xml and Hawk2.xml,
     * then a.xml is deleted, Hawk2.xml is kept, and the final delete of the non-empty folder
     * fails, so the result is false.
     */
    public static boolean deleteRecursivelyKeepingConfig(File file) {
        if (file.isDirectory()) {
            String[] files = file.list();
            for (int i = 0; i < files.length; i++) {
                if (!(files[i].equals("Hawk2.xml") || files[i].equals("crypto.KEY_256.xml")))      //Don't delete my crypted file
                    if (!deleteRecursivelyKeepingConfig(new File(file, files[i])))
                        return false;
            }
        }
        // For a plain file this is the only step; for a folder it succeeds only if every entry was
        // removed above.
        return file.delete();
    }
}
