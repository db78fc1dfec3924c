/*
 * Binds NotificationModuleActivity's header and module list to views under a given root, each
 * required by id and cast to its field type. unbind clears both fields, and calling it a second
 * time throws IllegalStateException.
 */
package com.dravivo.sureportal.app.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

public class NotificationModuleActivity_ViewBinding implements Unbinder {
    public NotificationModuleActivity target;

    public NotificationModuleActivity_ViewBinding(NotificationModuleActivity target, View view) {
        this.target = target;

        target.spHeader = Utils.castView(Utils.findRequiredView(view, R.id.spHeader, "field 'spHeader'"), R.id.spHeader, "field 'spHeader'", SPHeader.class);
        target.rvModule = Utils.castView(Utils.findRequiredView(view, R.id.rv_module, "field 'rvModule'"), R.id.rv_module, "field 'rvModule'", SPRecyclerView.class);
    }

    @Override
    public void unbind() {
        NotificationModuleActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the stored target first makes any repeat unbind hit the check above.
        this.target = null;

        target.spHeader = null;
        target.rvModule = null;
    }
}
