/*
 * Binds RenviVelNewFolderFragment's title, name field, confirm label and extension label by id,
 * and routes clicks on the confirm label and the exit image through debouncing listeners to the
 * fragment's onClick. unbind nulls those fields, detaches both listeners and clears target, so
 * calling it twice throws.
 */
package com.dravivo.sureportal.views.fragments.digital_document;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RenviVelNewFolderFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to reject a second call.
   */
  public RenviVelNewFolderFragment target;

  /**
   * Held only so unbind can remove the confirm listener; imgExitView plays the same role for the
   * exit image.
   */
  public View tvOkView;

  public View imgExitView;

  public RenviVelNewFolderFragment_ViewBinding(final RenviVelNewFolderFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.text_renvivel_createfolder_tieude, "field 'tvTitle'"), R.id.text_renvivel_createfolder_tieude, "field 'tvTitle'", TextView.class);
    target.edtName = Utils.castView(Utils.findRequiredView(source, R.id.text_renvivel_createfolder_tenthumuc, "field 'edtName'"), R.id.text_renvivel_createfolder_tenthumuc, "field 'edtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_renvivel_createfolder_tao, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.text_renvivel_createfolder_tao, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvExt = Utils.castView(Utils.findRequiredView(source, R.id.tv_ext, "field 'tvExt'"), R.id.tv_ext, "field 'tvExt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_exit, "field 'imgExit' and method 'onClick'");
    // The exit image is cast only to check its type; the fragment keeps no field for it, so later
    // only its listener is cleared.
    ImageView imgExit = Utils.castView(view, R.id.img_exit, "field 'imgExit'", ImageView.class);
    imgExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RenviVelNewFolderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtName = null;
    target.tvOk = null;
    target.tvExt = null;

    // Removing the listeners drops each view's reference to the fragment held through the
    // anonymous listener classes.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    imgExitView.setOnClickListener(null);
    imgExitView = null;
  }
}
