/*
 * Attaches AddNewRegisterRoomActivity to its layout. The constructor looks up each required view
 * by id, stores the typed views on the activity's fields, and routes clicks on the back image and
 * the send text to the activity's onClick. Both listeners are DebouncingOnClickListener instances,
 * which ignore a click that follows another too closely. unbind clears the fields and detaches the
 * two listeners through the views kept in imgBackView and tvSendView.
 */
package com.dravivo.sureportal.app.register_room;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.dravivo.sureportal.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddNewRegisterRoomActivity_ViewBinding implements Unbinder {
    public AddNewRegisterRoomActivity target;

    /**
     * Kept so unbind can remove the back click listener; the activity has no field for this image.
     */
    public View imgBackView;
    public AddNewRegisterRoomActivity_ViewBinding(AddNewRegisterRoomActivity target, View source) {
        this.target = target;
        // findRequiredView throws if the id is missing, so both clickable views must exist in the
        // layout.
        View imgBack = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        ImageView imgBackImage = Utils.castView(imgBack, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = imgBack;
        imgBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Forwards the clicked view itself so onClick can tell the two sources apart by
                // id.
                target.onClick(clickedView);
            }
        });
        View tvSend = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
        target.tvSend = Utils.castView(tvSend, R.id.tv_send, "field 'tvSend'", TextView.class);
        tvSendView = tvSend;
        tvSend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPosition = Utils.castView(Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition'"), R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.imgAvatar = Utils.castView(Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'"), R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
        target.lnLoading = Utils.castView(Utils.findRequiredView(source, R.id.ln_loading, "field 'lnLoading'"), R.id.ln_loading, "field 'lnLoading'", LinearLayout.class);
        target.spDepartment = Utils.castView(Utils.findRequiredView(source, R.id.sp_department, "field 'spDepartment'"), R.id.sp_department, "field 'spDepartment'", Spinner.class);
    }
    /**
     * Counterpart of imgBackView for the send text; assigned in the constructor before its
     * listener is set.
     */
    public View tvSendView;
    @Override
    public void unbind() {
        AddNewRegisterRoomActivity target = this.target;
        // target doubles as the bound flag: the first unbind nulls it, so a second call fails
        // here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvSend = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.tvName = null;
        target.tvPosition = null;
        target.imgAvatar = null;
        target.lnLoading = null;
        target.spDepartment = null;

        // Listeners are removed last, through these fields rather than the activity's, which were
        // already cleared above.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;
    }
}
