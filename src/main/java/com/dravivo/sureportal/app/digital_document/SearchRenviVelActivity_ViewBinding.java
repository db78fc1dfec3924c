/*
 * Connects the search screen's layout to the activity. The constructor finds the header, search
 * field, list and empty-state layout; it fails if any required view is missing or has the wrong
 * type. Clicks on the search and more icons go to OnClick through debouncing listeners. unbind
 * clears the activity's fields and detaches the click listeners, and it can succeed only once: a
 * second call throws IllegalStateException.
 */
package com.dravivo.sureportal.app.digital_document;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchRenviVelActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public SearchRenviVelActivity target;
    /**
     * The icon views are kept so unbind can remove their click listeners.
     */
    public View imgSearchView;
    public View imgMoreView;

    public SearchRenviVelActivity_ViewBinding(SearchRenviVelActivity target, View source) {
        this.target = target;

        target.spHeader = Utils.castView(Utils.findRequiredView(source, R.id.spHeader, "field 'spHeader'"), R.id.spHeader, "field 'spHeader'", SPHeader.class);
        target.edtSearch = Utils.castView(Utils.findRequiredView(source, R.id.edt_search, "field 'edtSearch'"), R.id.edt_search, "field 'edtSearch'", EditText.class);
        target.rvDocument = Utils.castView(Utils.findRequiredView(source, R.id.rcv_list, "field 'rvDocument'"), R.id.rcv_list, "field 'rvDocument'", SPRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'OnClick'");
        // castView checks that the found view is an ImageView before its click listener is
        // attached.
        ImageView imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
        this.imgSearchView = view;

        // The debouncing listener drops clicks that come in too quickly after a previous one, so a
        // double tap starts one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'OnClick'");
        ImageView imgMore = Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
        this.imgMoreView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });

        target.lnEmpty = Utils.castView(Utils.findRequiredView(source, R.id.layout_empty, "field 'lnEmpty'"), R.id.layout_empty, "field 'lnEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchRenviVelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        else {
            this.target = null;

            target.spHeader = null;
            target.edtSearch = null;
            target.rvDocument = null;
            target.lnEmpty = null;

            View view = this.imgSearchView;
            view.setOnClickListener(null);
            this.imgSearchView = null;

            view = this.imgMoreView;
            view.setOnClickListener(null);
            this.imgMoreView = null;
        }
    }
}
