/*
 * Lets the user set a new password using a four-digit code. The OK button checks the code and both
 * password fields in turn, and only when every check passes sends the code and new password to the
 * portal server. The response goes to ResetPasswordCallback, which receives this activity; the
 * back image closes the screen.
 */
package com.dravivo.sureportal.app.login;

import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.login.listeners.ResetPasswordCallback;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.login.ResetPasswordRequestModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.SpPinEntry;

public class ResetPasswordActivity extends BaseAuthorizeActivity implements View.OnClickListener {

    public SpPinEntry pinEntry;
    public EditText edtPassword;
    public EditText edtRetypePassword;
    public Button btnOk;
    public ImageView imgBack;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void setupViews() {
        pinEntry = findViewById(R.id.pinentry_code);
        edtPassword = findViewById(R.id.edt_password);
        edtRetypePassword = findViewById(R.id.edt_retype_password);
        btnOk = findViewById(R.id.btn_ok);
        imgBack = findViewById(R.id.img_back);

        // Listeners are set after all lookups, so onClick can rely on every view field being
        // assigned.
        btnOk.setOnClickListener(this);
        imgBack.setOnClickListener(this);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok: {
                Boolean isCheckOk = false;
                // Checks run in order and stop at the first failure, which shows a toast; the
                // first four also move focus to the offending field. Example: code "123" passes
                // the empty check but fails the length-4 check, so only the code message appears.
                if (pinEntry.getText().toString().isEmpty()) {
                    CommonUtils.showToastIfNotEmpty(ResetPasswordActivity.this, getString(R.string.toast_pin_code_not_null));
                    pinEntry.requestFocus();
                } else if (pinEntry.getText().toString().length() != 4) {
                    CommonUtils.showToastIfNotEmpty(ResetPasswordActivity.this, getString(R.string.toast_max_pincode));
                    pinEntry.requestFocus();
                } else if (UiHelper.isTextEmpty(edtPassword)) {
                    CommonUtils.showToastIfNotEmpty(ResetPasswordActivity.this, getString(R.string.toast_password_not_null));
                    edtPassword.requestFocus();
                } else if (UiHelper.isTextEmpty(edtRetypePassword)) {
                    CommonUtils.showToastIfNotEmpty(ResetPasswordActivity.this, getString(R.string.toast_retype_password_not_null));
                    edtRetypePassword.requestFocus();
                } else {
                    // Example: "abc12" in either box has 5 characters and gets the password
                    // message even if both boxes match; "abc123" typed twice passes both this and
                    // the equality check.
                    if (UiHelper.getTextLength(edtRetypePassword) < 6 || UiHelper.getTextLength(edtPassword) < 6) {
                        CommonUtils.showToastIfNotEmpty(ResetPasswordActivity.this, getString(R.string.toast_password_incorrect));
                    } else if (!edtPassword.getText().toString().equals(edtRetypePassword.getText().toString())) {
                        CommonUtils.showToastIfNotEmpty(ResetPasswordActivity.this, getString(R.string.toast_password_not_match));
                    } else {
                        isCheckOk = true;
                    }
                }

                if (isCheckOk) {
                    // The progress dialog is shown before the request is queued; enqueue returns
                    // at once and the reply reaches the callback later.
                    showProgressDialog();
                    // Only the code and the first password are sent; the retyped value serves just
                    // for the comparison above.
                    ResetPasswordRequestModel model = new ResetPasswordRequestModel(
                            pinEntry.getText().toString(),
                            edtPassword.getText().toString()
                    );
                    ResetPasswordCallback callback = new ResetPasswordCallback(this);
                    RetrofitFactory.buildPortalRetrofit(this)
                            .create(SurePortalApi.class).resetPassword(model).enqueue(callback);
                }
                break;
            }

            case R.id.img_back: {
                finish();
            }
            break;
        }
    }
}
