/*
 * Links EventHomeFragment's rvEvents field to the view with id rv_events and clears that link
 * again on unbind.
 */
package com.dravivo.sureportal.models.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class EventHomeFragment_ViewBinding implements Unbinder {
    private EventHomeFragment target;

    public EventHomeFragment_ViewBinding(EventHomeFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the layout lacks rv_events, and names the field in its
        // message.
        target.rvEvents = Utils.castView(Utils.findRequiredView(source, R.id.rv_events, "field 'rvEvents'"), R.id.rv_events, "field 'rvEvents'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EventHomeFragment target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvEvents = null;
    }
}
