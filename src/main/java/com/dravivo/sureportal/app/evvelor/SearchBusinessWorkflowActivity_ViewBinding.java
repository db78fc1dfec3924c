/*
 * Binds SearchBusinessWorkflowActivity's header, search box, result list and layouts to its fields
 * by resource ID. The constructor also routes clicks on the remove, search and more views to the
 * activity's onClick. unbind reverses the binding once: it clears the fields, detaches the three
 * listeners and drops the stored views. A second call throws, because the target is already null.
 */
package com.dravivo.sureportal.app.evvelor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

public class SearchBusinessWorkflowActivity_ViewBinding implements Unbinder {
  public SearchBusinessWorkflowActivity target;

  public View viewImgRemove;

  public View viewImgSearch;

  public View viewImgMore;

  public SearchBusinessWorkflowActivity_ViewBinding(final SearchBusinessWorkflowActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the layout has no view with that ID, so a layout mismatch
    // shows up at binding time.
    target.spHeader = Utils.castView(Utils.findRequiredView(source, R.id.spHeader, "field 'spHeader'"), R.id.spHeader, "field 'spHeader'", SPHeader.class);
    target.editTextSearch = Utils.castView(Utils.findRequiredView(source, R.id.text_document_search_noidungtimkiem, "field 'editTextSearch'"), R.id.text_document_search_noidungtimkiem, "field 'editTextSearch'", EditText.class);
    target.spRecyclerViewList = Utils.castView(Utils.findRequiredView(source, R.id.rcv_list, "field 'spRecyclerViewList'"), R.id.rcv_list, "field 'spRecyclerViewList'", ProRecyclerView.class);
    target.layoutMain = Utils.castView(Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'"), R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.textViewContentSearch = Utils.castView(Utils.findRequiredView(source, R.id.txt_content_search, "field 'textViewContentSearch'"), R.id.txt_content_search, "field 'textViewContentSearch'", TextView.class);
    target.layoutContentSearch = Utils.castView(Utils.findRequiredView(source, R.id.layout_content_search, "field 'layoutContentSearch'"), R.id.layout_content_search, "field 'layoutContentSearch'", RelativeLayout.class);
    // The remove view is type-checked as an ImageView but not stored in the activity; only its
    // click is bound.
    view = Utils.findRequiredView(source, R.id.img_remove, "field 'imageViewRemoveSearch' and method 'onClick'");
    Utils.castView(view, R.id.img_remove, "field 'imageViewRemoveSearch'", ImageView.class);
    viewImgRemove = view;
    // All three views share one onClick, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The search and more views have no field at all; they are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
    viewImgSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_more, "method 'onClick'");
    viewImgMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchBusinessWorkflowActivity target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spHeader = null;
    target.editTextSearch = null;
    target.spRecyclerViewList = null;
    target.layoutMain = null;
    target.textViewContentSearch = null;
    target.layoutContentSearch = null;

    // Listeners are removed before the stored views are dropped, so the views no longer hold the
    // activity.
    viewImgRemove.setOnClickListener(null);
    viewImgRemove = null;
    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;
    viewImgMore.setOnClickListener(null);
    viewImgMore = null;
  }
}
