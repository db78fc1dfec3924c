/*
 * Binds the views of the leave request creation screen onto the fields of a
 * CreateLeaveRequestActivity, and later clears them. The constructor searches the given source
 * view for each resource id, checks that the view has the expected widget type, and stores it on
 * the target. unbind then sets those same fields back to null. The constructor must run first.
 * unbind may run only once, because the target reference doubles as the "still bound" flag. The
 * ButterKnife Utils calls throw, naming the field, when an id is missing or the view has the wrong
 * class, so the layout must contain every id listed here.
 */
package com.dravivo.sureportal.app.timesheet.leave_request.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.WrapHeightViewPager;

import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder, so whoever holds the binding can release the activity's views
 * through unbind.
 */
public class CreateLeaveRequestActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind. Null afterwards, which is how unbind
   * detects a second call.
   */
  public CreateLeaveRequestActivity target;

  /**
   * The source is the root searched for every id. Each lookup is required, so a single missing id
   * aborts the binding, and the fields set before it stay set.
   */
  public CreateLeaveRequestActivity_ViewBinding(CreateLeaveRequestActivity target, View source) {
    this.target = target;

    // Each line follows one pattern: find the view by id, then cast it to the field's declared
    // class. The quoted text names the field and only appears in the error thrown when the lookup
    // or cast fails.
    target.user_avatar = Utils.castView(Utils.findRequiredView(source, R.id.user_avatar, "field 'user_avatar'"), R.id.user_avatar, "field 'user_avatar'", ImageView.class);
    target.tv_fullname = Utils.castView(Utils.findRequiredView(source, R.id.tv_fullname, "field 'tv_fullname'"), R.id.tv_fullname, "field 'tv_fullname'", TextView.class);
    target.tv_remain_day = Utils.castView(Utils.findRequiredView(source, R.id.tv_remain_day, "field 'tv_remain_day'"), R.id.tv_remain_day, "field 'tv_remain_day'", TextView.class);
    target.tv_total_day = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_day, "field 'tv_total_day'"), R.id.tv_total_day, "field 'tv_total_day'", TextView.class);
    target.btn_email = Utils.castView(Utils.findRequiredView(source, R.id.btn_email, "field 'btn_email'"), R.id.btn_email, "field 'btn_email'", ImageButton.class);
    target.btn_phone = Utils.castView(Utils.findRequiredView(source, R.id.btn_phone, "field 'btn_phone'"), R.id.btn_phone, "field 'btn_phone'", ImageButton.class);
    target.btn_add_detail = Utils.castView(Utils.findRequiredView(source, R.id.btn_add_detail, "field 'btn_add_detail'"), R.id.btn_add_detail, "field 'btn_add_detail'", ImageButton.class);
    target.rv_request_detail = Utils.castView(Utils.findRequiredView(source, R.id.rv_request_detail, "field 'rv_request_detail'"), R.id.rv_request_detail, "field 'rv_request_detail'", RecyclerView.class);
    target.rv_file_attach = Utils.castView(Utils.findRequiredView(source, R.id.rv_file_attach, "field 'rv_file_attach'"), R.id.rv_file_attach, "field 'rv_file_attach'", RecyclerView.class);
    target.edt_reason = Utils.castView(Utils.findRequiredView(source, R.id.edt_reason, "field 'edt_reason'"), R.id.edt_reason, "field 'edt_reason'", EditText.class);
    target.btn_attach = Utils.castView(Utils.findRequiredView(source, R.id.btn_attach, "field 'btn_attach'"), R.id.btn_attach, "field 'btn_attach'", Button.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field name and the resource id differ here. The field departmentSpinner is filled from
    // R.id.sp_deparment, and the error text names the field, not the id.
    target.departmentSpinner = Utils.castView(Utils.findRequiredView(source, R.id.sp_deparment, "field 'departmentSpinner'"), R.id.sp_deparment, "field 'departmentSpinner'", Spinner.class);
    target.btn_approve = Utils.castView(Utils.findRequiredView(source, R.id.btn_approve, "field 'btn_approve'"), R.id.btn_approve, "field 'btn_approve'", Button.class);
    target.btn_send = Utils.castView(Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send'"), R.id.btn_send, "field 'btn_send'", Button.class);
    target.btn_return = Utils.castView(Utils.findRequiredView(source, R.id.btn_return, "field 'btn_return'"), R.id.btn_return, "field 'btn_return'", Button.class);
    target.btn_cancel = Utils.castView(Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'"), R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    CoordinatorLayout layout = Utils.castView(Utils.findRequiredView(source, R.id.layout_create_leave_request, "field 'layout_create_leave_request'"), R.id.layout_create_leave_request, "field 'layout_create_leave_request'", CoordinatorLayout.class);
    target.edt_comment = Utils.castView(Utils.findRequiredView(source, R.id.edt_comment, "field 'edt_comment'"), R.id.edt_comment, "field 'edt_comment'", EditText.class);
    target.layout_comment = Utils.castView(Utils.findRequiredView(source, R.id.layout_comment, "field 'layout_comment'"), R.id.layout_comment, "field 'layout_comment'", LinearLayout.class);
    target.layout_process_history = Utils.castView(Utils.findRequiredView(source, R.id.layout_process_history, "field 'layout_process_history'"), R.id.layout_process_history, "field 'layout_process_history'", LinearLayout.class);
    target.layout_attachment = Utils.castView(Utils.findRequiredView(source, R.id.layout_attachment, "field 'layout_attachment'"), R.id.layout_attachment, "field 'layout_attachment'", LinearLayout.class);
    target.layout_reason = Utils.castView(Utils.findRequiredView(source, R.id.layout_reason, "field 'layout_reason'"), R.id.layout_reason, "field 'layout_reason'", LinearLayout.class);
    target.layout_add_detail = Utils.castView(Utils.findRequiredView(source, R.id.layout_add_detail, "field 'layout_add_detail'"), R.id.layout_add_detail, "field 'layout_add_detail'", LinearLayout.class);
    target.layout_request_detail = Utils.castView(Utils.findRequiredView(source, R.id.layout_request_detail, "field 'layout_request_detail'"), R.id.layout_request_detail, "field 'layout_request_detail'", LinearLayout.class);
    // The field tabLayout is bound from the id tabs.
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
    // The cast requires the layout to declare the custom WrapHeightViewPager at this id. A plain
    // ViewPager there would fail the cast.
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", WrapHeightViewPager.class);
  }

  /**
   * Releases the activity's view references. It must run after the constructor and at most once.
   */
  @Override
  public void unbind() {
    CreateLeaveRequestActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so even a call made while clearing is still in
    // progress sees the bindings as gone.
    this.target = null;

    // Nulls the same set of fields the constructor assigned. After this, any code in the activity
    // that reads these fields gets null.
    target.user_avatar = null;
    target.tv_fullname = null;
    target.tv_remain_day = null;
    target.tv_total_day = null;
    target.btn_email = null;
    target.btn_phone = null;
    target.btn_add_detail = null;
    target.rv_request_detail = null;
    target.rv_file_attach = null;
    target.edt_reason = null;
    target.btn_attach = null;
    target.toolbar = null;
    target.departmentSpinner = null;
    target.btn_approve = null;
    target.btn_send = null;
    target.btn_return = null;
    target.btn_cancel = null;
    target.edt_comment = null;
    target.layout_comment = null;
    target.layout_process_history = null;
    target.layout_attachment = null;
    target.layout_reason = null;
    target.layout_add_detail = null;
    target.layout_request_detail = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
