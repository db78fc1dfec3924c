/*
 * Lets the user change their password. On the confirm tap, three input fields are read and checked
 * locally one rule at a time. If all checks pass, a ChangePasswordRequestModel with the current
 * and new passwords is sent through the portal Retrofit API, with a ChangePasswordCallback bound
 * to this activity. The activity overrides BaseAuthorizeActivity's layout, view-setup and
 * data-loading hooks, and handles its own clicks.
 */
package com.dravivo.sureportal.app.login;

import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.login.listeners.ChangePasswordCallback;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.login.ChangePasswordRequestModel;
import com.dravivo.sureportal.network.SurePortalApi;

import retrofit2.Retrofit;

public class ChangePasswordActivity extends BaseAuthorizeActivity implements View.OnClickListener{
    public EditText currentPasswordInput, newPasswordInput, confirmPasswordInput;
    public Button confirmButton;
    public ImageView backImage;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void setupViews() {
        currentPasswordInput = (EditText) findViewById(R.id.text_login_changepassword_matkhauhientai);
        newPasswordInput = (EditText) findViewById(R.id.text_login_changepassword_matkhaumoi);
        confirmPasswordInput = (EditText) findViewById(R.id.text_login_changepassword_matkhaunhaplai);
        confirmButton = (Button) findViewById(R.id.text_login_changepassword_dongy);
        backImage = (ImageView) findViewById(R.id.img_back);

        // Both clickable views share this activity as their listener, and onClick tells them apart
        // by id.
        confirmButton.setOnClickListener(this);
        backImage.setOnClickListener(this);

    }

    @Override
    public void loadData() {
        // Localizes the text of the views under the window's decor view, using this activity's
        // context.
        LanguageUtils.translateLayout(getWindow().getDecorView(), context);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.text_login_changepassword_dongy:
                // The checks form an else-if chain, so only the first failing rule shows a toast.
                // Focus moves only in the three empty-field cases.
                boolean isError = false;
                if(UiHelper.isTextEmpty(currentPasswordInput)) {
                    isError = true;
                    CommonUtils.showToastIfNotEmpty(ChangePasswordActivity.this, LanguageUtils.getLocalizedString(context, R.string.text_login_changepassword_chuanhapmatkhauhientai));
                    currentPasswordInput.requestFocus();
                } else if(UiHelper.isTextEmpty(newPasswordInput)) {
                    isError = true;
                    CommonUtils.showToastIfNotEmpty(ChangePasswordActivity.this, LanguageUtils.getLocalizedString(context, R.string.text_login_changepassword_chuanhapmatkhaumoi));
                    newPasswordInput.requestFocus();
                } else if(UiHelper.isTextEmpty(confirmPasswordInput)) {
                    isError = true;
                    CommonUtils.showToastIfNotEmpty(ChangePasswordActivity.this, LanguageUtils.getLocalizedString(context, R.string.text_login_changepassword_chuanhapmatkhaumoinhaplai));
                    confirmPasswordInput.requestFocus();
                } else if(UiHelper.getTextLength(confirmPasswordInput)<6 || UiHelper.getTextLength(newPasswordInput)<6) {
                    isError = true;
                    CommonUtils.showToastIfNotEmpty(ChangePasswordActivity.this, LanguageUtils.getLocalizedString(context, R.string.text_login_changepassword_matkhaulonhon));
                } else if(!newPasswordInput.getText().toString().equals(confirmPasswordInput.getText().toString())) {
                    isError = true;
                    CommonUtils.showToastIfNotEmpty(ChangePasswordActivity.this, LanguageUtils.getLocalizedString(context, R.string.text_login_changepassword_matkhaukhonggiong));
                }
                if(!isError){
                    showProgressDialog();
                    ChangePasswordRequestModel model = new ChangePasswordRequestModel(currentPasswordInput.getText().toString(),
                            newPasswordInput.getText().toString());
                    ChangePasswordCallback callback = new ChangePasswordCallback(ChangePasswordActivity.this);
                    Retrofit retrofit = RetrofitFactory.buildPortalRetrofit(this);
                    SurePortalApi api = retrofit.create(SurePortalApi.class);
                    // A new Retrofit instance and API proxy are built on each confirm tap. enqueue
                    // runs the call asynchronously and reports the result to the callback created
                    // with this activity.
                    api.changePassword(model).enqueue(callback);
                }
                break;
        }
    }
}
