/*
 * Checks that DetailContactDialog's layout holds three views, for gender, address and birthday,
 * each of type TextView, without storing any of them. The only state is target, which unbind
 * clears.
 */
package com.dravivo.sureportal.views.dialogs.contact;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

import java.util.Objects;

public class DetailContactDialog_ViewBinding implements Unbinder {
    public DetailContactDialog target;

    public DetailContactDialog_ViewBinding(DetailContactDialog target, View source) {
        this.target = target;

        TextView textContactDetailGioitinh = Utils.castView(Utils.findRequiredView(source, R.id.text_contact_detail_gioitinh, "field 'textContactDetailGioitinh'"),
                R.id.text_contact_detail_gioitinh, "field 'textContactDetailGioitinh'", TextView.class);
        // Throws NullPointerException for a null target, but only after the first lookup has
        // already run.
        Objects.requireNonNull(target);
        TextView textContactDetailDiachi = Utils.castView(Utils.findRequiredView(source, R.id.text_contact_detail_diachi, "field 'textContactDetailDiachi'"),
                R.id.text_contact_detail_diachi, "field 'textContactDetailDiachi'", TextView.class);
        TextView textContactDetailSinhnhat = Utils.castView(Utils.findRequiredView(source, R.id.text_contact_detail_sinhnhat, "field 'textContactDetailSinhnhat'"),
                R.id.text_contact_detail_sinhnhat, "field 'textContactDetailSinhnhat'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
