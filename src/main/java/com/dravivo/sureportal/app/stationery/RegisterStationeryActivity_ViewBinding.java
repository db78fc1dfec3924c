/*
 * Binds a RegisterStationeryActivity to the views of its inflated layout and later unbinds them.
 * The constructor finds thirteen views by resource id inside the given source view, casts each one
 * to its widget type and stores it in the matching activity field. unbind clears those same
 * fields. The constructor must run only after the layout holding every one of these ids is in
 * place, and each binding can be unbound only once.
 */
package com.dravivo.sureportal.app.stationery;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dravivo.sureportal.R;

public class RegisterStationeryActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; unbind sets it to null, and a null value marks
     * the binding as already cleared.
     */
    public RegisterStationeryActivity target;

    public RegisterStationeryActivity_ViewBinding(RegisterStationeryActivity target, View source) {
        this.target = target;

        // Each lookup passes the field name as a description, which ButterKnife's helpers put in
        // the exception when the id is missing from source or the view has another type;
        // construction then fails instead of leaving a null field.
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.imageViewAvatar = Utils.castView(Utils.findRequiredView(source, R.id.image_avatar, "field 'imageViewAvatar'"), R.id.image_avatar, "field 'imageViewAvatar'", ImageView.class);
        target.textViewName = Utils.castView(Utils.findRequiredView(source, R.id.txt_name, "field 'textViewName'"), R.id.txt_name, "field 'textViewName'", TextView.class);
        target.textViewJob = Utils.castView(Utils.findRequiredView(source, R.id.txt_job, "field 'textViewJob'"), R.id.txt_job, "field 'textViewJob'", TextView.class);
        target.spinnerDepartment = Utils.castView(Utils.findRequiredView(source, R.id.sp_department, "field 'spinnerDepartment'"), R.id.sp_department, "field 'spinnerDepartment'", Spinner.class);
        target.textViewSave = Utils.castView(Utils.findRequiredView(source, R.id.text_save, "field 'textViewSave'"), R.id.text_save, "field 'textViewSave'", TextView.class);
        target.textViewUpdate = Utils.castView(Utils.findRequiredView(source, R.id.text_update, "field 'textViewUpdate'"), R.id.text_update, "field 'textViewUpdate'", TextView.class);
        target.textViewApprove = Utils.castView(Utils.findRequiredView(source, R.id.text_approve, "field 'textViewApprove'"), R.id.text_approve, "field 'textViewApprove'", TextView.class);
        target.textViewSendApprove = Utils.castView(Utils.findRequiredView(source, R.id.text_send_approve, "field 'textViewSendApprove'"), R.id.text_send_approve, "field 'textViewSendApprove'", TextView.class);
        target.textViewReturn = Utils.castView(Utils.findRequiredView(source, R.id.text_return, "field 'textViewReturn'"), R.id.text_return, "field 'textViewReturn'", TextView.class);
        target.textViewReject = Utils.castView(Utils.findRequiredView(source, R.id.text_reject, "field 'textViewReject'"), R.id.text_reject, "field 'textViewReject'", TextView.class);
        // The order of these lookups does not matter, because each one writes a separate field.
        target.imageViewBack = Utils.castView(Utils.findRequiredView(source, R.id.img_back, "field 'imageViewBack'"), R.id.img_back, "field 'imageViewBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local before nulling the field, so the clearing below still
        // reaches the activity. A second call finds null and throws.
        RegisterStationeryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to the views, so none outlive
        // the binding.
        target.tabLayout = null;
        target.viewPager = null;
        target.imageViewAvatar = null;
        target.textViewName = null;
        target.textViewJob = null;
        target.spinnerDepartment = null;
        target.textViewSave = null;
        target.textViewUpdate = null;
        target.textViewApprove = null;
        target.textViewSendApprove = null;
        target.textViewReturn = null;
        target.textViewReject = null;
        target.imageViewBack = null;
    }
}
