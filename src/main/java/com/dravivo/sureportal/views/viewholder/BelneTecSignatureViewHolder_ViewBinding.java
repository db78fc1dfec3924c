/*
 * Fills and clears the three view fields of a BelneTecSignatureViewHolder. The constructor looks
 * each id up inside the row view and casts it, so a layout that lacks an id or uses another widget
 * type fails at bind time. unbind then drops the references, and can do so once.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class BelneTecSignatureViewHolder_ViewBinding implements Unbinder {
  public BelneTecSignatureViewHolder viewHolder;

  public BelneTecSignatureViewHolder_ViewBinding(BelneTecSignatureViewHolder viewHolder, View view) {
    this.viewHolder = viewHolder;

    viewHolder.tvName =
        Utils.castView(Utils.findRequiredView(view, R.id.txt_name, "field 'tvName'"), R.id.txt_name, "field 'tvName'", TextView.class);
    viewHolder.imgSignature =
        Utils.castView(Utils.findRequiredView(view, R.id.img_signature, "field 'imgSignature'"), R.id.img_signature, "field 'imgSignature'",
            ImageView.class);
    viewHolder.imgStamp =
        Utils.castView(Utils.findRequiredView(view, R.id.img_stamp, "field 'imgStamp'"), R.id.img_stamp, "field 'imgStamp'", ImageView.class);
  }

  @Override
  public void unbind() {
    BelneTecSignatureViewHolder target = this.viewHolder;
    // A second unbind finds the holder already detached and throws instead of clearing again.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.viewHolder = null;

    target.tvName = null;
    target.imgSignature = null;
    target.imgStamp = null;
  }
}
