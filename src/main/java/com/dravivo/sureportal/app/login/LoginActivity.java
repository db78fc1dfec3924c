/*
 * Drives the sign-in screen. It either sends a user who is already signed in to the home screen,
 * or prepares the form, the server logo and a language picker. Sign-in runs through validateInput
 * and then login, which sends the credentials after passing them through CommonUtils.encryptAes,
 * together with the chosen language code. When no encryption key is stored, login first calls
 * fetchEncryptKey, which saves a key from the server and calls login again. loadLanguages fills
 * the drop-down menu and applies the saved or default language; both that step and a menu tap call
 * fetchResource. State is shared through Hawk and PrefsHelper storage and through the fields
 * langCode, languageNotLoaded and powerMenu, which the listeners and network callbacks read and
 * change.
 */
package com.dravivo.sureportal.app.login;

import app.api.codes.ResultCodes;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.login.listeners.LoginPasswordObserver;
import app.login.listeners.LoginResourceObserver;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.adapter.IconPowerMenuAdapter;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.MenuAnimation;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.common.IconPowerMenuItem;
import com.dravivo.sureportal.models.login.EncryptKeyRequestModel;
import com.dravivo.sureportal.models.login.GetAllLanguagesModel;
import com.dravivo.sureportal.models.login.GetAllLanguagesResponse;
import com.dravivo.sureportal.models.login.GetResourceRequest;
import com.dravivo.sureportal.models.login.LangCurrentModel;
import com.dravivo.sureportal.models.login.LoginRequestModel;
import com.dravivo.sureportal.models.login.LoginResponseModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.textfield_boxes.ExtendedEditText;
import com.dravivo.sureportal.views.textfield_boxes.TextFieldBoxes;
import com.skydoves.powermenu.CustomPowerMenu;

import java.text.SimpleDateFormat;
import java.util.Date;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * LoginActivity_ViewBinding assigns the public view fields below and sets them back to null in
 * unbind.
 */
