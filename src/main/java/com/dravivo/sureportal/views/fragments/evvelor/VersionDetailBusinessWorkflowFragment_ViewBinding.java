/*
 * Checks that source holds a TextView with id txt_version, failing if it is missing or of another
 * type, but keeps it only in a local and assigns nothing on target. unbind throws
 * IllegalStateException on every call and keeps no state to clear.
 */
package com.dravivo.sureportal.views.fragments.evvelor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class VersionDetailBusinessWorkflowFragment_ViewBinding implements Unbinder {

  public VersionDetailBusinessWorkflowFragment_ViewBinding(VersionDetailBusinessWorkflowFragment target,
      View source) {
    TextView textViewVersion = Utils.castView(Utils.findRequiredView(source, R.id.txt_version, "field 'textViewVersion' and method 'onClick'"), R.id.txt_version, "field 'textViewVersion'", TextView.class);
    // Always fails with a NullPointerException
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
