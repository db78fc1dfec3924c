/*
 * Binds the fragment's view fields to the views of its inflated layout by resource id, and clears
 * them again on unbind. The constructor runs against the inflated root view and must finish before
 * the fragment's code touches the grids or section layouts, because those fields stay null until
 * then. unbind nulls each field the constructor set, and a second unbind is rejected.
 */
package com.dravivo.sureportal.views.fragments.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class ModuleMenuHomeNewFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  public ModuleMenuHomeNewFragment target;

  public ModuleMenuHomeNewFragment_ViewBinding(ModuleMenuHomeNewFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // view has a different class. A layout change that drops or retypes one of these views
    // therefore fails at bind time instead of leaving a null field.
    target.textViewTitleModuleDocument = Utils.castView(Utils.findRequiredView(source, R.id.text_title_module_document, "field 'textViewTitleModuleDocument'"), R.id.text_title_module_document, "field 'textViewTitleModuleDocument'", TextView.class);
    target.textViewTitleModuleBusinessWorkflow = Utils.castView(Utils.findRequiredView(source, R.id.text_title_module_evvelor, "field 'textViewTitleModuleBusinessWorkflow'"), R.id.text_title_module_evvelor, "field 'textViewTitleModuleBusinessWorkflow'", TextView.class);
    target.textViewTitleModuleTask = Utils.castView(Utils.findRequiredView(source, R.id.text_title_module_task, "field 'textViewTitleModuleTask'"), R.id.text_title_module_task, "field 'textViewTitleModuleTask'", TextView.class);
    target.proRecyclerViewDocument = Utils.castView(Utils.findRequiredView(source, R.id.rcv_list_document, "field 'proRecyclerViewDocument'"), R.id.rcv_list_document, "field 'proRecyclerViewDocument'", RecyclerView.class);
    target.proRecyclerViewTask = Utils.castView(Utils.findRequiredView(source, R.id.rcv_list_task, "field 'proRecyclerViewTask'"), R.id.rcv_list_task, "field 'proRecyclerViewTask'", RecyclerView.class);
    target.proRecyclerViewBusinessWorkflow = Utils.castView(Utils.findRequiredView(source, R.id.rcv_list_evvelor, "field 'proRecyclerViewBusinessWorkflow'"), R.id.rcv_list_evvelor, "field 'proRecyclerViewBusinessWorkflow'", RecyclerView.class);
    target.imageViewModuleDocument = Utils.castView(Utils.findRequiredView(source, R.id.img_module_document, "field 'imageViewModuleDocument'"), R.id.img_module_document, "field 'imageViewModuleDocument'", ImageView.class);
    target.imageViewModuleBusinessWorkflow = Utils.castView(Utils.findRequiredView(source, R.id.img_module_evvelor, "field 'imageViewModuleBusinessWorkflow'"), R.id.img_module_evvelor, "field 'imageViewModuleBusinessWorkflow'", ImageView.class);
    target.imageViewModuleTask = Utils.castView(Utils.findRequiredView(source, R.id.img_module_task, "field 'imageViewModuleTask'"), R.id.img_module_task, "field 'imageViewModuleTask'", ImageView.class);
    target.layoutDocument = Utils.castView(Utils.findRequiredView(source, R.id.layout_document, "field 'layoutDocument'"), R.id.layout_document, "field 'layoutDocument'", LinearLayout.class);
    target.layoutBusinessWorkflow = Utils.castView(Utils.findRequiredView(source, R.id.layout_evvelor, "field 'layoutBusinessWorkflow'"), R.id.layout_evvelor, "field 'layoutBusinessWorkflow'", LinearLayout.class);
    target.layoutTask = Utils.castView(Utils.findRequiredView(source, R.id.layout_task, "field 'layoutTask'"), R.id.layout_task, "field 'layoutTask'", LinearLayout.class);
    // layout_loading is looked up as well, so binding also fails if the layout lacks that view.
    RelativeLayout layoutLoading = Utils.castView(Utils.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'"), R.id.layout_loading, "field 'layoutLoading'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ModuleMenuHomeNewFragment target = this.target;
    // Because target is cleared before the fields are nulled, a repeated unbind reaches this check
    // and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old view hierarchy be garbage-collected. The fragment
    // must not use these fields again until a new binding is made.
    target.textViewTitleModuleDocument = null;
    target.textViewTitleModuleBusinessWorkflow = null;
    target.textViewTitleModuleTask = null;
    target.proRecyclerViewDocument = null;
    target.proRecyclerViewTask = null;
    target.proRecyclerViewBusinessWorkflow = null;
    target.imageViewModuleDocument = null;
    target.imageViewModuleBusinessWorkflow = null;
    target.imageViewModuleTask = null;
    target.layoutDocument = null;
    target.layoutBusinessWorkflow = null;
    target.layoutTask = null;
  }
}
