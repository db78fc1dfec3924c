/*
 * Fills HDProcessFragment.rv_history from the given view, throwing IllegalStateException if no
 * RecyclerView has ID rv_history, and unbind sets the field back to null.
 */
package com.dravivo.sureportal.app.helpdesk.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class HDProcessFragment_ViewBinding implements Unbinder {
    public HDProcessFragment target;

    public HDProcessFragment_ViewBinding(HDProcessFragment target, View source) {
        this.target = target;

        target.rv_history = Utils.castView(Utils.findRequiredView(source, R.id.rv_history, "field 'rv_history'"), R.id.rv_history, "field 'rv_history'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HDProcessFragment target = this.target;
        // A cleared target means unbind already ran, so this throws rather than clear twice; that
        // is why the fragment drops its Unbinder after one call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_history = null;
    }
}
