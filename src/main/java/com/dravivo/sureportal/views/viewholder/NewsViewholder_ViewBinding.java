/*
 * Assigns the four public view fields of a NewsViewholder from an item view and nulls them in
 * unbind. Each id must exist and match its widget type, or construction throws
 * IllegalStateException naming the field. The target reference lasts only until the first unbind.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class NewsViewholder_ViewBinding implements Unbinder {
  public NewsViewholder target;

  public NewsViewholder_ViewBinding(NewsViewholder target, View source) {
    this.target = target;

    // Three of the four views must be TextViews and img_thumb must be an ImageView; a mismatch
    // fails at that line.
    target.tvSubject = Utils.castView(Utils.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'"), R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imgThumb = Utils.castView(Utils.findRequiredView(source, R.id.img_thumb, "field 'imgThumb'"), R.id.img_thumb, "field 'imgThumb'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsViewholder target = this.target;
    // Repeated unbind is rejected because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubject = null;
    target.tvDate = null;
    target.tvContent = null;
    target.imgThumb = null;
  }
}
