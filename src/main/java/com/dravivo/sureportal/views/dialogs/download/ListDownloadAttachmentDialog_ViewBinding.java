/*
 * Binds ListDownloadAttachmentDialog's list and exit button by id. Both ids must exist in the
 * layout, and each view's type is checked by castView. unbind clears both fields, and only the
 * first call succeeds.
 */
package com.dravivo.sureportal.views.dialogs.download;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class ListDownloadAttachmentDialog_ViewBinding implements Unbinder {
    public ListDownloadAttachmentDialog target;

    public ListDownloadAttachmentDialog_ViewBinding(ListDownloadAttachmentDialog target, View source) {
        this.target = target;

        target.recyclerViewList = Utils.castView(
                Utils.findRequiredView(source, R.id.rcr_list_document, "field 'recyclerViewList'"),
                R.id.rcr_list_document, "field 'recyclerViewList'", RecyclerView.class
        );
        target.buttonExit = Utils.castView(
                Utils.findRequiredView(source, R.id.btn_exit, "field 'buttonExit'"),
                R.id.btn_exit, "field 'buttonExit'", Button.class
        );
    }

    @Override
    public void unbind() {
        ListDownloadAttachmentDialog target = this.target;
        // The target is cleared before the fields, so a second unbind reaches this check and
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerViewList = null;
        target.buttonExit = null;
    }
}
