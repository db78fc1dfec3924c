/*
 * Binds TSProcessFragment's rv_history from a root view; a missing id or a view that is not a
 * RecyclerView fails with an error naming the field. unbind sets the field to null and may run
 * only once, after which it throws IllegalStateException.
 */
package com.dravivo.sureportal.app.timesheet.common.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class TSProcessFragment_ViewBinding implements Unbinder {
    public TSProcessFragment target;

    public TSProcessFragment_ViewBinding(TSProcessFragment target, View source) {
        this.target = target;

        target.rv_history = Utils.castView(Utils.findRequiredView(source, R.id.rv_history, "field 'rv_history'"), R.id.rv_history, "field 'rv_history'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TSProcessFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_history = null;
    }
}
