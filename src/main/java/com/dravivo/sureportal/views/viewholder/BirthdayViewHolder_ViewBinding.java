/*
 * Binds and clears BirthdayViewHolder's fields under the Unbinder contract. The constructor looks
 * up and type-checks each id in source, and unbind nulls the same fields and the stored target so
 * that a second call throws.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class BirthdayViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by the first unbind.
     */
    public BirthdayViewHolder target;

    public BirthdayViewHolder_ViewBinding(BirthdayViewHolder target, View source) {
        this.target = target;

        // Each lookup fails when the id is absent from source or the view there has another type.
        // The quoted string names the field in that failure message.
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubject = Utils.castView(Utils.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'"), R.id.tv_subject, "field 'tvSubject'", TextView.class);
        target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvLocation = Utils.castView(Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation'"), R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.imgThumb = Utils.castView(Utils.findRequiredView(source, R.id.img_thumb, "field 'imgThumb'"), R.id.img_thumb, "field 'imgThumb'", ImageView.class);
    }

    @Override
    public void unbind() {
        BirthdayViewHolder target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the fields the constructor set.
        target.tvTitle = null;
        target.tvSubject = null;
        target.tvDate = null;
        target.tvLocation = null;
        target.imgThumb = null;
    }
}
