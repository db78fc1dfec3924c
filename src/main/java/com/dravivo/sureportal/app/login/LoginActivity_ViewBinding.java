/*
 * Connects LoginActivity to its layout views. The constructor looks up each required view by id,
 * checks its type, stores most of them in the activity's fields, and routes clicks and editor
 * actions to the activity's handler methods. The login button, the settings icon and both text
 * fields are also kept in this object's own fields, so unbind can detach their listeners later.
 * unbind may run once: it clears the activity's view fields and listeners, and a second call
 * throws.
 */
package com.dravivo.sureportal.app.login;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.textfield_boxes.ExtendedEditText;
import com.dravivo.sureportal.views.textfield_boxes.TextFieldBoxes;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View loginView;

  public View userNameView;

  public View passwordView;

  public View settingView;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    TextView.OnEditorActionListener viewOnEditorActionListener;
    // findRequiredView throws with the given description when the id is absent from the layout,
    // and castView throws when the view is not of the given class. This view gets a click handler
    // but is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.text_login_login_dangnhap, "field 'textViewProcess' and method 'actionLogin'");
    Utils.castView(view, R.id.text_login_login_dangnhap, "field 'textViewProcess'", TextView.class);
    loginView = view;
    // DebouncingOnClickListener ignores clicks that follow one another in quick succession, so
    // rapid taps do not start several logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_login_login_taikhoan, "field 'tfbUserName'");
    target.tfbUserName = Utils.castView(view, R.id.text_login_login_taikhoan, "field 'tfbUserName'", TextFieldBoxes.class);
    view = Utils.findRequiredView(source, R.id.edt_username, "field 'edtUserName' and method 'actionEnterKeyboardEditTextPassword'");
    target.edtUserName = Utils.castView(view, R.id.edt_username, "field 'edtUserName'", ExtendedEditText.class);
    userNameView = view;
    // Each text field gets its own listener instance, but both call the same activity method,
    // which decides based on the action id and key event.
    viewOnEditorActionListener = new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return target.actionEnterKeyboardEditTextPassword(actionId, event);
      }
    };
    ((TextView) view).setOnEditorActionListener(viewOnEditorActionListener);
    view = Utils.findRequiredView(source, R.id.text_login_login_matkhau, "field 'tfbPassword'");
    target.tfbPassword = Utils.castView(view, R.id.text_login_login_matkhau, "field 'tfbPassword'", TextFieldBoxes.class);
    view = Utils.findRequiredView(source, R.id.edt_password, "field 'edtPassword' and method 'actionEnterKeyboardEditTextPassword'");
    target.edtPassword = Utils.castView(view, R.id.edt_password, "field 'edtPassword'", ExtendedEditText.class);
    passwordView = view;
    viewOnEditorActionListener = new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return target.actionEnterKeyboardEditTextPassword(actionId, event);
      }
    };
    ((TextView) view).setOnEditorActionListener(viewOnEditorActionListener);
    view = Utils.findRequiredView(source, R.id.image_setting, "field 'imgSetting' and method 'goToLoginSetting'");
    Utils.castView(view, R.id.image_setting, "field 'imgSetting'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToLoginSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_logo, "field 'imageViewLogo'");
    target.imageViewLogo = Utils.castView(view, R.id.img_logo, "field 'imageViewLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_version, "field 'textViewVersion'");
    target.textViewVersion = Utils.castView(view, R.id.txt_version, "field 'textViewVersion'", TextView.class);
    // The version caption is only checked to exist as a TextView; nothing is stored or wired.
    view = Utils.findRequiredView(source, R.id.text_login_login_phienban, "field 'textViewPhienBan'");
    Utils.castView(view, R.id.text_login_login_phienban, "field 'textViewPhienBan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_lang, "field 'layoutLang'");
    target.layoutLang = Utils.castView(view, R.id.layout_lang, "field 'layoutLang'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_lang, "field 'imgLang'");
    target.imgLang = Utils.castView(view, R.id.img_lang, "field 'imgLang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_lang, "field 'txtLang'");
    target.txtLang = Utils.castView(view, R.id.txt_lang, "field 'txtLang'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tfbUserName = null;
    target.edtUserName = null;
    target.tfbPassword = null;
    target.edtPassword = null;
    target.imageViewLogo = null;
    target.textViewVersion = null;
    target.layoutLang = null;
    target.imgLang = null;
    target.txtLang = null;

    // The listeners capture target, so removing them from the kept views drops those references to
    // the activity.
    loginView.setOnClickListener(null);
    loginView = null;
    ((TextView) userNameView).setOnEditorActionListener(null);
    userNameView = null;
    ((TextView) passwordView).setOnEditorActionListener(null);
    passwordView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
