/*
 * Fills and clears the five view fields of a ProcedureWorkflowChildViewHolder. The constructor
 * resolves each id under the source view and stores it on the target. unbind nulls the same five
 * fields and forgets the target.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class ProcedureWorkflowChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind relies on it to detect a repeated
   * call.
   */
  public ProcedureWorkflowChildViewHolder target;

  public ProcedureWorkflowChildViewHolder_ViewBinding(ProcedureWorkflowChildViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException with the quoted field name if btn_edit is missing or not a
    // Button; the same rule applies to each lookup below.
    target.buttonEdit = Utils.castView(Utils.findRequiredView(source, R.id.btn_edit, "field 'buttonEdit'"), R.id.btn_edit, "field 'buttonEdit'", Button.class);
    target.tvUserName = Utils.castView(Utils.findRequiredView(source, R.id.tv_username, "field 'tvUserName'"), R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.imgAvata = Utils.castView(Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvata'"), R.id.img_avatar, "field 'imgAvata'", ImageView.class);
    target.lnLine = Utils.castView(Utils.findRequiredView(source, R.id.ln_line, "field 'lnLine'"), R.id.ln_line, "field 'lnLine'", LinearLayout.class);
    // Requires the AppCompat image class, not just ImageView, matching the holder's field type.
    target.imgBelneTec = Utils.castView(Utils.findRequiredView(source, R.id.img_digital_procedure, "field 'imgBelneTec'"), R.id.img_digital_procedure, "field 'imgBelneTec'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ProcedureWorkflowChildViewHolder target = this.target;
    // Throws on a second call because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonEdit = null;
    target.tvUserName = null;
    target.imgAvata = null;
    target.lnLine = null;
    target.imgBelneTec = null;
  }
}
