/*
 * Connects ConfigServerActivity's thirteen public view fields to the views in a given root. The
 * constructor finds each view by its id, checks its type and assigns it, and unbind clears every
 * field. A binder serves one target and can be unbound only once.
 */
package com.dravivo.sureportal.app.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.textfield_boxes.ExtendedEditText;
import com.dravivo.sureportal.views.textfield_boxes.TextFieldBoxes;

public class ConfigServerActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null marks the bindings as cleared.
   */
  public ConfigServerActivity target;

  public ConfigServerActivity_ViewBinding(ConfigServerActivity target, View source) {
    this.target = target;

    // findRequiredView fails if the id is not in source, and castView fails if the view is not of
    // the expected class; each error message names the field that was being bound.
    target.textFieldBoxes = Utils.castView(Utils.findRequiredView(source, R.id.text_login_configserver_diachimaychu, "field 'textFieldBoxes'"), R.id.text_login_configserver_diachimaychu, "field 'textFieldBoxes'", TextFieldBoxes.class);
    target.extendedEditText = Utils.castView(Utils.findRequiredView(source, R.id.extended_edit_text, "field 'extendedEditText'"), R.id.extended_edit_text, "field 'extendedEditText'", ExtendedEditText.class);
    target.checkBoxUseHttps = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_login_configserver_sudungphuongthuchttps, "field 'checkBoxUseHttps'"), R.id.checkbox_login_configserver_sudungphuongthuchttps, "field 'checkBoxUseHttps'", CheckBox.class);
    target.checkBoxReadPhone = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_login_configserver_capquyendoctrangthaidienthoai, "field 'checkBoxReadPhone'"), R.id.checkbox_login_configserver_capquyendoctrangthaidienthoai, "field 'checkBoxReadPhone'", CheckBox.class);
    target.checkBoxReadData = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_login_configserver_capquyentruycapbonho, "field 'checkBoxReadData'"), R.id.checkbox_login_configserver_capquyentruycapbonho, "field 'checkBoxReadData'", CheckBox.class);
    target.textViewProcess = Utils.castView(Utils.findRequiredView(source, R.id.text_login_configserver_xacnhan, "field 'textViewProcess'"), R.id.text_login_configserver_xacnhan, "field 'textViewProcess'", TextView.class);
    target.textViewVersion = Utils.castView(Utils.findRequiredView(source, R.id.txt_version, "field 'textViewVersion'"), R.id.txt_version, "field 'textViewVersion'", TextView.class);
    target.textViewSetting = Utils.castView(Utils.findRequiredView(source, R.id.text_login_configserver_cauhinh, "field 'textViewSetting'"), R.id.text_login_configserver_cauhinh, "field 'textViewSetting'", TextView.class);
    target.textViewPhienBan = Utils.castView(Utils.findRequiredView(source, R.id.text_login_configserver_phienban, "field 'textViewPhienBan'"), R.id.text_login_configserver_phienban, "field 'textViewPhienBan'", TextView.class);
    target.layoutLanguage = Utils.castView(Utils.findRequiredView(source, R.id.layout_language, "field 'layoutLanguage'"), R.id.layout_language, "field 'layoutLanguage'", LinearLayout.class);
    target.layoutLang = Utils.castView(Utils.findRequiredView(source, R.id.layout_lang, "field 'layoutLang'"), R.id.layout_lang, "field 'layoutLang'", LinearLayout.class);
    target.imgLang = Utils.castView(Utils.findRequiredView(source, R.id.img_lang, "field 'imgLang'"), R.id.img_lang, "field 'imgLang'", ImageView.class);
    target.txtLang = Utils.castView(Utils.findRequiredView(source, R.id.txt_lang, "field 'txtLang'"), R.id.txt_lang, "field 'txtLang'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfigServerActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeat call is rejected even though the
    // fields are nulled afterwards.
    this.target = null;

    // After this the activity's view fields are null, so no code may touch them once unbind has
    // run.
    target.textFieldBoxes = null;
    target.extendedEditText = null;
    target.checkBoxUseHttps = null;
    target.checkBoxReadPhone = null;
    target.checkBoxReadData = null;
    target.textViewProcess = null;
    target.textViewVersion = null;
    target.textViewSetting = null;
    target.textViewPhienBan = null;
    target.layoutLanguage = null;
    target.layoutLang = null;
    target.imgLang = null;
    target.txtLang = null;
  }
}
