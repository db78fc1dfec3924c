/*
 * Lets the user change their smart OTP PIN, or ask for it to be reset. loadData translates the
 * layout, sets the header texts and attaches the handlers. The header's right button checks the
 * three password fields and sends a change request. A text link asks for confirmation and then
 * sends a reset request. Both requests run on an io thread and report back on the main thread to
 * observers that receive the activity. Views are looked up through a cache keyed by id.
 */
package com.dravivo.sureportal.app.common;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.ChangePinResponseObserver;
import app.authorize.handler.ResetPinResponseObserver;
import app.authorize.handler.RetrofitFactory;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.smart_otp.ChangePINRequest;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.SPHeader;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordOTPActivity extends BaseAuthorizeActivity {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_change_password_otp;
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void loadData() {

        Window window = getWindow();
        // Throws at once if the activity has no window, before any view is touched.
        Intrinsics.checkNotNullExpressionValue(window, "window");
        LanguageUtils.translateLayout(window.getDecorView(), context);
        ((SPHeader) findCachedView(R.id.spHeader)).setTitleName(LanguageUtils
                .getLocalizedString(context, R.string.text_common_changeotp_thaydoimatkhau));
        ((SPHeader) findCachedView(R.id.spHeader)).setTextRightOne(LanguageUtils
                .getLocalizedString(context, R.string.text_common_changeotp_thaydoi));
        ((SPHeader) findCachedView(R.id.spHeader))
                .setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
                    @Override
                    public void onImageLeftClick() {
                        // The left header image closes the screen without sending anything.
                        ChangePasswordOTPActivity.this.finish();
                    }

                    @Override
                    public void onRightTwoClick() {
                    }

                    @Override
                    public void onRightThreeClick() {
                    }

                    @Override
                    public void onRightOneClick() {
                        ChangePasswordOTPActivity activity = ChangePasswordOTPActivity.this;
                        EditText currentText = (EditText) activity.findCachedView(R.id.edt_password_current);
                        Intrinsics.checkNotNullExpressionValue(currentText, "edt_password_current");
                        String currentPassword = currentText.getText().toString();
                        EditText changeText = (EditText) activity.findCachedView(R.id.edt_password_change);
                        Intrinsics.checkNotNullExpressionValue(changeText, "edt_password_change");
                        String newPassword = changeText.getText().toString();
                        EditText validateText = (EditText) activity.findCachedView(R.id.edt_password_validate);
                        Intrinsics.checkNotNullExpressionValue(validateText, "edt_password_validate");
                        String confirmPassword = validateText.getText().toString();

                        // Checks run in order: current, new, confirm, then new equals confirm.
                        // Only the first failure shows a warning, and nothing is sent.
                        if (currentPassword == null || currentPassword.length() == 0) {
                            Context context = activity.context;
                            CommonUtils.showWarningToast(context, LanguageUtils.getLocalizedString(context, R.string.text_common_changeotp_chuanhapmatkhauhientai));
                        } else if (newPassword == null || newPassword.length() == 0) {
                            Context context = activity.context;
                            CommonUtils.showWarningToast(context, LanguageUtils.getLocalizedString(context, R.string.text_common_changeotp_chuanhapmatkhauthaydoi));
                        } else if (confirmPassword == null || confirmPassword.length() == 0) {
                            Context context = activity.context;
                            CommonUtils.showWarningToast(context, LanguageUtils.getLocalizedString(context, R.string.text_common_changeotp_chuanhapmatkhauxacnhan));
                        } else if (!newPassword.equals(confirmPassword)) {
                            Context context = activity.context;
                            CommonUtils.showWarningToast(context, LanguageUtils.getLocalizedString(context, R.string.text_common_changeotp_thaydoixacnhan));
                        } else {

                            // The progress dialog is shown before the request starts; the observer
                            // receives the activity.
                            activity.showProgressDialog();

                            Context context = activity.context;
                            ChangePINRequest request = new ChangePINRequest(currentPassword, newPassword);
                            // The request runs on an io thread, and ChangePinResponseObserver gets
                            // the result on the main thread.
                            RetrofitFactory.buildSmartOtpRetrofit(context).create(SurePortalApi.class).
                                    changePIN(request).
                                    subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                                    observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                                    subscribe(new ChangePinResponseObserver(activity));
                        }
                    }
                });
        ((TextView) findCachedView(R.id.text_common_changeotp_khoitaomatkhau))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // The reset asks for confirmation first; only the positive button sends
                        // the request.
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(ChangePasswordOTPActivity.this);
                        builder.content(LanguageUtils.getLocalizedString(ChangePasswordOTPActivity.this.context, R.string.text_common_changeotp_caplaimaotp));
                        builder.positiveText(LanguageUtils.getLocalizedString(ChangePasswordOTPActivity.this.context, R.string.text_home_main_dongy));
                        builder.negativeText(LanguageUtils.getLocalizedString(ChangePasswordOTPActivity.this.context, R.string.text_home_main_huy));
                        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public final void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                                Intrinsics.checkNotNullParameter(dialog, "dialog");
                                Intrinsics.checkNotNullParameter(which, "which");

                                ChangePasswordOTPActivity activity = ChangePasswordOTPActivity.this;
                                activity.showProgressDialog();

                                // resetPIN takes no body, and its result goes to
                                // ResetPinResponseObserver on the main thread.
                                RetrofitFactory.buildSmartOtpRetrofit(activity.context).create(SurePortalApi.class).
                                        resetPIN().
                                        subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                                        observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                                        subscribe(new ResetPinResponseObserver(activity));
                            }
                        });
                        // The negative button only dismisses the dialog.
                        builder.onNegative(DismissDialogListener.INSTANCE);
                        builder.show();
                    }
                });
    }

    // Looks a view up once and caches it by id
    public View findCachedView(int id) {
        // The cache is created on first use.
        if (viewCache == null)
            viewCache = new HashMap<>();

        View view = (View) this.viewCache.get(id);
        // A null entry counts as a miss, so an id with no view is looked up again on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Maps view ids to found views, typed raw, so reads need a cast.
     */
    public HashMap viewCache;
}
