/*
 * Butter Knife binding for DashboardFragment. The constructor looks up four required views in the
 * inflated layout and assigns them to the fragment's fields. unbind nulls those fields and its own
 * target, so it can succeed only once.
 */
package com.dravivo.sureportal.views.fragments.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class DashboardFragment_ViewBinding implements Unbinder {
    public DashboardFragment target;

    public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'swipeRefreshLayout'"), R.id.refreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.spUnit = Utils.castView(Utils.findRequiredView(source, R.id.sp_unit, "field 'spUnit'"), R.id.sp_unit, "field 'spUnit'", Spinner.class);

        target.layoutUnit = Utils.castView(Utils.findRequiredView(source, R.id.layout_unit, "field 'layoutUnit'"), R.id.layout_unit, "field 'layoutUnit'", RelativeLayout.class);
        target.textViewUnit = Utils.castView(Utils.findRequiredView(source, R.id.txt_unit, "field 'textViewUnit'"), R.id.txt_unit, "field 'textViewUnit'", TextView.class);

        // findRequiredView throws when an id is absent, so R.id.layout_main must exist in the
        // dashboard layout even though the result is kept only in a local.
        LinearLayout layoutMain = Utils.castView(Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'"), R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DashboardFragment target = this.target;
        // A second unbind finds target already null and throws before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.spUnit = null;
        target.layoutUnit = null;
        target.textViewUnit = null;
    }
}
