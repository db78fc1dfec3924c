/*
 * Asks the portal to reset a password for a typed email or phone. On "next" it checks that the
 * field is not empty, shows a progress dialog and sends the request through Retrofit
 * asynchronously. A ForgotPasswordCallback built with this activity handles the reply. The back
 * icon just closes the screen.
 */
package com.dravivo.sureportal.app.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.login.listeners.ForgotPasswordCallback;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.login.ForgotPasswordRequestModel;
import com.dravivo.sureportal.network.SurePortalApi;

import retrofit2.Retrofit;

public class ForgotPasswordActivity extends BaseAuthorizeActivity implements View.OnClickListener {
    public EditText emailInput;
    public Button nextButton;
    public ImageView backButton;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public void setupViews() {
        // Views are found by hand here rather than bound, so they exist only after setupViews has
        // run.
        emailInput = findViewById(R.id.edt_input);
        nextButton = findViewById(R.id.btn_next);
        backButton = findViewById(R.id.img_back);
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    public void loadData() {

    }

    /**
     * Any child activity returning RESULT_OK closes this screen too; the request code is not
     * checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // An empty field only shows a toast, and no request is sent.
                if (UiHelper.isTextEmpty(emailInput)) {
                    CommonUtils.showToastIfNotEmpty(this, getString(R.string.toast_email_phone_not_null));
                } else {
                    showProgressDialog();
                    ForgotPasswordRequestModel forgotPasswordRequestModel = new ForgotPasswordRequestModel(emailInput.getText().toString());
                    Retrofit retrofit = RetrofitFactory.buildPortalRetrofit(this);
                    SurePortalApi apiService = retrofit.create(SurePortalApi.class);
                    // enqueue returns at once; the reply reaches ForgotPasswordCallback on
                    // Retrofit's callback thread.
                    apiService.forgotPassword(forgotPasswordRequestModel).enqueue(new ForgotPasswordCallback(this));
                }
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }
}
