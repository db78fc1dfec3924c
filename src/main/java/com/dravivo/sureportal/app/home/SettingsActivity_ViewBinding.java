/*
 * Connects a SettingsActivity to the views of its settings layout with ButterKnife's Utils
 * helpers. The constructor finds each required view under the root view and checks its type. It
 * stores the views the activity keeps in the activity's fields and attaches debounced click
 * listeners to three views, all of which forward to target.onViewClicked. Those three views are
 * also kept in this object's own fields so that unbind can detach their listeners later. unbind
 * clears the activity's view fields and the listeners, and may run only once.
 */
package com.dravivo.sureportal.app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPSwitchView;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind; unbind uses a null value here to detect that it has
   * already run.
   */
  public SettingsActivity target;

  /**
   * Kept only so unbind can remove the back view's click listener, because the activity gets no
   * field for this view.
   */
  public View imgBackView;

  /**
   * Serves the password-change view the same way imgBackView serves the back view, and is nulled
   * in unbind after its listener is removed.
   */
  public View changePasswordView;

  public View deleteDataView;

  /**
   * Every lookup is required. findRequiredView throws an IllegalStateException naming the quoted
   * field or method if the id is not under source, and castView throws if the view is not of the
   * expected class. A layout that lacks or retypes any of these ids therefore fails here, at bind
   * time, instead of later when the view is used.
   */
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing view's error message
    // lists everything that depended on it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // Views without a bound field are still type-checked
    Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    Utils.castView(Utils.findRequiredView(source, R.id.text_home_setting_caidat, "field 'textHomeSettingCaidat'"), R.id.text_home_setting_caidat, "field 'textHomeSettingCaidat'", TextView.class);
    target.imgAvatar = Utils.castView(Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'"), R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.txtFullname = Utils.castView(Utils.findRequiredView(source, R.id.txt_fullname, "field 'txtFullname'"), R.id.txt_fullname, "field 'txtFullname'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.txt_login_name, "field 'txtLoginName'"), R.id.txt_login_name, "field 'txtLoginName'", TextView.class);
    target.txtEmail = Utils.castView(Utils.findRequiredView(source, R.id.txt_email, "field 'txtEmail'"), R.id.txt_email, "field 'txtEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_home_setting_thaydoimatkhau, "field 'textHomeSettingThaydoimatkhau' and method 'onViewClicked'");
    Utils.castView(view, R.id.text_home_setting_thaydoimatkhau, "field 'textHomeSettingThaydoimatkhau'", TextView.class);
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.castView(Utils.findRequiredView(source, R.id.text_home_setting_chukydongbo, "field 'textHomeSettingChukydongbo'"), R.id.text_home_setting_chukydongbo, "field 'textHomeSettingChukydongbo'", TextView.class);
    // This spinner and the other spinners below are given to the activity without any listener
    // from this binding.
    target.spLang = Utils.castView(Utils.findRequiredView(source, R.id.sp_lang, "field 'spLang'"), R.id.sp_lang, "field 'spLang'", Spinner.class);
    Utils.castView(Utils.findRequiredView(source, R.id.text_home_setting_ngonngu, "field 'textHomeSettingNgonNgu'"), R.id.text_home_setting_ngonngu, "field 'textHomeSettingNgonNgu'", TextView.class);
    target.spPeriodSync = Utils.castView(Utils.findRequiredView(source, R.id.sp_period_sync, "field 'spPeriodSync'"), R.id.sp_period_sync, "field 'spPeriodSync'", Spinner.class);
    Utils.castView(Utils.findRequiredView(source, R.id.text_home_setting_khoangthoigiandongbo, "field 'textHomeSettingKhoangthoigiandongbo'"), R.id.text_home_setting_khoangthoigiandongbo, "field 'textHomeSettingKhoangthoigiandongbo'", TextView.class);
    target.spTimePeriodSync = Utils.castView(Utils.findRequiredView(source, R.id.sp_time_period_sync, "field 'spTimePeriodSync'"), R.id.sp_time_period_sync, "field 'spTimePeriodSync'", Spinner.class);
    Utils.castView(Utils.findRequiredView(source, R.id.text_home_setting_thongbao, "field 'textHomeSettingThongbao'"), R.id.text_home_setting_thongbao, "field 'textHomeSettingThongbao'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.text_home_setting_thongbaoquaungdung, "field 'textHomeSettingThongbaoquaungdung'"), R.id.text_home_setting_thongbaoquaungdung, "field 'textHomeSettingThongbaoquaungdung'", TextView.class);
    // castView fails here unless the view at this id is an SPSwitchView or a subclass of it.
    target.swtNotification = Utils.castView(Utils.findRequiredView(source, R.id.swt_notification, "field 'swtNotification'"), R.id.swt_notification, "field 'swtNotification'", SPSwitchView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.text_home_setting_dinhkemtaptin, "field 'textHomeSettingDinhkemtaptin'"), R.id.text_home_setting_dinhkemtaptin, "field 'textHomeSettingDinhkemtaptin'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.text_home_setting_tudongtai, "field 'textHomeSettingTudongtai'"), R.id.text_home_setting_tudongtai, "field 'textHomeSettingTudongtai'", TextView.class);
    target.swtDownloadAttach = Utils.castView(Utils.findRequiredView(source, R.id.swt_download_attach, "field 'swtDownloadAttach'"), R.id.swt_download_attach, "field 'swtDownloadAttach'", SPSwitchView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.text_home_setting_hieuungdong, "field 'textHomeSettingHieuungdong'"), R.id.text_home_setting_hieuungdong, "field 'textHomeSettingHieuungdong'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.text_home_setting_thaydoimausac, "field 'textHomeSettingThaydoimausac'"), R.id.text_home_setting_thaydoimausac, "field 'textHomeSettingThaydoimausac'", TextView.class);
    target.swtAnimation = Utils.castView(Utils.findRequiredView(source, R.id.swt_animation, "field 'swtAnimation'"), R.id.swt_animation, "field 'swtAnimation'", SPSwitchView.class);
    target.swtCreateWork = Utils.castView(Utils.findRequiredView(source, R.id.swt_create_work, "field 'swtCreateWork'"), R.id.swt_create_work, "field 'swtCreateWork'", SPSwitchView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.text_home_setting_chonthoigian, "field 'textHomeSettingChonthoigian'"), R.id.text_home_setting_chonthoigian, "field 'textHomeSettingChonthoigian'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.text_home_setting_battatthoigian, "field 'textHomeSettingBattatthoigian'"), R.id.text_home_setting_battatthoigian, "field 'textHomeSettingBattatthoigian'", TextView.class);
    target.swtChooseTime = Utils.castView(Utils.findRequiredView(source, R.id.swt_choose_time, "field 'swtChooseTime'"), R.id.swt_choose_time, "field 'swtChooseTime'", SPSwitchView.class);
    target.spSort = Utils.castView(Utils.findRequiredView(source, R.id.sp_sort, "field 'spSort'"), R.id.sp_sort, "field 'spSort'", Spinner.class);
    Utils.castView(Utils.findRequiredView(source, R.id.text_home_setting_dungluongluutru, "field 'textHomeSettingDungluongluutru'"), R.id.text_home_setting_dungluongluutru, "field 'textHomeSettingDungluongluutru'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.text_home_setting_xoatatcadulieu, "field 'textHomeSettingXoatatcadulieu'"), R.id.text_home_setting_xoatatcadulieu, "field 'textHomeSettingXoatatcadulieu'", TextView.class);
    target.txtSizeDownload = Utils.castView(Utils.findRequiredView(source, R.id.txt_size_download, "field 'txtSizeDownload'"), R.id.txt_size_download, "field 'txtSizeDownload'", TextView.class);
    // This third clickable view follows the back view's pattern, and its click also goes to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.text_home_setting_xoa, "field 'textHomeSettingXoa' and method 'onViewClicked'");
    Utils.castView(view, R.id.text_home_setting_xoa, "field 'textHomeSettingXoa'", TextView.class);
    deleteDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textLoginLoginPhienban = Utils.castView(Utils.findRequiredView(source, R.id.text_login_login_phienban, "field 'textLoginLoginPhienban'"), R.id.text_login_login_phienban, "field 'textLoginLoginPhienban'", TextView.class);
    target.txtVersion = Utils.castView(Utils.findRequiredView(source, R.id.txt_version, "field 'txtVersion'"), R.id.txt_version, "field 'txtVersion'", TextView.class);
    target.layoutLang = Utils.castView(Utils.findRequiredView(source, R.id.layout_lang, "field 'layoutLang'"), R.id.layout_lang, "field 'layoutLang'", RelativeLayout.class);
    // The field name and the view id differ here, so renaming either side means keeping this line
    // in step.
    target.txtChangePasswordOTP = Utils.castView(Utils.findRequiredView(source, R.id.text_common_changeotp_doimatkhauotp, "field 'txtChangePasswordOTP'"), R.id.text_common_changeotp_doimatkhauotp, "field 'txtChangePasswordOTP'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is read into a local before the field is nulled, so the clearing below still has the
    // activity to work on.
    SettingsActivity target = this.target;
    // A second call finds target null and throws, so the listener fields nulled at the end are
    // never dereferenced again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are exactly the fields the constructor assigned, so after unbind the activity holds no
    // references to these views. Labels that were only type-checked need nothing here.
    target.imgAvatar = null;
    target.txtFullname = null;
    target.txtEmail = null;
    target.spLang = null;
    target.spPeriodSync = null;
    target.spTimePeriodSync = null;
    target.swtNotification = null;
    target.swtDownloadAttach = null;
    target.swtAnimation = null;
    target.swtCreateWork = null;
    target.swtChooseTime = null;
    target.spSort = null;
    target.txtSizeDownload = null;
    target.textLoginLoginPhienban = null;
    target.txtVersion = null;
    target.layoutLang = null;
    target.txtChangePasswordOTP = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity and would otherwise keep it reachable from the view.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    deleteDataView.setOnClickListener(null);
    deleteDataView = null;
  }
}
