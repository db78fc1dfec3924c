/*
 * Fills ChooseDigitalSignatureActivity's header and list fields from its layout and clears them
 * again in unbind. Each lookup throws at once, naming the field, if the id is missing or the view
 * has another type.
 */
package com.dravivo.sureportal.app.digital_procedure;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

public class ChooseDigitalSignatureActivity_ViewBinding implements Unbinder {
    public ChooseDigitalSignatureActivity target;

    public ChooseDigitalSignatureActivity_ViewBinding(ChooseDigitalSignatureActivity target, View source) {
        this.target = target;

        target.spHeader = Utils.castView(Utils.findRequiredView(source, R.id.spHeader, "field 'spHeader'"), R.id.spHeader, "field 'spHeader'", SPHeader.class);
        target.rvSignature = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview_list, "field 'rvSignature'"), R.id.recyclerview_list, "field 'rvSignature'", SPRecyclerView.class);
    }

    @Override
    public void unbind() {
        ChooseDigitalSignatureActivity target = this.target;
        // A second unbind finds target already null and throws, so a binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its view references.
        target.spHeader = null;
        target.rvSignature = null;
    }
}
