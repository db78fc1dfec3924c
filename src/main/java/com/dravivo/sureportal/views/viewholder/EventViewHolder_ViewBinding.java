/*
 * Assigns EventViewHolder's ten view fields from the item view and later clears them. The
 * constructor resolves the ids in order and throws IllegalStateException for a missing id or a
 * wrong view type. unbind nulls the same ten fields once and rejects any further call.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class EventViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; null marks the bindings as already released.
     */
    public EventViewHolder target;

    public EventViewHolder_ViewBinding(EventViewHolder target, View source) {
        this.target = target;

        target.tvSubject = Utils.castView(Utils.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'"), R.id.tv_subject, "field 'tvSubject'", TextView.class);
        target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvLocation = Utils.castView(Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation'"), R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.imgThumb = Utils.castView(Utils.findRequiredView(source, R.id.img_thumb, "field 'imgThumb'"), R.id.img_thumb, "field 'imgThumb'", ImageView.class);
        // The four countdown units are separate required TextViews. Each id must be present in the
        // layout, whatever visibility the group has.
        target.tvDay = Utils.castView(Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay'"), R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvHours = Utils.castView(Utils.findRequiredView(source, R.id.tv_hours, "field 'tvHours'"), R.id.tv_hours, "field 'tvHours'", TextView.class);
        target.tvMinute = Utils.castView(Utils.findRequiredView(source, R.id.tv_minute, "field 'tvMinute'"), R.id.tv_minute, "field 'tvMinute'", TextView.class);
        target.tvSecond = Utils.castView(Utils.findRequiredView(source, R.id.tv_second, "field 'tvSecond'"), R.id.tv_second, "field 'tvSecond'", TextView.class);
        // lnCountDown must be a LinearLayout instance, or castView throws.
        target.lnCountDown = Utils.castView(Utils.findRequiredView(source, R.id.ln_count_down, "field 'lnCountDown'"), R.id.ln_count_down, "field 'lnCountDown'", LinearLayout.class);
        target.tvFinish = Utils.castView(Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish'"), R.id.tv_finish, "field 'tvFinish'", TextView.class);
    }

    @Override
    public void unbind() {
        EventViewHolder target = this.target;
        // Rejects a second release instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubject = null;
        target.tvDate = null;
        target.tvLocation = null;
        target.imgThumb = null;
        target.tvDay = null;
        target.tvHours = null;
        target.tvMinute = null;
        target.tvSecond = null;
        target.lnCountDown = null;
        target.tvFinish = null;
    }

}
