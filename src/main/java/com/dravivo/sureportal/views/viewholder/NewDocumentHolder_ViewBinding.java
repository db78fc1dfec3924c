/*
 * Fills five public view fields of a NewDocumentHolder from its item view and clears them in
 * unbind. Construction needs eight views: the five kept ones plus three text views that are looked
 * up but not stored. Any of the eight that is absent or of the wrong type aborts binding with an
 * IllegalStateException. The target is held only until the first unbind.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

public class NewDocumentHolder_ViewBinding implements Unbinder {
  public NewDocumentHolder target;

  public NewDocumentHolder_ViewBinding(NewDocumentHolder target, View source) {
    this.target = target;

    // Lookups run top to bottom, so if several ids are missing, the exception names the first of
    // them. The SwipeLayout cast fails unless the view with id swipe is that custom widget or a
    // subclass of it.
    target.lnViewFile = Utils.castView(Utils.findRequiredView(source, R.id.ln_view_document, "field 'lnViewFile'"), R.id.ln_view_document, "field 'lnViewFile'", LinearLayout.class);
    target.swipeLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe, "field 'swipeLayout'"), R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
    target.tvSummary = Utils.castView(Utils.findRequiredView(source, R.id.tv_summary, "field 'tvSummary'"), R.id.tv_summary, "field 'tvSummary'", TextView.class);
    // Only checked for presence; the holder keeps no fields for these.
    TextView tvSender = Utils.castView(Utils.findRequiredView(source, R.id.tv_sender, "field 'tvSender'"), R.id.tv_sender, "field 'tvSender'", TextView.class);
    TextView tvSecret = Utils.castView(Utils.findRequiredView(source, R.id.tv_secret, "field 'tvSerect'"), R.id.tv_secret, "field 'tvSerect'", TextView.class);
    TextView tvSerialNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_serial_number, "field 'tvSerialNumber'"), R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.tvDocDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_doc_date, "field 'tvDocDate'"), R.id.tv_doc_date, "field 'tvDocDate'", TextView.class);
    target.imgIcon = Utils.castView(Utils.findRequiredView(source, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewDocumentHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five assigned fields are cleared; the three views checked only for presence were
    // never stored, so nothing refers to them.
    target.lnViewFile = null;
    target.swipeLayout = null;
    target.tvSummary = null;
    target.tvDocDate = null;
    target.imgIcon = null;
  }
}
