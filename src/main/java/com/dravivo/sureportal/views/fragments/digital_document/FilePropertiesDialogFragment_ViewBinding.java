/*
 * Finds each value view of the properties dialog in the inflated layout, casts it to its declared
 * type and stores it in the matching public field of the fragment. unbind() sets the same fields
 * back to null and drops the target. Every field looked up here needs a view with that id in the
 * layout, or binding fails with an exception.
 */
package com.dravivo.sureportal.views.fragments.digital_document;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

/**
 * Binds the value views and the close icon of the properties dialog.
 */
public class FilePropertiesDialogFragment_ViewBinding implements Unbinder {
  public FilePropertiesDialogFragment target;

  public FilePropertiesDialogFragment_ViewBinding(final FilePropertiesDialogFragment target,
      View source) {
    this.target = target;

    // The field name is passed both to the lookup and to the cast, so a missing or wrongly typed
    // view is reported under the field it was meant for.
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_properties_name, "field 'tvName'"), R.id.tv_properties_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.castView(Utils.findRequiredView(source, R.id.tv_properties_type, "field 'tvType'"), R.id.tv_properties_type, "field 'tvType'", TextView.class);
    target.layoutSize = Utils.castView(Utils.findRequiredView(source, R.id.layout_properties_size, "field 'layoutSize'"), R.id.layout_properties_size, "field 'layoutSize'", LinearLayout.class);
    target.tvSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_properties_size, "field 'tvSize'"), R.id.tv_properties_size, "field 'tvSize'", TextView.class);
    target.tvAuthor = Utils.castView(Utils.findRequiredView(source, R.id.tv_properties_author, "field 'tvAuthor'"), R.id.tv_properties_author, "field 'tvAuthor'", TextView.class);
    target.tvCreated = Utils.castView(Utils.findRequiredView(source, R.id.tv_properties_created, "field 'tvCreated'"), R.id.tv_properties_created, "field 'tvCreated'", TextView.class);
    target.tvEditor = Utils.castView(Utils.findRequiredView(source, R.id.tv_properties_editor, "field 'tvEditor'"), R.id.tv_properties_editor, "field 'tvEditor'", TextView.class);
    target.tvModified = Utils.castView(Utils.findRequiredView(source, R.id.tv_properties_modified, "field 'tvModified'"), R.id.tv_properties_modified, "field 'tvModified'", TextView.class);
    target.imgExit = Utils.castView(Utils.findRequiredView(source, R.id.img_exit, "field 'imgExit'"), R.id.img_exit, "field 'imgExit'", ImageView.class);
  }

  @Override
  public void unbind() {
    FilePropertiesDialogFragment target = this.target;
    // A second unbind() finds target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on the binding keeps no reference to the fragment.
    this.target = null;

    // Nulling the view fields lets the destroyed view hierarchy be freed while the fragment
    // instance lives on.
    target.tvName = null;
    target.tvType = null;
    target.layoutSize = null;
    target.tvSize = null;
    target.tvAuthor = null;
    target.tvCreated = null;
    target.tvEditor = null;
    target.tvModified = null;
    target.imgExit = null;
  }
}
