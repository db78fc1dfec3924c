/*
 * Binding for ListDialog in the Butter Knife style: the constructor finds the tv_title view in the
 * source view and casts it to TextView. A layout without that id, or with another view type there,
 * fails with an error that names field 'tv_title'.
 */
package com.dravivo.sureportal.app.timesheet.common.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class ListDialog_ViewBinding implements Unbinder {

    public ListDialog_ViewBinding(ListDialog target, View source) {
        TextView textView = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title'"),
                R.id.tv_title, "field 'tv_title'", TextView.class
        );
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
