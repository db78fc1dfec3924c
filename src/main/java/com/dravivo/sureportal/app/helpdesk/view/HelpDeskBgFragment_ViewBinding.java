/*
 * Fills HelpDeskBgFragment.spinnerCategory from the given view and clears it again in unbind.
 * Because the target is nulled first, a second unbind throws IllegalStateException.
 */
package com.dravivo.sureportal.app.helpdesk.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class HelpDeskBgFragment_ViewBinding implements Unbinder {
    public HelpDeskBgFragment target;

    public HelpDeskBgFragment_ViewBinding(HelpDeskBgFragment target, View source) {
        this.target = target;

        target.spinnerCategory = Utils.castView(Utils.findRequiredView(source, R.id.spinnerCategory, "field 'spinnerCategory'"), R.id.spinnerCategory, "field 'spinnerCategory'", Spinner.class);

        // Only checks that layout_helpdesk_container exists and is a LinearLayout, failing the
        // bind otherwise. The fragment's child transactions replace into this ID, and nothing is
        // stored here for unbind to clear.
        Utils.castView(Utils.findRequiredView(source, R.id.layout_helpdesk_container, "field 'layout_helpdesk_container'"), R.id.layout_helpdesk_container, "field 'layout_helpdesk_container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HelpDeskBgFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.spinnerCategory = null;
    }
}
