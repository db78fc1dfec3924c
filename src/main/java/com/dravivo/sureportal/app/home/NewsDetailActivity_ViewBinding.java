/*
 * Connects NotificationActivity's sibling NewsDetailActivity's five view fields to views under a
 * given root, and clears them again. The constructor looks up each id with findRequiredView, which
 * fails if the id is absent, and casts the view to the field's type. unbind nulls the fields and
 * the stored target, and a second call throws IllegalStateException.
 */
package com.dravivo.sureportal.app.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPHeader;

public class NewsDetailActivity_ViewBinding implements Unbinder {
    public NewsDetailActivity target;

    public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View view) {
        this.target = target;

        target.spHeader = Utils.castView(Utils.findRequiredView(view, R.id.spHeader, "field 'spHeader'"), R.id.spHeader, "field 'spHeader'", SPHeader.class);
        target.tvSubject = Utils.castView(Utils.findRequiredView(view, R.id.tv_subject, "field 'tvSubject'"), R.id.tv_subject, "field 'tvSubject'", TextView.class);
        target.tvDate = Utils.castView(Utils.findRequiredView(view, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
        target.imgThumb = Utils.castView(Utils.findRequiredView(view, R.id.img_thumb, "field 'imgThumb'"), R.id.img_thumb, "field 'imgThumb'", ImageView.class);
        target.wBody = Utils.castView(Utils.findRequiredView(view, R.id.w_body, "field 'wBody'"), R.id.w_body, "field 'wBody'", WebView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local first lets the field be nulled before the views, and a null field
        // marks the bindings as already cleared.
        NewsDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.spHeader = null;
        target.tvSubject = null;
        target.tvDate = null;
        target.imgThumb = null;
        target.wBody = null;
    }
}
