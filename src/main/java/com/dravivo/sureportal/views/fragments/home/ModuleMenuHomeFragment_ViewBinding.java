/*
 * Butter Knife binding for ModuleMenuHomeFragment. It only checks that the layout holds
 * R.id.text_title_module_document, and its unbind throws IllegalStateException on every call.
 */
package com.dravivo.sureportal.views.fragments.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class ModuleMenuHomeFragment_ViewBinding implements Unbinder {

    public ModuleMenuHomeFragment_ViewBinding(ModuleMenuHomeFragment target, View source) {
        // findRequiredView throws if the title view is absent, so binding fails for any layout
        // without it.
        TextView titleView = Utils.castView(Utils.findRequiredView(source, R.id.text_title_module_document, "field 'textViewTitleModuleDocument'"), R.id.text_title_module_document, "field 'textViewTitleModuleDocument'", TextView.class);
        // The fragment has no field left to receive this view.
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
