/*
 * Binds the search screen's header, search field, list, empty and main layouts into the fragment.
 * Clicks on the search and more icons are routed through a debouncing listener to the fragment's
 * OnClick, which tells them apart by view id. Three more views are only checked for presence.
 * unbind() nulls the fragment fields and detaches both click listeners, and a second call throws.
 */
package com.dravivo.sureportal.views.fragments.digital_procedure;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

public class SearchProcedureFragment_ViewBinding implements Unbinder {
    public SearchProcedureFragment target;
    public View imgSearchView;
    public View imgMoreView;

    public SearchProcedureFragment_ViewBinding(SearchProcedureFragment target, View source) {
        this.target = target;

        target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        target.reProcedure = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'reProcedure'", SPRecyclerView.class);

        View view;
        // The description names both the field and the method, so a missing id reports what
        // depended on it.
        view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'OnClick'");
        Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
        imgSearchView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so one tap starts one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }

        });
        view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'OnClick'");
        Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
        imgMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }

        });
        target.lnEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'lnEmpty'", LinearLayout.class);
        target.lnMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'lnMain'", LinearLayout.class);
        // These three lookups are discarded. They only make binding fail when the layout lacks the
        // views.
        Utils.findRequiredViewAsType(source, R.id.img_remove, "field 'imgRemoveSearch'", ImageView.class);
        Utils.findRequiredViewAsType(source, R.id.txt_content_search, "field 'tvContentSearch'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.layout_content_search, "field 'reContentSearch'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SearchProcedureFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spHeader = null;
        target.edtSearch = null;
        target.reProcedure = null;
        target.lnEmpty = null;
        target.lnMain = null;

        // Detaching the listeners stops the views from holding the anonymous classes that
        // reference the fragment.
        imgSearchView.setOnClickListener(null);
        imgSearchView = null;
        imgMoreView.setOnClickListener(null);
        imgMoreView = null;

    }
}