public class LoginActivity extends BaseAuthorizeActivity {

    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.text_login_login_taikhoan)
    public TextFieldBoxes tfbUserName;
    @BindView(R.id.edt_username)
    public ExtendedEditText edtUserName;
    @BindView(R.id.text_login_login_matkhau)
    public TextFieldBoxes tfbPassword;
    @BindView(R.id.edt_password)
    public ExtendedEditText edtPassword;
    @BindView(R.id.img_logo)
    public ImageView imageViewLogo;
    @BindView(R.id.txt_version)
    public TextView textViewVersion;
    @BindView(R.id.layout_lang)
    public LinearLayout layoutLang;
    @BindView(R.id.img_lang)
    public ImageView imgLang;
    @BindView(R.id.txt_lang)
    public TextView txtLang;

    /**
     * Built in loadLanguages and null until then. The language row opens it only once
     * languageNotLoaded is false, and loadLanguages sets that flag only after building the menu.
     */
    public CustomPowerMenu powerMenu;

    /**
     * Gates the language row. It stays true until a language list arrives with a success status
     * and data, and goes back to true on a failed or empty response or a network error.
     */
    public boolean languageNotLoaded = true;

    /**
     * Culture code sent with the login request. It stays "vi-VN" until loadLanguages matches a
     * language or the user picks one from the menu.
     */
    public String langCode = "vi-VN";

    /**
     * Saves the picked language as the current one, updates the label, flag and langCode,
     * downloads that language's resources, and then closes the menu.
     */
    public OnMenuItemClickListener<IconPowerMenuItem> langMenuListener = new OnMenuItemClickListener<IconPowerMenuItem>() {
        @Override
        public void onItemClick(int position, IconPowerMenuItem item) {
            Hawk.put("LANG_CURRENT", new LangCurrentModel(item.getCode(), item.getCode2()));
            CommonUtils.loadImageGlide(item.getIcon(), imgLang, context);
            txtLang.setText(item.getTitle());
            langCode = item.getCode();
            fetchResource(LoginActivity.this, item.getCode(), item.getCode2());
            powerMenu.dismiss();
        }
    };

    @Override
    public void setupViews() {
        // Binds the views here as well, and wires the forgot-password text, which the generated
        // binding does not cover.
        ButterKnife.bind(this, getWindow().getDecorView());
        getWindow().setStatusBarColor(getColor(R.color.colorBlue12));
        findViewById(R.id.text_login_login_quenmatkhau).setOnClickListener(new app.login.listeners.LoginForgotPasswordClickListener(this));
    }

    @Override
    public void loadData() {
        // A stored user means an existing session, so the form is skipped and the home screen
        // opens directly.
        if (PrefsHelper.getUserInfo() != null) {
            Intent intent = new Intent(context, HomeMainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP closes the activities above a home instance already in the
            // task instead of stacking a new one on top of them.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


            final Bundle extras = this.getIntent().getExtras();

            // Forwards the incoming message extra only when it is present and non-empty.
            if (extras != null) {
                String message = extras.getString("DATA_MSG_FROM_FIREBASE");
                if (message != null && !message.isEmpty()) {
                    intent.putExtra("DATA_MSG_FROM_FIREBASE", message);
                }
            }

            startActivity(intent);
            finish();
        } else {
            // With no server configured, the settings screen opens. onActivityResult reloads the
            // form when that screen returns RESULT_OK.
            if (PrefsHelper.getServerName().equals("")) {
                Intent intent = new Intent(context, LoginSettingActivity.class);
                startActivityForResult(intent, ResultCodes.ERROR_TOKEN_EXPIRED);
            } else {
                LanguageUtils.translateLayout(getWindow().getDecorView(), context);
                edtUserName.setText(PrefsHelper.getDataUserName());
                edtPassword.setText(PrefsHelper.getDataPassword());

                //Load Logo
                loadLogo();

                //init layout lang
                initInputListeners();

                // Builds the same four-part underscore message as fetchEncryptKey, but with only
                // the server name filled, so it reads "_" + server + "__". LoginPasswordObserver
                // handles the reply.
                String Message = "" + "_" + PrefsHelper.getServerName() + "_" + "" + "_" + "";
                SurePortalRequests.getEncryptKey2(context, new EncryptKeyRequestModel(Message)).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginPasswordObserver(this));
            }
        }
    }


    /**
     * Puts the cursor at the end of each field on focus and opens the language menu from its row.
     */
    private void initInputListeners() {
        // The cursor moves to the end of the text on both focus gain and focus loss, because
        // hasFocus is not checked.
        edtUserName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                edtUserName.setSelection(edtUserName.getText().length());
            }
        });

        edtPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                edtPassword.setSelection(edtPassword.getText().length());
            }
        });

        layoutLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a language list has loaded, the row only shows a fixed message instead of
                // opening the menu.
                if (languageNotLoaded) {
                    CommonUtils.showToastIfNotEmpty(context, "Máy chủ bạn chưa cập nhật gói ngôn ngữ. Đề nghị quản trị liên hệ nhà phát hành để cập nhật đủ tính năng.");
                } else {
                    powerMenu.showAsDropDown(layoutLang);
                }
            }
        });
    }

    /**
     * Checks the user name, then the password, then the server name, and stops at the first
     * failure, so only one error shows at a time. Emptiness is tested without trimming, so a field
     * holding only spaces passes. A missing server also opens the settings screen for a result.
     */
    public final boolean validateInput() {
        if (edtUserName.getText().toString().isEmpty()) {
            tfbUserName.setError(LanguageUtils.getLocalizedString(context, R.string.text_login_login_taikhoanchuanhap), true);
            return false;
        }
        if (edtPassword.getText().toString().isEmpty()) {
            tfbPassword.setError(LanguageUtils.getLocalizedString(context, R.string.text_login_login_matkhauchuanhap), true);
            return false;
        }
        if (PrefsHelper.getServerName().equals("")) {
            Intent intent = new Intent(context, LoginSettingActivity.class);
            startActivityForResult(intent, ResultCodes.ERROR_TOKEN_EXPIRED);
            CommonUtils.showToastIfNotEmpty(context, LanguageUtils.getLocalizedString(context, R.string.text_login_login_diachimaychutrong));
            return false;
        }
        return true;
    }


    /**
     * Asks the server for a key tied to this device, server, user and minute, stores it under
     * ENCRYPT_PASSWORD, and then retries login. It returns without sending a request or showing a
     * dialog when the device id or the user name is null or empty.
     */
    public void fetchEncryptKey(final Context context, final String userName) {
        String Message = CommonUtils.getDeviceId(context);
        if (Message == null || Message.isEmpty()) {
            return;
        }
        if (userName == null || userName.isEmpty()) {
            return;
        }
        // Produces a 12-digit stamp: a four-digit year, then month, day, hour and minute with two
        // digits each.
        SimpleDateFormat dfDatetime = new SimpleDateFormat("yyyyMMddhhmm");
        Date currentTime = new Date();
        //convert to string
        String domain = PrefsHelper.getServerName();
        String dateTime = dfDatetime.format(currentTime);

        // Example: device id D, server S and user U give "D_S_U_" followed by the 12-digit stamp.
        Message = Message + "_" + domain + "_" + userName + "_" + dateTime;
        // REQUEST
        showProgressDialog();
        EncryptKeyRequestModel encryptKeyRequestModel = new EncryptKeyRequestModel(Message);
        Observable<EncryptedResponeModel> payload =
                RetrofitFactory.buildPortalRetrofit(context)
                        .create(SurePortalApi.class)
                        .getEncryptKey(encryptKeyRequestModel);
        // The call runs on an io thread, and results come back on the main thread, where the
        // dialog and toasts are touched.
        payload.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EncryptedResponeModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EncryptedResponeModel value) {
                        hideProgressDialog();
                        // After the key is saved, login re-checks the stored key through
                        // PrefsHelper before choosing its branch.
                        Hawk.put("ENCRYPT_PASSWORD", value.getD());
                        login();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog closes and the error text is shown; login is not
                        // retried.
                        hideProgressDialog();
                        CommonUtils.showToastIfNotEmpty(context, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Each call creates a new, empty menu and then downloads the language list to fill it.
     */
    public final void loadLanguages() {
        powerMenu = new CustomPowerMenu.Builder<>(context, new IconPowerMenuAdapter())
                .setAnimation(MenuAnimation.FADE)
                .setWidth(800)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setOnMenuItemClickListener(langMenuListener)
                .build();
        Observable<EncryptedResponeModel> call =
                RetrofitFactory.buildPortalRetrofit(context)
                        .create(SurePortalApi.class)
                        .getAllLanguages();
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EncryptedResponeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EncryptedResponeModel encryptedResponeModel) {
                        Gson gsonHandler = new Gson();
                        GetAllLanguagesResponse allLangResponse =
                                gsonHandler.fromJson(CommonUtils.decryptPayload(encryptedResponeModel.getD()), GetAllLanguagesResponse.class);
                        // The whole response is stored under LIST_LANG, even when it failed or is
                        // null.
                        Hawk.put("LIST_LANG", allLangResponse);
                        String domain = PrefsHelper.getServerName();
                        if (allLangResponse != null && allLangResponse.getStatus() == ResultCodes.STATUS_SUCCESS && allLangResponse.getData() != null) {
                            languageNotLoaded = false;
                            for (GetAllLanguagesModel r : allLangResponse.getData()) {
                                // The flag URL drops the server name's last character before
                                // adding the file name. So a server name ending in a separator,
                                // joined with a file name that starts with one, keeps a single
                                // separator: "S/" and "/f.png" give "S/f.png".
                                powerMenu.addItem(new IconPowerMenuItem(domain.substring(0, domain.length() - 1) + r.getFlagImageFileName(), r.getName(), r.getLanguageCulture(), r.getVersion()));
                            }
                            // With a saved language, every entry whose culture matches it is shown
                            // and refreshed; with none saved, every "vi-VN" entry is. If nothing
                            // matches, the label, flag and langCode keep their values and no
                            // resources are fetched.
                            LangCurrentModel lang = PrefsHelper.getLangCurrent();
                            if (lang != null) {
                                for (int i = 0; i < allLangResponse.getData().size(); i++) {
                                    String langCode = allLangResponse.getData().get(i).getLanguageCulture();
                                    String langName = allLangResponse.getData().get(i).getName();
                                    String langVer = allLangResponse.getData().get(i).getVersion();
                                    String flagImage = allLangResponse.getData().get(i).getFlagImageFileName();
                                    if (langCode.equals(lang.getLangCode())) {
                                        txtLang.setText(langName);
                                        // LoginActivity.this is needed because the loop's local
                                        // langCode hides the field.
                                        LoginActivity.this.langCode = langCode;
                                        CommonUtils.loadImageGlide(domain.substring(0, domain.length() - 1) + flagImage, imgLang, context);
                                        // Re-saves the choice with the version from this list, so
                                        // the stored version follows the server's list.
                                        Hawk.put("LANG_CURRENT", new LangCurrentModel(langCode, langVer));
                                        fetchResource(LoginActivity.this, langCode, langVer);
                                    }
                                }
                            } else {
                                for (int i = 0; i < allLangResponse.getData().size(); i++) {
                                    String langCode = allLangResponse.getData().get(i).getLanguageCulture();
                                    String langName = allLangResponse.getData().get(i).getName();
                                    String langVer = allLangResponse.getData().get(i).getVersion();
                                    String flagImage = allLangResponse.getData().get(i).getFlagImageFileName();
                                    if (langCode.equals("vi-VN")) {
                                        txtLang.setText(langName);
                                        LoginActivity.this.langCode = "vi-VN";
                                        CommonUtils.loadImageGlide(domain.substring(0, domain.length() - 1) + flagImage, imgLang, context);
                                        Hawk.put("LANG_CURRENT", new LangCurrentModel(langCode, langVer));
                                        fetchResource(LoginActivity.this, langCode, langVer);
                                    }
                                }
                            }
                        } else {
                            languageNotLoaded = true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After a network error the menu has no items, and the row keeps showing
                        // the fixed message.
                        languageNotLoaded = true;
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Shows the progress dialog, then requests resources for the given culture and version with
     * "Android" as the platform field. LoginResourceObserver receives the reply and holds the
     * activity.
     */
    public static void fetchResource(LoginActivity activity, String langCode, String langVersion) {
        activity.showProgressDialog();
        GetResourceRequest getResourceRequest = new GetResourceRequest(langCode, "Android", langVersion);
        SurePortalRequests.fetchResource(activity.context, getResourceRequest).subscribe(new LoginResourceObserver(activity));
    }

    public final void login() {
        // The request is sent only when an encryption key is already stored. Otherwise
        // fetchEncryptKey fetches one and calls back into login once it is saved.
        if (PrefsHelper.getEncryptPassword() != null && !PrefsHelper.getEncryptPassword().isEmpty()) {
            // Each value goes through CommonUtils.encryptAes, which is called twice per field:
            // once for the null test and once for the value. The plain text is used when the
            // result is null. The sent values are untrimmed, while the copies saved on success are
            // trimmed.
            String username = CommonUtils.encryptAes(edtUserName.getText().toString()) != null ? CommonUtils.encryptAes(edtUserName.getText().toString()) : edtUserName.getText().toString();
            String password = CommonUtils.encryptAes(edtPassword.getText().toString()) != null ? CommonUtils.encryptAes(edtPassword.getText().toString()) : edtPassword.getText().toString();

            final String userNameT = edtUserName.getText().toString().trim();
            final String passwordT = edtPassword.getText().toString().trim();

            showProgressDialog();

            LoginRequestModel loginRequestModel = new LoginRequestModel(username, password, langCode);
            SurePortalRequests.loginAccount2(context, loginRequestModel).subscribe(new Observer<EncryptedResponeModel>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(EncryptedResponeModel encryptedResponeModel) {
                    hideProgressDialog();
                    Hawk.put("DATA_USER_NAME", userNameT);
                    Hawk.put("DATA_PASSWORD", passwordT);
                    Gson gsonHandler = new Gson();
                    LoginResponseModel model = gsonHandler.fromJson(CommonUtils.decryptPayload(encryptedResponeModel.getD()), LoginResponseModel.class);
                    // Only ResultCodes.STATUS_ONE counts as success. Any other status shows the
                    // server's message and leaves the form as it is.
                    if (model.getStatus() == ResultCodes.STATUS_ONE) {
                        Hawk.put("USER_LOGIN", true);
                        Hawk.put("INFORMATION_USER", model.getData());
                        // Stores only the first department id, and only when the list is non-null
                        // and non-empty.
                        if (model.getData().getDeptDbIds() != null && model.getData().getDeptDbIds().size() > 0) {
                            Hawk.put("DEPT_DB_ID", model.getData().getDeptDbIds().get(0));
                        }

                        // Finishes this screen and opens home without the clear-top flag that
                        // loadData uses.
                        LoginActivity.this.finish();
                        Intent intent = new Intent(context, HomeMainActivity.class);
                        startActivity(intent);
                    } else {
                        CommonUtils.showToastIfNotEmpty(context, model.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    hideProgressDialog();
                    CommonUtils.showToastIfNotEmpty(context, e.getMessage());
                }

                @Override
                public void onComplete() {
                    // onComplete also hides the dialog, which covers a stream that ends without
                    // emitting.
                    hideProgressDialog();
                }
            });
        } else {
            fetchEncryptKey(context, edtUserName.getText().toString().trim());
        }
    }

    /**
     * Appends a fixed logo path directly to the server name and shows the bundled logo while
     * loading and on failure. Disk and memory caches are both skipped, so every call downloads the
     * image again.
     */
    public final void loadLogo() {
        String domain = PrefsHelper.getServerName();
        if (!domain.equals("")) {
            RetrofitFactory.getAppComponent(context).load(domain + "mobileapis/images/logo.png")
                    .apply(RequestOptions.centerInsideTransform().placeholder(R.drawable.ic_logo_sure_portal).error(R.drawable.ic_logo_sure_portal))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .into(imageViewLogo);
        }
    }

    /**
     * Handles both text fields. && binds tighter than ||, so this fires on an Enter key event, or
     * on the IME Done action even when the event is null. Returning false leaves the action
     * unconsumed, so the platform's default handling still runs.
     */
    @OnEditorAction({R.id.edt_username, R.id.edt_password})
    public boolean actionEnterKeyboardEditTextPassword(int actionId, KeyEvent event) {
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                || actionId == EditorInfo.IME_ACTION_DONE) {
            if (validateInput()) {
                login();
            }
        }
        return false;
    }

    @OnClick(R.id.text_login_login_dangnhap)
    void actionLogin() {
        if (validateInput()) {
            login();
        }
    }

    @OnClick(R.id.image_setting)
    void goToLoginSetting() {
        // Uses the same request code as the other settings launches; onActivityResult does not
        // check it.
        Intent intent = new Intent(context, LoginSettingActivity.class);
        startActivityForResult(intent, ResultCodes.ERROR_TOKEN_EXPIRED);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code that comes back with RESULT_OK reloads the saved credentials, logo,
        // listeners and language list.
        if (resultCode == RESULT_OK) {
            edtUserName.setText(PrefsHelper.getDataUserName());
            edtPassword.setText(PrefsHelper.getDataPassword());
            loadLogo();
            initInputListeners();
            loadLanguages();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views right after the base onCreate; setupViews binds them again.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void onResume() {
        super.onResume();
        textViewVersion.setText("2.0.42");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    /**
     * Leaves out the super call, so the back button does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
