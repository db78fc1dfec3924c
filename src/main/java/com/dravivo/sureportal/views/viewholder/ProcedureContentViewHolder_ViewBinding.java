/*
 * Assigns the three public view fields of a ProcedureContentViewHolder from an item view and
 * clears them in unbind. Each id must exist and match its widget type, or construction throws
 * IllegalStateException naming the field. The target is held only until the first unbind.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class ProcedureContentViewHolder_ViewBinding implements Unbinder {
  public ProcedureContentViewHolder target;

  public ProcedureContentViewHolder_ViewBinding(ProcedureContentViewHolder target, View source) {
    this.target = target;

    target.tvContentFiles = Utils.castView(Utils.findRequiredView(source, R.id.tv_content_files, "field 'tvContentFiles'"), R.id.tv_content_files, "field 'tvContentFiles'", TextView.class);
    // The field imgIcon is filled from the id img_icon_file, not img_icon, so the layout must use
    // that id.
    target.imgIcon = Utils.castView(Utils.findRequiredView(source, R.id.img_icon_file, "field 'imgIcon'"), R.id.img_icon_file, "field 'imgIcon'", ImageView.class);
    target.txtSignature = Utils.castView(Utils.findRequiredView(source, R.id.txt_signature, "field 'txtSignature'"), R.id.txt_signature, "field 'txtSignature'", TextView.class);
  }

  @Override
  public void unbind() {
    ProcedureContentViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContentFiles = null;
    target.imgIcon = null;
    target.txtSignature = null;
  }
}
