/*
 * Finds SearchBaseActivity's result list, filter panel and web view in a root view and stores them
 * in its fields; layout_main must also be present, although that view is not kept. A missing id or
 * a wrong view type fails with an error that names the field. unbind works once: it sets the
 * stored target and the three fields to null, and a repeat call throws IllegalStateException.
 */
package com.dravivo.sureportal.app.timesheet.common.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import butterknife.internal.Utils;

public class SearchBaseActivity_ViewBinding implements Unbinder {
    public SearchBaseActivity target;

    public SearchBaseActivity_ViewBinding(SearchBaseActivity target, View source) {
        this.target = target;

        // The field rv_result is bound to the id rv_result_search, not to an id with its own name.
        target.rv_result = Utils.castView(Utils.findRequiredView(source, R.id.rv_result_search, "field 'rv_result'"), R.id.rv_result_search, "field 'rv_result'", SPRecyclerView.class);
        LinearLayout layoutMain = Utils.castView(Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'"), R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
        target.layout_search = Utils.castView(Utils.findRequiredView(source, R.id.layout_search, "field 'layout_search'"), R.id.layout_search, "field 'layout_search'", LinearLayout.class);
        target.webview = Utils.castView(Utils.findRequiredView(source, R.id.webview, "field 'webview'"), R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        SearchBaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_result = null;

        target.layout_search = null;
        target.webview = null;
    }
}
