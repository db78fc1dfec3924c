/*
 * Resolves the views of a RoomTitleViewHolder's row and stores them in its public fields, then
 * clears them again on unbind. Construction and unbind each run once: a second unbind finds target
 * already null and throws.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class RoomTitleViewHolder_ViewBinding implements Unbinder {
    public RoomTitleViewHolder target;

    public RoomTitleViewHolder_ViewBinding(RoomTitleViewHolder target, View source) {
        this.target = target;

        // If the ID is missing or the view has the wrong type, ButterKnife throws
        // IllegalStateException and uses the description string to name the field.
        target.layout = Utils.castView(Utils.findRequiredView(source, R.id.layout, "field 'layout'"), R.id.layout, "field 'layout'", LinearLayout.class);
        target.textViewTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title, "field 'textViewTitle'"), R.id.txt_title,
                "field 'textViewTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        RoomTitleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.textViewTitle = null;
    }
}
