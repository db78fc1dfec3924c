/*
 * Binds the views of a DetailBusinessWorkflowActivity layout into the activity's fields and routes
 * taps on the title and subject text views to the activity's onClick. The constructor looks up
 * each view under source by id. ButterKnife's required lookups throw IllegalStateException when a
 * view is absent or has the wrong type, so the layout must contain every id used here. unbind
 * reverses the work: it nulls each field and detaches both click listeners, and it can run only
 * once per binding.
 */
package com.dravivo.sureportal.app.evvelor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.header.SpHeaderAdv;

public class DetailBusinessWorkflowActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here is what marks the bindings as cleared.
   */
  public DetailBusinessWorkflowActivity target;

  /**
   * Kept so unbind can remove the click listener from the title view; view700 does the same for
   * the subject view.
   */
  public View view697;

  public View view700;

  public DetailBusinessWorkflowActivity_ViewBinding(final DetailBusinessWorkflowActivity target,
      View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageViewAvatar'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'textViewName'", TextView.class);
    target.textViewJob = Utils.findRequiredViewAsType(source, R.id.txt_job, "field 'textViewJob'", TextView.class);
    // Found untyped and cast separately because this one view feeds both a field and a click
    // binding; the description names both, so a lookup failure reports each.
    view = Utils.findRequiredView(source, R.id.txt_title, "field 'textViewTitle' and method 'onClick'");
    target.textViewTitle = Utils.castView(view, R.id.txt_title, "field 'textViewTitle'", TextView.class);
    view697 = view;
    // ButterKnife's debouncing listener ignores further taps on any view bound this way until the
    // main thread runs its re-enable step, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Title and subject share one onClick, so the activity has to tell them apart by the id of the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.txt_subject, "field 'textViewSubject' and method 'onClick'");
    target.textViewSubject = Utils.castView(view, R.id.txt_subject, "field 'textViewSubject'", TextView.class);
    view700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewBook = Utils.findRequiredViewAsType(source, R.id.txt_book, "field 'textViewBook'", TextView.class);
    target.textViewDocumentType = Utils.findRequiredViewAsType(source, R.id.txt_document_type, "field 'textViewDocumentType'", TextView.class);
    target.textViewSerial = Utils.findRequiredViewAsType(source, R.id.txt_serial, "field 'textViewSerial'", TextView.class);
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'textViewStatus'", TextView.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", RelativeLayout.class);
    target.layoutTitleTranslate = Utils.findRequiredViewAsType(source, R.id.layout_title_translate, "field 'layoutTitleTranslate'", LinearLayout.class);
    target.textViewTitleTranslate = Utils.findRequiredViewAsType(source, R.id.txt_title_translate, "field 'textViewTitleTranslate'", TextView.class);
    target.progressBarTitleTranslate = Utils.findRequiredViewAsType(source, R.id.progress_title_translate, "field 'progressBarTitleTranslate'", ProgressBar.class);
    target.layoutSubjectTranslate = Utils.findRequiredViewAsType(source, R.id.layout_subject_translate, "field 'layoutSubjectTranslate'", LinearLayout.class);
    target.textViewSubjectTranslate = Utils.findRequiredViewAsType(source, R.id.txt_subject_translate, "field 'textViewSubjectTranslate'", TextView.class);
    target.progressBarSubjectTranslate = Utils.findRequiredViewAsType(source, R.id.progress_subject_translate, "field 'progressBarSubjectTranslate'", ProgressBar.class);
    target.recyclerViewExtensive = Utils.findRequiredViewAsType(source, R.id.rcv_extensive, "field 'recyclerViewExtensive'", RecyclerView.class);
    target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SpHeaderAdv.class);
  }

  @Override
  public void unbind() {
    DetailBusinessWorkflowActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.imageViewAvatar = null;
    target.textViewName = null;
    target.textViewJob = null;
    target.textViewTitle = null;
    target.textViewSubject = null;
    target.textViewBook = null;
    target.textViewDocumentType = null;
    target.textViewSerial = null;
    target.textViewStatus = null;
    target.layoutLoading = null;
    target.layoutTitleTranslate = null;
    target.textViewTitleTranslate = null;
    target.progressBarTitleTranslate = null;
    target.layoutSubjectTranslate = null;
    target.textViewSubjectTranslate = null;
    target.progressBarSubjectTranslate = null;
    target.recyclerViewExtensive = null;
    target.spHeader = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity.
    view697.setOnClickListener(null);
    view697 = null;
    view700.setOnClickListener(null);
    view700 = null;
  }
}
