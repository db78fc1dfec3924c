/*
 * Binds six views from an inflated layout onto a TopDocumentHomeFragment's fields and clears them
 * again. The constructor finds each view by id with findRequiredView and casts it to the field's
 * type. unbind nulls the same fields and the stored target, so it can run only once per binding.
 */
package com.dravivo.sureportal.views.fragments.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class TopDocumentHomeFragment_ViewBinding implements Unbinder {
  public TopDocumentHomeFragment target;

  public TopDocumentHomeFragment_ViewBinding(TopDocumentHomeFragment target, View source) {
    this.target = target;

    // Each lookup passes a field description that goes into the error message thrown when the id
    // is absent from the source view or the view is not of the expected class.
    target.spRecyclerViewList = Utils.castView(Utils.findRequiredView(source, R.id.rcv_list_work, "field 'spRecyclerViewList'"), R.id.rcv_list_work, "field 'spRecyclerViewList'", RecyclerView.class);
    target.textViewMore = Utils.castView(Utils.findRequiredView(source, R.id.text_view_more, "field 'textViewMore'"), R.id.text_view_more, "field 'textViewMore'", TextView.class);
    target.textViewTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title, "field 'textViewTitle'"), R.id.txt_title, "field 'textViewTitle'", TextView.class);
    target.relativeLayoutLoadingList = Utils.castView(Utils.findRequiredView(source, R.id.layout_loading_list, "field 'relativeLayoutLoadingList'"), R.id.layout_loading_list, "field 'relativeLayoutLoadingList'", RelativeLayout.class);
    target.layoutDocument = Utils.castView(Utils.findRequiredView(source, R.id.layout_document, "field 'layoutDocument'"), R.id.layout_document, "field 'layoutDocument'", LinearLayout.class);
    target.layoutEmpty = Utils.castView(Utils.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'"), R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TopDocumentHomeFragment target = this.target;
    // A second unbind finds target already null and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields, so any later unbind call fails at the null check
    // above.
    this.target = null;

    target.spRecyclerViewList = null;
    target.textViewMore = null;
    target.textViewTitle = null;
    target.relativeLayoutLoadingList = null;
    target.layoutDocument = null;
    target.layoutEmpty = null;
  }
}
