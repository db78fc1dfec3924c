/*
 * Binding class for FingerPrintDialog. The constructor requires an img_close view in the inflated
 * layout and checks that it is an ImageView.
 */
package com.dravivo.sureportal.views.dialogs.fingerprint;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class FingerPrintDialog_ViewBinding implements Unbinder {
    public FingerPrintDialog_ViewBinding(FingerPrintDialog target, View source) {
        // findRequiredView throws IllegalStateException if the id is absent, and castView throws
        // if the view has another type.
        ImageView imgClose = Utils.castView(Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'actionClose'"), R.id.img_close, "field 'imgClose'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
