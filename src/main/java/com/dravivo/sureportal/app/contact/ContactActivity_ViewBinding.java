/*
 * Binds ContactActivity's five annotated view fields to views found under a given root, and clears
 * them again on unbind. The constructor looks up each id and fails if a view is missing or of the
 * wrong type.
 */
package com.dravivo.sureportal.app.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.alphabet_index_recyclerview.AlphabetIndexRecyclerView;

import butterknife.internal.Utils;

public class ContactActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected and rejected.
   */
  public ContactActivity target;

  public ContactActivity_ViewBinding(ContactActivity target, View source) {
    this.target = target;

    // Each field is a required view: the lookup fails when the id is absent, and the cast names
    // the field in its error.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rcv_contact, "field 'recyclerView'"), R.id.rcv_contact, "field 'recyclerView'", AlphabetIndexRecyclerView.class);
    target.editTextSearch = Utils.castView(Utils.findRequiredView(source, R.id.text_contact_detail_noidungtimkiem, "field 'editTextSearch'"), R.id.text_contact_detail_noidungtimkiem, "field 'editTextSearch'", EditText.class);
    target.imageViewBack = Utils.castView(Utils.findRequiredView(source, R.id.img_back, "field 'imageViewBack'"), R.id.img_back, "field 'imageViewBack'", ImageView.class);
    target.imageViewClear = Utils.castView(Utils.findRequiredView(source, R.id.img_clear, "field 'imageViewClear'"), R.id.img_clear, "field 'imageViewClear'", ImageView.class);
    target.progressBarLoading = Utils.castView(Utils.findRequiredView(source, R.id.pb_loading, "field 'progressBarLoading'"), R.id.pb_loading, "field 'progressBarLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the five fields that the constructor set.
    target.recyclerView = null;
    target.editTextSearch = null;
    target.imageViewBack = null;
    target.imageViewClear = null;
    target.progressBarLoading = null;
  }
}
