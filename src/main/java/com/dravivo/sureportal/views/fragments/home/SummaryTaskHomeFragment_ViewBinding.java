/*
 * Looks up the required rv_my_task RecyclerView in a given source view; unbind is implemented to
 * throw.
 */
package com.dravivo.sureportal.views.fragments.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class SummaryTaskHomeFragment_ViewBinding implements Unbinder {

  public SummaryTaskHomeFragment_ViewBinding(SummaryTaskHomeFragment target, View source) {
    // findRequiredView throws if rv_my_task is absent, and castView throws if it is not a
    // RecyclerView.
    RecyclerView rvMyTask = Utils.castView(Utils.findRequiredView(source, R.id.rv_my_task, "field 'rvMyTask'"), R.id.rv_my_task, "field 'rvMyTask'", RecyclerView.class);
    throw null;
  }

  @Override
  public void unbind() {
    // Every call to unbind throws IllegalStateException.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
