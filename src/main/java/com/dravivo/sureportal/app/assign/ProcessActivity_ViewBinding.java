/*
 * Binds a ProcessActivity to the views of its layout and later releases them. The constructor
 * looks up each id inside the given source view with ButterKnife's Utils, checks the view's type
 * and stores it in a public field of the activity. The activity's fields are only usable once the
 * constructor has returned without throwing. unbind is the counterpart: it detaches the activity
 * from this binder and sets the same 28 fields back to null. The two calls run in that order and
 * once each, and a second unbind throws.
 */
package com.dravivo.sureportal.app.assign;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPDateTimeSingleChoose;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPSwitchView;
import com.dravivo.sureportal.views.widgets.indicator_seekbar.IndicatorSeekBar;

/**
 * Implements ButterKnife's Unbinder, so the caller keeps one handle and releases every binding
 * through unbind.
 */
public class ProcessActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and unbind uses null
   * here as its "already cleared" marker.
   */
  public ProcessActivity target;

  /**
   * source is the root that is searched, so every id below must lie inside it. Each lookup is
   * strict: Utils.findRequiredView throws IllegalStateException when the id is absent, and
   * Utils.castView throws when the view is not of the given class. The quoted field name goes into
   * that error message. Steps run top to bottom with no rollback. For example, if
   * R.id.edt_percent_complete were absent, spinnerJob through editTextDescription would already be
   * assigned and every later field left untouched.
   */
  public ProcessActivity_ViewBinding(ProcessActivity target, View source) {
    this.target = target;

    // castView accepts the named class or any subclass of it, so a Spinner subclass in the layout
    // also passes here.
    target.spinnerJob = Utils.castView(Utils.findRequiredView(source, R.id.sp_job, "field 'spinnerJob'"), R.id.sp_job, "field 'spinnerJob'", Spinner.class);
    target.textViewStatusDoc = Utils.castView(Utils.findRequiredView(source, R.id.txt_status_doc, "field 'textViewStatusDoc'"), R.id.txt_status_doc, "field 'textViewStatusDoc'", TextView.class);
    // The avatar must be an ImageView. The text fields around it only need to be some TextView,
    // which includes subclasses such as Button or EditText.
    target.imageViewAvatar = Utils.castView(Utils.findRequiredView(source, R.id.img_avatar_process, "field 'imageViewAvatar'"), R.id.img_avatar_process, "field 'imageViewAvatar'", ImageView.class);
    target.textViewName = Utils.castView(Utils.findRequiredView(source, R.id.txt_name_process, "field 'textViewName'"), R.id.txt_name_process, "field 'textViewName'", TextView.class);
    target.textViewJob = Utils.castView(Utils.findRequiredView(source, R.id.txt_job_process, "field 'textViewJob'"), R.id.txt_job_process, "field 'textViewJob'", TextView.class);
    target.textViewDateStart = Utils.castView(Utils.findRequiredView(source, R.id.txt_date_start, "field 'textViewDateStart'"), R.id.txt_date_start, "field 'textViewDateStart'", TextView.class);
    target.textViewDateEnd = Utils.castView(Utils.findRequiredView(source, R.id.txt_date_end, "field 'textViewDateEnd'"), R.id.txt_date_end, "field 'textViewDateEnd'", TextView.class);
    // The project's own widgets are checked the same way. If the layout declares a different class
    // under this id, construction stops here.
    target.spDateTimeSingleChoose = Utils.castView(Utils.findRequiredView(source, R.id.spdatetimesinglechoose, "field 'spDateTimeSingleChoose'"), R.id.spdatetimesinglechoose, "field 'spDateTimeSingleChoose'", SPDateTimeSingleChoose.class);
    target.spHeader = Utils.castView(Utils.findRequiredView(source, R.id.spHeader, "field 'spHeader'"), R.id.spHeader, "field 'spHeader'", SPHeader.class);
    // Five RadioButtons are stored as separate fields. This binder sets no grouping, checked state
    // or listener among them.
    target.radioButtonProcessing = Utils.castView(Utils.findRequiredView(source, R.id.text_document_processdocument_dangxuly, "field 'radioButtonProcessing'"), R.id.text_document_processdocument_dangxuly, "field 'radioButtonProcessing'", RadioButton.class);
    target.radioButtonReport = Utils.castView(Utils.findRequiredView(source, R.id.text_document_processdocument_baocao, "field 'radioButtonReport'"), R.id.text_document_processdocument_baocao, "field 'radioButtonReport'", RadioButton.class);
    target.radioButtonComplete = Utils.castView(Utils.findRequiredView(source, R.id.text_document_processdocument_ketthuc, "field 'radioButtonComplete'"), R.id.text_document_processdocument_ketthuc, "field 'radioButtonComplete'", RadioButton.class);
    target.radioButtonApplyForExtension = Utils.castView(Utils.findRequiredView(source, R.id.text_document_processdocument_xingiahan, "field 'radioButtonApplyForExtension'"), R.id.text_document_processdocument_xingiahan, "field 'radioButtonApplyForExtension'", RadioButton.class);
    target.radioButtonReturn = Utils.castView(Utils.findRequiredView(source, R.id.text_document_processdocument_tralai, "field 'radioButtonReturn'"), R.id.text_document_processdocument_tralai, "field 'radioButtonReturn'", RadioButton.class);
    // Both views must be EditTexts. editTextPercentComplete is bound as a plain EditText, and
    // nothing here limits its input to numbers or to a range.
    target.editTextDescription = Utils.castView(Utils.findRequiredView(source, R.id.text_document_processdocument_nhapykien, "field 'editTextDescription'"), R.id.text_document_processdocument_nhapykien, "field 'editTextDescription'", EditText.class);
    target.editTextPercentComplete = Utils.castView(Utils.findRequiredView(source, R.id.edt_percent_complete, "field 'editTextPercentComplete'"), R.id.edt_percent_complete, "field 'editTextPercentComplete'", EditText.class);
    // The button is only stored. No click listener is attached by this binder.
    target.buttonViewDocument = Utils.castView(Utils.findRequiredView(source, R.id.btn_view_document, "field 'buttonViewDocument'"), R.id.btn_view_document, "field 'buttonViewDocument'", Button.class);
    // switchNotice and the two IndicatorSeekBar fields are project widgets. The casts require
    // those types or subclasses of them.
    target.switchNotice = Utils.castView(Utils.findRequiredView(source, R.id.swt_send_notice, "field 'switchNotice'"), R.id.swt_send_notice, "field 'switchNotice'", SPSwitchView.class);
    target.indicatorSeekBarAccomplishment = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_accomplishment, "field 'indicatorSeekBarAccomplishment'"), R.id.seekbar_accomplishment, "field 'indicatorSeekBarAccomplishment'", IndicatorSeekBar.class);
    target.indicatorSeekBarAchievement = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_achievement, "field 'indicatorSeekBarAchievement'"), R.id.seekbar_achievement, "field 'indicatorSeekBarAchievement'", IndicatorSeekBar.class);
    // Both containers must be LinearLayouts in the layout, or castView throws.
    target.layoutRating = Utils.castView(Utils.findRequiredView(source, R.id.layout_rating, "field 'layoutRating'"), R.id.layout_rating, "field 'layoutRating'", LinearLayout.class);
    target.layoutExtend = Utils.castView(Utils.findRequiredView(source, R.id.layout_extend, "field 'layoutExtend'"), R.id.layout_extend, "field 'layoutExtend'", LinearLayout.class);
    // This view must be an ExpandableRelativeLayout from the expandablelayout library. Any other
    // RelativeLayout under this id fails the cast.
    target.expandableRelativeLayout = Utils.castView(Utils.findRequiredView(source, R.id.exandable_layout, "field 'expandableRelativeLayout'"), R.id.exandable_layout, "field 'expandableRelativeLayout'", ExpandableRelativeLayout.class);
    // Three more EditTexts are bound just like editTextDescription, each by its own id.
    target.editTextProblem = Utils.castView(Utils.findRequiredView(source, R.id.text_document_processdocument_nhapkhokhanvuongmac, "field 'editTextProblem'"), R.id.text_document_processdocument_nhapkhokhanvuongmac, "field 'editTextProblem'", EditText.class);
    target.editTextSolution = Utils.castView(Utils.findRequiredView(source, R.id.text_document_processdocument_nhapdexuat, "field 'editTextSolution'"), R.id.text_document_processdocument_nhapdexuat, "field 'editTextSolution'", EditText.class);
    target.editTextReasonExtend = Utils.castView(Utils.findRequiredView(source, R.id.text_document_processdocument_nhaplydogiahan, "field 'editTextReasonExtend'"), R.id.text_document_processdocument_nhaplydogiahan, "field 'editTextReasonExtend'", EditText.class);
    // This is the last of the stored fields before the block of lookups kept in locals.
    target.textViewMoreInfo = Utils.castView(Utils.findRequiredView(source, R.id.text_document_processdocument_themthongtin, "field 'textViewMoreInfo'"), R.id.text_document_processdocument_themthongtin, "field 'textViewMoreInfo'", TextView.class);
    // These views are only looked up and checked; the activity keeps no reference to them.
    TextView textDocumentProcessdocumentNgaybatdau = Utils.castView(Utils.findRequiredView(source, R.id.text_document_processdocument_ngaybatdau, "field 'textDocumentProcessdocumentNgaybatdau'"), R.id.text_document_processdocument_ngaybatdau, "field 'textDocumentProcessdocumentNgaybatdau'", TextView.class);
    // The locals are never read afterwards. Their only effect is the presence and type check, and
    // removing them would let a layout without these ids bind without error.
    TextView textDocumentProcessdocumentNgayketthuc = Utils.castView(Utils.findRequiredView(source, R.id.text_document_processdocument_ngayketthuc, "field 'textDocumentProcessdocumentNgayketthuc'"), R.id.text_document_processdocument_ngayketthuc, "field 'textDocumentProcessdocumentNgayketthuc'", TextView.class);
    TextView textDocumentProcessdocumentNgayxuly = Utils.castView(Utils.findRequiredView(source, R.id.text_document_processdocument_ngayxuly, "field 'textDocumentProcessdocumentNgayxuly'"), R.id.text_document_processdocument_ngayxuly, "field 'textDocumentProcessdocumentNgayxuly'", TextView.class);
    TextView textDocumentProcessdocumentNoidung = Utils.castView(Utils.findRequiredView(source, R.id.text_document_processdocument_noidung, "field 'textDocumentProcessdocumentNoidung'"), R.id.text_document_processdocument_noidung, "field 'textDocumentProcessdocumentNoidung'", TextView.class);
    TextView textDocumentProcessdocumentGuithongbao = Utils.castView(Utils.findRequiredView(source, R.id.text_document_processdocument_guithongbao, "field 'textDocumentProcessdocumentGuithongbao'"), R.id.text_document_processdocument_guithongbao, "field 'textDocumentProcessdocumentGuithongbao'", TextView.class);
    TextView textDocumentProcessdocumentTylehoanthanh = Utils.castView(Utils.findRequiredView(source, R.id.text_document_processdocument_tylehoanthanh, "field 'textDocumentProcessdocumentTylehoanthanh'"), R.id.text_document_processdocument_tylehoanthanh, "field 'textDocumentProcessdocumentTylehoanthanh'", TextView.class);
    TextView textDocumentProcessdocumentDanhgiatiendo = Utils.castView(Utils.findRequiredView(source, R.id.text_document_processdocument_danhgiatiendo, "field 'textDocumentProcessdocumentDanhgiatiendo'"), R.id.text_document_processdocument_danhgiatiendo, "field 'textDocumentProcessdocumentDanhgiatiendo'", TextView.class);
    TextView textDocumentProcessdocumentDanhgiachatluong = Utils.castView(Utils.findRequiredView(source, R.id.text_document_processdocument_danhgiachatluong, "field 'textDocumentProcessdocumentDanhgiachatluong'"), R.id.text_document_processdocument_danhgiachatluong, "field 'textDocumentProcessdocumentDanhgiachatluong'", TextView.class);
    // layoutLoading is bound after the eight local checks. If any of those lookups throws, this
    // field stays unassigned.
    target.layoutLoading = Utils.castView(Utils.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'"), R.id.layout_loading, "field 'layoutLoading'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local first, so the fields can still be nulled after this binder
    // forgets the activity.
    ProcessActivity target = this.target;
    // Calling unbind a second time throws here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views so that the check above sees null on any later call.
    this.target = null;

    // Every field the constructor assigned is nulled, 28 in all, so the views can be released
    // while the activity object lives on. The eight locals need no clearing. Code that reads these
    // fields after unbind gets null.
    target.spinnerJob = null;
    target.textViewStatusDoc = null;
    target.imageViewAvatar = null;
    target.textViewName = null;
    target.textViewJob = null;
    target.textViewDateStart = null;
    target.textViewDateEnd = null;
    target.spDateTimeSingleChoose = null;
    target.spHeader = null;
    target.radioButtonProcessing = null;
    target.radioButtonReport = null;
    target.radioButtonComplete = null;
    target.radioButtonApplyForExtension = null;
    target.radioButtonReturn = null;
    target.editTextDescription = null;
    target.editTextPercentComplete = null;
    target.buttonViewDocument = null;
    target.switchNotice = null;
    target.indicatorSeekBarAccomplishment = null;
    target.indicatorSeekBarAchievement = null;
    target.layoutRating = null;
    target.layoutExtend = null;
    target.expandableRelativeLayout = null;
    target.editTextProblem = null;
    target.editTextSolution = null;
    target.editTextReasonExtend = null;
    target.textViewMoreInfo = null;
    target.layoutLoading = null;
  }
}
