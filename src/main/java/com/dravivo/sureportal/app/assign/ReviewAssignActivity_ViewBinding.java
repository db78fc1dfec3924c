/*
 * Binds a ReviewAssignActivity to its layout. The constructor checks that twelve required views
 * exist with the expected types and keeps five of them in the activity's public fields. unbind
 * clears exactly those five again. The other seven lookups keep their results in locals, so they
 * act only as presence and type checks.
 */
package com.dravivo.sureportal.app.assign;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class ReviewAssignActivity_ViewBinding implements Unbinder {
  /**
   * The activity is non-null until unbind, and null here marks the binder as already cleared.
   */
  public ReviewAssignActivity target;

  /**
   * Each lookup throws IllegalStateException if its id is not found under source or the view has
   * another type. Lookups run in order with no rollback. For example, a failure at
   * text_document_assigndocument_chonchuky leaves only buttonChooseProcessor assigned.
   */
  public ReviewAssignActivity_ViewBinding(ReviewAssignActivity target, View source) {
    this.target = target;

    // Views held only in locals are looked up and checked; the activity keeps no reference to them.
    TextView textDocumentAssigndocumentEmail = Utils.castView(Utils.findRequiredView(source, R.id.text_document_assigndocument_email, "field 'textDocumentAssigndocumentEmail'"), R.id.text_document_assigndocument_email, "field 'textDocumentAssigndocumentEmail'", TextView.class);
    TextView textDocumentAssigndocumentBaocao = Utils.castView(Utils.findRequiredView(source, R.id.text_document_assigndocument_baocao, "field 'textDocumentAssigndocumentBaocao'"), R.id.text_document_assigndocument_baocao, "field 'textDocumentAssigndocumentBaocao'", TextView.class);
    TextView textViewNguoiXuLy = Utils.castView(Utils.findRequiredView(source, R.id.text_document_assigndocument_nguoixuly, "field 'textViewNguoiXuLy'"), R.id.text_document_assigndocument_nguoixuly, "field 'textViewNguoiXuLy'", TextView.class);
    // Despite its name, the field is checked only as a TextView, so any TextView subclass,
    // including Button, passes.
    target.buttonChooseProcessor = Utils.castView(Utils.findRequiredView(source, R.id.text_document_assigndocument_chon, "field 'buttonChooseProcessor'"), R.id.text_document_assigndocument_chon, "field 'buttonChooseProcessor'", TextView.class);
    TextView textViewThoiGianXuLy = Utils.castView(Utils.findRequiredView(source, R.id.text_document_assigndocument_thoigianxuly, "field 'textViewThoiGianXuLy'"), R.id.text_document_assigndocument_thoigianxuly, "field 'textViewThoiGianXuLy'", TextView.class);
    TextView textViewChuKySo = Utils.castView(Utils.findRequiredView(source, R.id.text_document_assigndocument_chukyso, "field 'textViewChuKySo'"), R.id.text_document_assigndocument_chukyso, "field 'textViewChuKySo'", TextView.class);
    // buttonChooseSignature is, like buttonChooseProcessor, cast as a TextView.
    target.buttonChooseSignature = Utils.castView(Utils.findRequiredView(source, R.id.text_document_assigndocument_chonchuky, "field 'buttonChooseSignature'"), R.id.text_document_assigndocument_chonchuky, "field 'buttonChooseSignature'", TextView.class);
    // The field is bound as a plain EditText, and this binder sets no input type on it.
    target.editTextPasswordSignature = Utils.castView(Utils.findRequiredView(source, R.id.text_document_assigndocument_nhapmatmakyso, "field 'editTextPasswordSignature'"), R.id.text_document_assigndocument_nhapmatmakyso, "field 'editTextPasswordSignature'", EditText.class);
    TextView textViewNguoiXuLyTiepTheo = Utils.castView(Utils.findRequiredView(source, R.id.text_document_assigndocument_nguoixulytieptheo, "field 'textViewNguoiXuLyTiepTheo'"), R.id.text_document_assigndocument_nguoixulytieptheo, "field 'textViewNguoiXuLyTiepTheo'", TextView.class);
    TextView textViewGiaoViecTheo = Utils.castView(Utils.findRequiredView(source, R.id.text_document_assigndocument_giaoviectheo, "field 'textViewGiaoViecTheo'"), R.id.text_document_assigndocument_giaoviectheo, "field 'textViewGiaoViecTheo'", TextView.class);
    target.editTextDescription = Utils.castView(Utils.findRequiredView(source, R.id.text_document_assigndocument_nhapnoidung, "field 'editTextDescription'"), R.id.text_document_assigndocument_nhapnoidung, "field 'editTextDescription'", EditText.class);
    // layoutAssign must be a LinearLayout in the layout, or construction fails on this last step.
    target.layoutAssign = Utils.castView(Utils.findRequiredView(source, R.id.layout_assign, "field 'layoutAssign'"), R.id.layout_assign, "field 'layoutAssign'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReviewAssignActivity target = this.target;
    // A second unbind throws here instead of being a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five stored fields are nulled. The locals from the constructor were never kept, so
    // nothing else needs clearing.
    target.buttonChooseProcessor = null;
    target.buttonChooseSignature = null;
    target.editTextPasswordSignature = null;
    target.editTextDescription = null;
    target.layoutAssign = null;
  }
}
