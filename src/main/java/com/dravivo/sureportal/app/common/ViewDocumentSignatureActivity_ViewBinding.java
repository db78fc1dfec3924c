/*
 * Connects the title, PDF viewer and page-label views of ViewDocumentSignatureActivity to its
 * fields, and sends clicks on the back image and the two rotate images to its onClick. unbind
 * undoes this once: it nulls the three fields, removes the three listeners and drops the held
 * views, and throws if called again.
 */
package com.dravivo.sureportal.app.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.dravivo.sureportal.R;

public class ViewDocumentSignatureActivity_ViewBinding implements Unbinder {
  public ViewDocumentSignatureActivity target;

  public View viewBack;

  public View viewRotateLeft;

  public View viewRotateRight;

  public ViewDocumentSignatureActivity_ViewBinding(final ViewDocumentSignatureActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field, if the layout lacks the id, and castView throws
    // if the view is not the expected type.
    target.textViewTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title, "field 'textViewTitle'"), R.id.txt_title, "field 'textViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imageViewBack' and method 'onClick'");
    // The clickable images are only type-checked, not stored in the activity; viewBack and the
    // rotate holders exist so unbind can clear their listeners.
    Utils.castView(view, R.id.img_back, "field 'imageViewBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pdfView = Utils.castView(Utils.findRequiredView(source, R.id.pdfView, "field 'pdfView'"), R.id.pdfView, "field 'pdfView'", PDFView.class);
    view = Utils.findRequiredView(source, R.id.img_rotate_left, "field 'imageViewRotateLeft' and method 'onClick'");
    Utils.castView(view, R.id.img_rotate_left, "field 'imageViewRotateLeft'", ImageView.class);
    viewRotateLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_rotate_right, "field 'imageViewRotateRight' and method 'onClick'");
    Utils.castView(view, R.id.img_rotate_right, "field 'imageViewRotateRight'", ImageView.class);
    viewRotateRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The page label is looked up last, after the listeners; the order only decides which missing
    // view is reported first.
    target.textViewPage = Utils.castView(Utils.findRequiredView(source, R.id.txt_page, "field 'textViewPage'"), R.id.txt_page, "field 'textViewPage'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewDocumentSignatureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any repeat call throw.
    this.target = null;

    target.textViewTitle = null;
    target.pdfView = null;
    target.textViewPage = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRotateLeft.setOnClickListener(null);
    viewRotateLeft = null;
    viewRotateRight.setOnClickListener(null);
    viewRotateRight = null;
  }
}
