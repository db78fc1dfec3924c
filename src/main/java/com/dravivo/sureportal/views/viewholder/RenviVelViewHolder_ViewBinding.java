/*
 * Fills the six view fields of a RenviVelViewHolder from a row view and clears them on unbind.
 * Lookups fail fast: a missing id or a widget of another type throws during construction, not
 * later when the holder is used.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.EllipsizingTextView;

import butterknife.internal.Utils;

public class RenviVelViewHolder_ViewBinding implements Unbinder {
  public RenviVelViewHolder viewHolder;

  public RenviVelViewHolder_ViewBinding(RenviVelViewHolder viewHolder, View view) {
    this.viewHolder = viewHolder;

    viewHolder.imgMore =
        Utils.castView(Utils.findRequiredView(view, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'", ImageView.class);
    // viewLine is typed as plain View, so it needs no cast check and accepts any widget class at
    // view_line.
    viewHolder.viewLine =
        Utils.findRequiredView(view, R.id.view_line, "field 'viewLine'");
    viewHolder.imgThumb =
        Utils.castView(Utils.findRequiredView(view, R.id.img_thumb, "field 'imgThumb'"), R.id.img_thumb, "field 'imgThumb'", ImageView.class);
    viewHolder.tvAuthor =
        Utils.castView(Utils.findRequiredView(view, R.id.tv_author, "field 'tvAuthor'"), R.id.tv_author, "field 'tvAuthor'", TextView.class);
    // castView checks for EllipsizingTextView here, so a plain TextView at tv_name in the layout
    // would throw.
    viewHolder.tvName =
        Utils.castView(Utils.findRequiredView(view, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", EllipsizingTextView.class);
    viewHolder.tvDate =
        Utils.castView(Utils.findRequiredView(view, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    RenviVelViewHolder target = this.viewHolder;
    // unbind may run once; the nulled field makes a second call throw.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.viewHolder = null;

    // Nulls all six fields so the holder stops referencing the row's views.
    target.imgMore = null;
    target.viewLine = null;
    target.imgThumb = null;
    target.tvAuthor = null;
    target.tvName = null;
    target.tvDate = null;
  }
}
