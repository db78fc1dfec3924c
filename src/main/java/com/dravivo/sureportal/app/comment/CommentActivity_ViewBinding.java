/*
 * Binds CommentActivity's layout views to its fields by resource ID and routes clicks on the send,
 * attachment and photo views to its OnClick. The constructor fills the fields and attaches the
 * listeners, and unbind reverses both. unbind can run only once.
 */
package com.dravivo.sureportal.app.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

public class CommentActivity_ViewBinding implements Unbinder {
  public CommentActivity target;

  public View viewImgSend;

  public View viewImgAttachment;

  public View viewImgPhoto;

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout has no view with this ID, so a missing view shows up
    // when binding rather than later.
    target.rvComment = Utils.castView(Utils.findRequiredView(source, R.id.rv_comment, "field 'rvComment'"), R.id.rv_comment, "field 'rvComment'", SPRecyclerView.class);
    target.spHeader = Utils.castView(Utils.findRequiredView(source, R.id.spHeader, "field 'spHeader'"), R.id.spHeader, "field 'spHeader'", SPHeader.class);
    target.edtMessage = Utils.castView(Utils.findRequiredView(source, R.id.edt_message, "field 'edtMessage'"), R.id.edt_message, "field 'edtMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_send, "field 'imgSend' and method 'OnClick'");
    target.imgSend = Utils.castView(view, R.id.img_send, "field 'imgSend'", ImageView.class);
    // The clickable views are kept here so unbind can detach their listeners.
    viewImgSend = view;
    // The debouncing listener drops a click that comes too close after the last one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_attachment, "field 'imgAttachment' and method 'OnClick'");
    // The attachment view is only type-checked; CommentActivity has no field for it.
    Utils.castView(view, R.id.img_attachment, "field 'imgAttachment'", ImageView.class);
    viewImgAttachment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'imgPhoto' and method 'OnClick'");
    Utils.castView(view, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    viewImgPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references when unbound.
    target.rvComment = null;
    target.spHeader = null;
    target.edtMessage = null;
    target.imgSend = null;

    viewImgSend.setOnClickListener(null);
    viewImgSend = null;
    viewImgAttachment.setOnClickListener(null);
    viewImgAttachment = null;
    viewImgPhoto.setOnClickListener(null);
    viewImgPhoto = null;
  }
}
