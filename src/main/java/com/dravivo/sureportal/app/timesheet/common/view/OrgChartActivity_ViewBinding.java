/*
 * Connects OrgChartActivity's views from a root view and later clears them. The constructor looks
 * up four required ids and stores three of them in the activity's fields; a missing id or a wrong
 * view type fails with an error that names the field. unbind may run only once: it drops the
 * activity reference and sets those three fields to null.
 */
package com.dravivo.sureportal.app.timesheet.common.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import butterknife.internal.Utils;

public class OrgChartActivity_ViewBinding implements Unbinder {
    public OrgChartActivity target;

    public OrgChartActivity_ViewBinding(OrgChartActivity target, View source) {
        this.target = target;

        // The layout must contain edt_search as an EditText, even though the found view is kept
        // only in this local variable.
        EditText editTextSearch = Utils.castView(Utils.findRequiredView(source, R.id.edt_search, "field 'editTextSearch'"), R.id.edt_search, "field 'editTextSearch'", EditText.class);
        target.imageViewSearch = Utils.castView(Utils.findRequiredView(source, R.id.img_search, "field 'imageViewSearch'"), R.id.img_search, "field 'imageViewSearch'", ImageView.class);
        target.spHeader = Utils.castView(Utils.findRequiredView(source, R.id.spHeader, "field 'spHeader'"), R.id.spHeader, "field 'spHeader'", SPHeader.class);
        target.recyclerViewOrg = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewOrg, "field 'recyclerViewOrg'"), R.id.recyclerViewOrg, "field 'recyclerViewOrg'", SPRecyclerView.class);
    }

    @Override
    public void unbind() {
        OrgChartActivity target = this.target;
        // A second unbind finds target already null and throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewSearch = null;
        target.spHeader = null;
        target.recyclerViewOrg = null;
    }
}
