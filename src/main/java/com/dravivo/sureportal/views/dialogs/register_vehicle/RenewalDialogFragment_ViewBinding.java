/*
 * Connects the renewal dialog's layout to RenewalDialogFragment. The constructor finds each
 * required view by id, checks its type, stores it in the fragment's fields, and routes four
 * clickable views to the fragment's onClick. It keeps its own references to those four views so
 * that unbind can detach their listeners and null the fragment's fields. unbind works once per
 * binding.
 */
package com.dravivo.sureportal.views.dialogs.register_vehicle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPDateTimeSingleChoose;

public class RenewalDialogFragment_ViewBinding implements Unbinder {
  public RenewalDialogFragment target;

  public View tvTimeNewView;

  public View tvDateNewView;

  public View tvOkView;

  public View imgCloseView;

  public RenewalDialogFragment_ViewBinding(final RenewalDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field when the layout lacks the id, so
    // every id looked up here must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.tv_time_start_old, "field 'tvTimeStartOld'");
    target.tvTimeStartOld = Utils.castView(view, R.id.tv_time_start_old, "field 'tvTimeStartOld'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_end_old, "field 'tvTimeEndOld'");
    target.tvTimeEndOld = Utils.castView(view, R.id.tv_time_end_old, "field 'tvTimeEndOld'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_new, "field 'tvTimeEndNew' and method 'onClick'");
    target.tvTimeEndNew = Utils.castView(view, R.id.tv_time_new, "field 'tvTimeEndNew'", TextView.class);
    tvTimeNewView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_new, "field 'tvDateEndNew' and method 'onClick'");
    target.tvDateEndNew = Utils.castView(view, R.id.tv_date_new, "field 'tvDateEndNew'", TextView.class);
    tvDateNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvRenewal' and method 'onClick'");
    // The fragment has no field for this view, so the cast only checks its type; the view is kept
    // just to hold its click listener.
    Utils.castView(view, R.id.tv_ok, "field 'tvRenewal'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_reason, "field 'edtReason'");
    target.edtReason = Utils.castView(view, R.id.edt_reason, "field 'edtReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imageViewClose' and method 'onClick'");
    // The cast only checks that the close view is an ImageView; the result is discarded, and only
    // the listener and imgCloseView keep the view.
    Utils.castView(view, R.id.img_close, "field 'imageViewClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spdatetimesinglechoose, "field 'spDateTimeSingleChoose'");
    target.spDateTimeSingleChoose = Utils.castView(view, R.id.spdatetimesinglechoose, "field 'spDateTimeSingleChoose'", SPDateTimeSingleChoose.class);
    view = Utils.findRequiredView(source, R.id.txt_sum_time, "field 'textViewSumTime'");
    target.textViewSumTime = Utils.castView(view, R.id.txt_sum_time, "field 'textViewSumTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RenewalDialogFragment target = this.target;
    // The first call clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeStartOld = null;
    target.tvTimeEndOld = null;
    target.tvTimeEndNew = null;
    target.tvDateEndNew = null;
    target.edtReason = null;
    target.spDateTimeSingleChoose = null;
    target.textViewSumTime = null;

    // Each anonymous listener captures the fragment, so clearing them stops the views from holding
    // it after unbind.
    tvTimeNewView.setOnClickListener(null);
    tvTimeNewView = null;
    tvDateNewView.setOnClickListener(null);
    tvDateNewView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
