/*
 * Binds the search field of ChooseProcessorActivity in the ButterKnife style and releases it on
 * unbind.
 */
package com.dravivo.sureportal.app.assign;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class ChooseProcessorActivity_ViewBinding implements Unbinder {
  public ChooseProcessorActivity target;

  public ChooseProcessorActivity_ViewBinding(ChooseProcessorActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the layout has no view with this id, and castView checks that the
    // view is an EditText.
    target.editTextFind = Utils.castView(
        Utils.findRequiredView(source, R.id.text_document_chooseprocess_noidungtimkiem, "field 'editTextFind'"), R.id.text_document_chooseprocess_noidungtimkiem, "field 'editTextFind'", EditText.class);
  }

  @Override
  public void unbind() {
    ChooseProcessorActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextFind = null;
  }
}
