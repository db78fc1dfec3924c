/*
 * Connects ViewTextDialog's three view fields to views found by id in the inflated layout, and
 * clears them again on unbind. Each lookup is required, so a missing id or a view of the wrong
 * type throws during binding.
 */
package com.dravivo.sureportal.views.dialogs.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class ViewTextDialog_ViewBinding implements Unbinder {
    public ViewTextDialog target;

    public ViewTextDialog_ViewBinding(ViewTextDialog target, View source) {
        this.target = target;

        target.imageViewClose = Utils.castView(
                Utils.findRequiredView(source, R.id.img_close, "field 'imageViewClose'"),
                R.id.img_close, "field 'imageViewClose'", ImageView.class);
        target.textViewContent = Utils.castView(
                Utils.findRequiredView(source, R.id.txt_content, "field 'textViewContent'"),
                R.id.txt_content, "field 'textViewContent'", TextView.class);
        target.textViewTitle = Utils.castView(
                Utils.findRequiredView(source, R.id.txt_title, "field 'textViewTitle'"),
                R.id.txt_title, "field 'textViewTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewTextDialog target = this.target;
        // A binding can be released only once; a second call finds target already null and throws,
        // so onDestroyView must not run unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewClose = null;
        target.textViewContent = null;
        target.textViewTitle = null;
    }
}
