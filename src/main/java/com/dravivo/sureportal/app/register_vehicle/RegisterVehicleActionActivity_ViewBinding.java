/*
 * Binds the activity's views by id and routes their clicks to its onClick, then undoes both in
 * unbind. The constructor finds each required view in the source view, checks its type, stores it
 * on the target activity and, for clickable ones, also keeps the view in a field of its own and
 * attaches a debouncing listener. Those kept views let unbind detach the listeners after the
 * target's fields are cleared. unbind may run only once; a second call throws.
 */
package com.dravivo.sureportal.app.register_vehicle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dravivo.sureportal.R;

public class RegisterVehicleActionActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled at the start of unbind; a null value is how a repeated
     * unbind is detected.
     */
    public RegisterVehicleActionActivity target;

    /**
     * The back view is kept only here, not on the target, so unbind can still remove its listener.
     */
    public View imgBackView;

    /**
     * Each of these view fields mirrors a clickable field on the target and lets unbind clear the
     * listener even though the target's fields are nulled first.
     */
    public View tvCheckInView;

    public View tvCheckInExternalView;

    public View tvCheckOutView;

    public View tvCheckOutExternalView;

    public View tvRejectView;

    public View tvArrangerView;

    public View tvRenewalView;

    public View tvFeeView;

    public View tvUpdateView;

    public View tvDeleteView;

    public View tvApproveView;

    public RegisterVehicleActionActivity_ViewBinding(final RegisterVehicleActionActivity target,
            View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the field and method when the
        // layout lacks the id, and castView throws when the view is not of the given class.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        // The back view is type-checked as an ImageView but the result is not stored on the
        // target, which has no field for it.
        Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // DebouncingOnClickListener drops rapid repeat taps and forwards the clicked view to
        // onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The tv_send view is looked up and cast only as a check: the layout must hold it as a
        // TextView or binding fails, yet nothing keeps it or listens to it.
        Utils.castView(Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend'"), R.id.tv_send, "field 'tvSend'", TextView.class);
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPosition = Utils.castView(Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition'"), R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.imgAvatar = Utils.castView(Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'"), R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
        target.lnLoading = Utils.castView(Utils.findRequiredView(source, R.id.ln_loading, "field 'lnLoading'"), R.id.ln_loading, "field 'lnLoading'", LinearLayout.class);
        // Each clickable view below follows the same pattern: store it on the target, keep it in a
        // field here for unbind, and forward debounced clicks to onClick.
        view = Utils.findRequiredView(source, R.id.tv_check_in, "field 'tvCheckIn' and method 'onClick'");
        target.tvCheckIn = Utils.castView(view, R.id.tv_check_in, "field 'tvCheckIn'", TextView.class);
        tvCheckInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_in_ex, "field 'tvCheckInExternal' and method 'onClick'");
        target.tvCheckInExternal = Utils.castView(view, R.id.tv_check_in_ex, "field 'tvCheckInExternal'", TextView.class);
        tvCheckInExternalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_out, "field 'tvCheckOut' and method 'onClick'");
        target.tvCheckOut = Utils.castView(view, R.id.tv_check_out, "field 'tvCheckOut'", TextView.class);
        tvCheckOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_out_ex, "field 'tvCheckOutExternal' and method 'onClick'");
        target.tvCheckOutExternal = Utils.castView(view, R.id.tv_check_out_ex, "field 'tvCheckOutExternal'", TextView.class);
        tvCheckOutExternalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onClick'");
        target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", TextView.class);
        tvRejectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_arranger, "field 'tvArranger' and method 'onClick'");
        target.tvArranger = Utils.castView(view, R.id.tv_arranger, "field 'tvArranger'", TextView.class);
        tvArrangerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_renewal, "field 'tvRenewal' and method 'onClick'");
        target.tvRenewal = Utils.castView(view, R.id.tv_renewal, "field 'tvRenewal'", TextView.class);
        tvRenewalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fee, "field 'tvFee' and method 'onClick'");
        target.tvFee = Utils.castView(view, R.id.tv_fee, "field 'tvFee'", TextView.class);
        tvFeeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onClick'");
        target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        tvUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_approve, "field 'tvApprove' and method 'onClick'");
        target.tvApprove = Utils.castView(view, R.id.tv_approve, "field 'tvApprove'", TextView.class);
        tvApproveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The department spinner gets no click listener, so unbind only nulls its target field.
        target.spDepartment = Utils.castView(Utils.findRequiredView(source, R.id.sp_department, "field 'spDepartment'"), R.id.sp_department, "field 'spDepartment'", Spinner.class);
    }

    /**
     * Clears the bindings in a fixed order: the target reference first so a second call throws
     * IllegalStateException, then every target view field, then each kept view's listener before
     * the view itself is dropped.
     */
    @Override
    public void unbind() {
        RegisterVehicleActionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.tvName = null;
        target.tvPosition = null;
        target.imgAvatar = null;
        target.lnLoading = null;
        target.tvCheckIn = null;
        target.tvCheckInExternal = null;
        target.tvCheckOut = null;
        target.tvCheckOutExternal = null;
        target.tvReject = null;
        target.tvArranger = null;
        target.tvRenewal = null;
        target.tvFee = null;
        target.tvUpdate = null;
        target.tvDelete = null;
        target.tvApprove = null;
        target.spDepartment = null;

        // Listeners are removed through the kept views because the target's fields are already
        // null at this point.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvCheckInView.setOnClickListener(null);
        tvCheckInView = null;
        tvCheckInExternalView.setOnClickListener(null);
        tvCheckInExternalView = null;
        tvCheckOutView.setOnClickListener(null);
        tvCheckOutView = null;
        tvCheckOutExternalView.setOnClickListener(null);
        tvCheckOutExternalView = null;
        tvRejectView.setOnClickListener(null);
        tvRejectView = null;
        tvArrangerView.setOnClickListener(null);
        tvArrangerView = null;
        tvRenewalView.setOnClickListener(null);
        tvRenewalView = null;
        tvFeeView.setOnClickListener(null);
        tvFeeView = null;
        tvUpdateView.setOnClickListener(null);
        tvUpdateView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        tvApproveView.setOnClickListener(null);
        tvApproveView = null;
    }
}
