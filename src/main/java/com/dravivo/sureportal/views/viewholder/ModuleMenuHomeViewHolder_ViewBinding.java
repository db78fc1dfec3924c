/*
 * Assigns the three public view fields of a ModuleMenuHomeViewHolder from an item view and clears
 * them again in unbind. The target is kept only between construction and the first unbind. Lookups
 * run in the order written, so with several ids missing the error names the first one.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class ModuleMenuHomeViewHolder_ViewBinding implements Unbinder {
  public ModuleMenuHomeViewHolder target;

  public ModuleMenuHomeViewHolder_ViewBinding(ModuleMenuHomeViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException with this field label
    // in its message.
    target.textViewName = Utils.castView(Utils.findRequiredView(source, R.id.text_name, "field 'textViewName'"), R.id.text_name, "field 'textViewName'", TextView.class);
    target.textViewCount = Utils.castView(Utils.findRequiredView(source, R.id.text_count, "field 'textViewCount'"), R.id.text_count, "field 'textViewCount'", TextView.class);
    target.layoutBackground = Utils.castView(Utils.findRequiredView(source, R.id.layout_background, "field 'layoutBackground'"), R.id.layout_background, "field 'layoutBackground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ModuleMenuHomeViewHolder target = this.target;
    // Refuses a second unbind, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewName = null;
    target.textViewCount = null;
    target.layoutBackground = null;
  }
}
