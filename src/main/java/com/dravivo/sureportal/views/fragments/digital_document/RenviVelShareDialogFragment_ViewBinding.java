/*
 * Binds the four input fields of the share dialog into the fragment and attaches click listeners
 * to the share button and the exit icon. Both listeners call target.onClick, which tells the two
 * apart by the view's id. The clicked views are kept so that unbind() can detach their listeners
 * as well as null the fields.
 */
package com.dravivo.sureportal.views.fragments.digital_document;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.lacviet.spchipinput.ChipsInput;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the share dialog's fields and routes clicks on the share button and the exit icon to
 * target.onClick.
 */
public class RenviVelShareDialogFragment_ViewBinding implements Unbinder {
  public RenviVelShareDialogFragment target;

  public View btnShareView;

  public View imgExitView;

  public RenviVelShareDialogFragment_ViewBinding(final RenviVelShareDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_name, "field 'tvName'"), R.id.tv_share_name, "field 'tvName'", TextView.class);
    target.inputUser = Utils.castView(Utils.findRequiredView(source, R.id.chips_input_share, "field 'inputUser'"), R.id.chips_input_share, "field 'inputUser'", ChipsInput.class);
    target.spPermission = Utils.castView(Utils.findRequiredView(source, R.id.sp_permission, "field 'spPermission'"), R.id.sp_permission, "field 'spPermission'", Spinner.class);
    target.edtMessage = Utils.castView(Utils.findRequiredView(source, R.id.edt_message, "field 'edtMessage'"), R.id.edt_message, "field 'edtMessage'", EditText.class);
    // The message names the method rather than a field, so a missing button is reported against
    // the onClick binding.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    btnShareView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap on share sends a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view is passed on unchanged, because onClick switches on its id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_exit, "method 'onClick'");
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
    RenviVelShareDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.inputUser = null;
    target.spPermission = null;
    target.edtMessage = null;

    // The anonymous listeners hold target, so removing them leaves the views with no reference to
    // the fragment.
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    imgExitView.setOnClickListener(null);
    imgExitView = null;
  }
}
