/*
 * Looks up the RecyclerView and the close ImageView in the inflated dialog view, stores them in
 * the target fragment's fields, and clears them again in unbind(). The constructor needs the
 * already inflated view, and unbind() may run only once per binding.
 */
package com.dravivo.sureportal.views.fragments.digital_document;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

/**
 * Binds the history list and the close icon of the file history dialog.
 */
public class FileHistoryDialogFragment_ViewBinding implements Unbinder {
  public FileHistoryDialogFragment target;

  public FileHistoryDialogFragment_ViewBinding(final FileHistoryDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredView throws an exception naming the field when the id is missing from the
    // layout, and castView throws one when the view has another type.
    target.rvFileHistory = Utils.castView(Utils.findRequiredView(source, R.id.rv_file_history, "field 'rvFileHistory'"), R.id.rv_file_history, "field 'rvFileHistory'", RecyclerView.class);
    target.imgExit = Utils.castView(Utils.findRequiredView(source, R.id.img_exit, "field 'imgExit'"), R.id.img_exit, "field 'imgExit'", ImageView.class);
  }

  @Override
  public void unbind() {
    FileHistoryDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFileHistory = null;
    target.imgExit = null;
  }
}
