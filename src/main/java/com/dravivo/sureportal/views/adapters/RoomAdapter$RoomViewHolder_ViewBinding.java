/*
 * Resolves the room row's radio button for RoomAdapter$RoomViewHolder through ButterKnife's
 * required-view lookup.
 */
package com.dravivo.sureportal.views.adapters;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class RoomAdapter$RoomViewHolder_ViewBinding implements Unbinder {
    public RoomAdapter$RoomViewHolder_ViewBinding(RoomAdapter$RoomViewHolder target, View view) {
        // findRequiredView fails if rd_room_name is absent, and castView fails unless that view is
        // a RadioButton.
        RadioButton rdNameRoom = Utils.castView(Utils.findRequiredView(view, R.id.rd_room_name, "field 'rdNameRoom'"), R.id.rd_room_name, "field 'rdNameRoom'", RadioButton.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
