/*
 * Binds the two views of ViewFileCommentFragment by id and clears them again on unbind.
 * findRequiredView throws if the layout lacks either id.
 */
package com.dravivo.sureportal.app.comment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.github.barteksc.pdfviewer.PDFView;
import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class ViewFileCommentFragment_ViewBinding implements Unbinder {
  public ViewFileCommentFragment target;

  public ViewFileCommentFragment_ViewBinding(ViewFileCommentFragment target, View source) {
    this.target = target;

    target.imgPhoto = Utils.castView(Utils.findRequiredView(source, R.id.img_comment_photo, "field 'imgPhoto'"), R.id.img_comment_photo, "field 'imgPhoto'", ImageView.class);
    target.pdfView = Utils.castView(Utils.findRequiredView(source, R.id.pdf_view_comment, "field 'pdfView'"), R.id.pdf_view_comment, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    ViewFileCommentFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.pdfView = null;
  }
}
