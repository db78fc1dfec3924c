/*
 * Connects LoginSettingActivity to its layout: the constructor finds each view by id in the given
 * root, casts it to the field's type and stores it on the activity, and unbind clears those fields
 * again. findRequiredView throws with a message naming the field when an id is absent, and
 * castView does the same when the view has another type. The layout must therefore hold every id
 * used here.
 */
package com.dravivo.sureportal.app.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.textfield_boxes.ExtendedEditText;
import com.dravivo.sureportal.views.textfield_boxes.TextFieldBoxes;

import butterknife.internal.Utils;

public class LoginSettingActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
     */
    public LoginSettingActivity target;

    public LoginSettingActivity_ViewBinding(LoginSettingActivity target, View source) {
        this.target = target;

        target.tfbServerName = Utils.castView(Utils.findRequiredView(source, R.id.text_login_loginsetting_diachimaychu, "field 'tfbServerName'"), R.id.text_login_loginsetting_diachimaychu, "field 'tfbServerName'", TextFieldBoxes.class);
        target.edtServerName = Utils.castView(Utils.findRequiredView(source, R.id.edt_servername, "field 'edtServerName'"), R.id.edt_servername, "field 'edtServerName'", ExtendedEditText.class);
        target.tfbUserName = Utils.castView(Utils.findRequiredView(source, R.id.text_login_loginsetting_taikhoan, "field 'tfbUserName'"), R.id.text_login_loginsetting_taikhoan, "field 'tfbUserName'", TextFieldBoxes.class);
        target.edtUserName = Utils.castView(Utils.findRequiredView(source, R.id.edt_username, "field 'edtUserName'"), R.id.edt_username, "field 'edtUserName'", ExtendedEditText.class);
        target.tfbPassword = Utils.castView(Utils.findRequiredView(source, R.id.text_login_loginsetting_matkhau, "field 'tfbPassword'"), R.id.text_login_loginsetting_matkhau, "field 'tfbPassword'", TextFieldBoxes.class);
        target.edtPassword = Utils.castView(Utils.findRequiredView(source, R.id.edt_password, "field 'edtPassword'"), R.id.edt_password, "field 'edtPassword'", ExtendedEditText.class);
        target.textViewSave = Utils.castView(Utils.findRequiredView(source, R.id.text_login_loginsetting_luu, "field 'textViewSave'"), R.id.text_login_loginsetting_luu, "field 'textViewSave'", TextView.class);
        target.textViewBack = Utils.castView(Utils.findRequiredView(source, R.id.text_login_loginsetting_huy, "field 'textViewBack'"), R.id.text_login_loginsetting_huy, "field 'textViewBack'", TextView.class);
        target.textViewVersion = Utils.castView(Utils.findRequiredView(source, R.id.txt_version, "field 'textViewVersion'"), R.id.txt_version, "field 'textViewVersion'", TextView.class);
        target.checkBoxUseHttps = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_login_loginsetting_sudungphuongthuchttps, "field 'checkBoxUseHttps'"), R.id.checkbox_login_loginsetting_sudungphuongthuchttps, "field 'checkBoxUseHttps'", CheckBox.class);
        // This view is looked up and cast but kept only in locals, so the layout must still
        // contain text_login_loginsetting_phienban as a TextView even though no field receives it.
        View tvAppVersion = Utils.findRequiredView(source, R.id.text_login_loginsetting_phienban, "field 'textViewPhienBan'");
        TextView textViewPhienBan = Utils.castView(tvAppVersion, R.id.text_login_loginsetting_phienban, "field 'textViewPhienBan'", TextView.class);
    }

    @Override
    public void unbind() {
        LoginSettingActivity target = this.target;
        // A second unbind call lands here because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields lets the activity's views be released; exactly the ten fields
        // assigned in the constructor are reset.
        target.tfbServerName = null;
        target.edtServerName = null;
        target.tfbUserName = null;
        target.edtUserName = null;
        target.tfbPassword = null;
        target.edtPassword = null;
        target.textViewSave = null;
        target.textViewBack = null;
        target.textViewVersion = null;
        target.checkBoxUseHttps = null;
    }
}
