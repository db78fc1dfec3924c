/*
 * Binds and unbinds the one title field of a ContactTitleViewHolder. The constructor requires a
 * TextView with id txt_title under the source view, and unbind clears it.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class ContactTitleViewHolder_ViewBinding implements Unbinder {
  public ContactTitleViewHolder viewHolder;

  public ContactTitleViewHolder_ViewBinding(ContactTitleViewHolder target, View source) {
    this.viewHolder = target;

    // Throws IllegalStateException if txt_title is missing or is not a TextView.
    target.textViewTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title, "field 'textViewTitle'"), R.id.txt_title, "field 'textViewTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactTitleViewHolder target = this.viewHolder;
    // Reached only on a second unbind, since the constructor always sets viewHolder.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    target.textViewTitle = null;
  }
}
