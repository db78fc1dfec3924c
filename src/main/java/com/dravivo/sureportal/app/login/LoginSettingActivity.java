/*
 * Shows and edits the saved login settings: server address, user name, password and whether to use
 * HTTPS. loadData splits the stored server URL into a scheme, shown as the edit box prefix, and
 * the rest, shown as the text. It fills the user fields from PrefsHelper, then gives this activity
 * to one listener per control. Those listeners can reach its public view fields and
 * protocolPrefix. Leaving with back returns RESULT_OK to the caller.
 */
package com.dravivo.sureportal.app.login;

import app.authorize.handler.BaseAuthorizeActivity;
import app.api.codes.ResultCodes;
import app.login.listeners.LoginSettingDoneClickListener;
import app.login.listeners.LoginSettingPasswordFocusListener;
import app.login.listeners.LoginSettingProtocolListener;
import app.login.listeners.LoginSettingSaveClickListener;
import app.login.listeners.LoginSettingServerFocusListener;
import app.login.listeners.LoginSettingServerWatcher;
import app.login.listeners.LoginSettingUserFocusListener;
import app.prefs.PrefsHelper;
import app.util.LanguageUtils;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.textfield_boxes.ExtendedEditText;
import com.dravivo.sureportal.views.textfield_boxes.TextFieldBoxes;

public class LoginSettingActivity extends BaseAuthorizeActivity {
    /**
     * Scheme currently applied to the server address; loadData resets it from the saved URL, so
     * this initial value only lasts until then.
     */
    public String protocolPrefix = "http://";
    @BindView(R.id.text_login_loginsetting_huy)
    public TextView textViewBack;
    @BindView(R.id.text_login_loginsetting_luu)
    public TextView textViewSave;
    @BindView(R.id.txt_version)
    public TextView textViewVersion;
    @BindView(R.id.edt_servername)
    public ExtendedEditText edtServerName;
    @BindView(R.id.edt_username)
    public ExtendedEditText edtUserName;
    @BindView(R.id.edt_password)
    public ExtendedEditText edtPassword;
    @BindView(R.id.text_login_loginsetting_diachimaychu)
    public TextFieldBoxes tfbServerName;
    @BindView(R.id.text_login_loginsetting_taikhoan)
    public TextFieldBoxes tfbUserName;
    @BindView(R.id.text_login_loginsetting_matkhau)
    public TextFieldBoxes tfbPassword;
    @BindView(R.id.checkbox_login_loginsetting_sudungphuongthuchttps)
    public CheckBox checkBoxUseHttps;

    public boolean serverFlag = true;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_setting;
    }

    @Override
    public void setupViews() {
        // Fills the @BindView fields through the generated LoginSettingActivity_ViewBinding; until
        // this runs they are null, and loadData dereferences every one of them.
        ButterKnife.bind(this, getWindow().getDecorView());
        Window window = this.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlue12));
    }

    @Override
    public void loadData() {
        LanguageUtils.translateLayout(this.getWindow().getDecorView(), context);
        textViewVersion.setText("2.0.42");
        String serverUrl = PrefsHelper.getServerName();
        if (serverUrl.startsWith("https://")) {
            serverUrl = serverUrl.replaceAll("https://", "");
            edtServerName.setPrefix("https://");
            checkBoxUseHttps.setChecked(true);
            protocolPrefix = "https://";
        } else {
            serverUrl = serverUrl.replaceAll("http://", "");
            edtServerName.setPrefix("http://");
            checkBoxUseHttps.setChecked(false);
            protocolPrefix = "http://";
        }
        edtServerName.setText(serverUrl);
        edtUserName.setText(PrefsHelper.getDataUserName());
        edtPassword.setText(PrefsHelper.getDataPassword());

        // Listeners are attached only after the boxes are filled, so the setText and setChecked
        // calls above do not reach the server text watcher or the HTTPS change listener.
        textViewSave.setOnClickListener(new LoginSettingSaveClickListener(this));
        checkBoxUseHttps.setOnCheckedChangeListener(new LoginSettingProtocolListener(this));
        textViewBack.setOnClickListener(new LoginSettingDoneClickListener(this));
        tfbServerName.setSimpleTextChangeWatcher(new LoginSettingServerWatcher(this));
        edtServerName.setOnFocusChangeListener(new LoginSettingServerFocusListener(this));
        edtUserName.setOnFocusChangeListener(new LoginSettingUserFocusListener(this));
        edtPassword.setOnFocusChangeListener(new LoginSettingPasswordFocusListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen only when a child started with the ERROR_SESSION request code returns
        // RESULT_OK; any other result leaves it open.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ResultCodes.ERROR_SESSION.intValue()) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The caller sees RESULT_OK on every back press, whether or not anything was saved; the
        // slide animation is set after finish so it applies to this exit.
        setResult(Activity.RESULT_OK);
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
