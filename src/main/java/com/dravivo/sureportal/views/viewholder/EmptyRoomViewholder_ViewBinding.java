/*
 * Binds and releases the single TextView of EmptyRoomViewholder, using the same required lookup,
 * type check and one-time unbind as the other bindings.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class EmptyRoomViewholder_ViewBinding implements Unbinder {

    public EmptyRoomViewholder target;

    public EmptyRoomViewholder_ViewBinding(EmptyRoomViewholder target, View source) {
        this.target = target;

        target.textViewEmpty = Utils.castView(Utils.findRequiredView(source, R.id.txt_empty, "field 'textViewEmpty'"), R.id.txt_empty, "field 'textViewEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        EmptyRoomViewholder target = this.target;
        // Throws on any unbind after the first, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewEmpty = null;
    }

}
