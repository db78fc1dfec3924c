/*
 * Binds the ticket screen's views to the fields of a CreateTicketActivity. The constructor looks
 * up each view by ID under the source view, casts it to the field's type and assigns it, and
 * unbind later sets those same fields back to null. The fields are written directly, so they must
 * be visible to this class rather than private. A binding object serves one bind/unbind cycle, and
 * a second unbind throws.
 */
package com.dravivo.sureportal.app.helpdesk.view;

import android.view.View;
import android.widget.AutoCompleteTextView;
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

public class CreateTicketActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is what marks the bindings
     * as cleared.
     */
    public CreateTicketActivity target;

    public CreateTicketActivity_ViewBinding(CreateTicketActivity target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException, naming the quoted field text, if the ID
        // is absent from source. castView throws the same exception type if the view found is not
        // of the class given. A layout that lacks or retypes any view here therefore fails while
        // binding rather than later.
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.user_avatar = Utils.castView(Utils.findRequiredView(source, R.id.user_avatar, "field 'user_avatar'"), R.id.user_avatar, "field 'user_avatar'", ImageView.class);
        target.tv_fullname = Utils.castView(Utils.findRequiredView(source, R.id.tv_fullname, "field 'tv_fullname'"), R.id.tv_fullname, "field 'tv_fullname'", TextView.class);
        target.sp_deparment = Utils.castView(Utils.findRequiredView(source, R.id.sp_deparment, "field 'sp_deparment'"), R.id.sp_deparment, "field 'sp_deparment'", Spinner.class);
        target.btn_phone = Utils.castView(Utils.findRequiredView(source, R.id.btn_phone, "field 'btn_phone'"), R.id.btn_phone, "field 'btn_phone'", ImageButton.class);
        target.btn_email = Utils.castView(Utils.findRequiredView(source, R.id.btn_email, "field 'btn_email'"), R.id.btn_email, "field 'btn_email'", ImageButton.class);
        // The field name and the ID differ here and on the next line: tv_from_to takes the view
        // with ID tv_total_day, and tv_owner takes the view with ID tv_remain_day, so edit the
        // layout by those IDs.
        target.tv_from_to = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_day, "field 'tv_from_to'"), R.id.tv_total_day, "field 'tv_from_to'", TextView.class);
        target.tv_owner = Utils.castView(Utils.findRequiredView(source, R.id.tv_remain_day, "field 'tv_owner'"), R.id.tv_remain_day, "field 'tv_owner'", TextView.class);

        // All eight action buttons, from btn_close to btn_reopen, are required as well; the
        // binding adds no click handling and only hands the Button references to the activity.
        target.btn_close = Utils.castView(Utils.findRequiredView(source, R.id.btn_close, "field 'btn_close'"), R.id.btn_close, "field 'btn_close'", Button.class);
        target.btn_cancel = Utils.castView(Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'"), R.id.btn_cancel, "field 'btn_cancel'", Button.class);
       target.btn_send = Utils.castView(Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send'"), R.id.btn_send, "field 'btn_send'", Button.class);
        target.btn_assign = Utils.castView(Utils.findRequiredView(source, R.id.btn_assign, "field 'btn_assign'"), R.id.btn_assign, "field 'btn_assign'", Button.class);
        target.btn_forward = Utils.castView(Utils.findRequiredView(source, R.id.btn_forward, "field 'btn_forward'"), R.id.btn_forward, "field 'btn_forward'", Button.class);
        target.btn_attach = Utils.castView(Utils.findRequiredView(source, R.id.btn_attach, "field 'btn_attach'"), R.id.btn_attach, "field 'btn_attach'", Button.class);
        target.btn_get_ticket = Utils.castView(Utils.findRequiredView(source, R.id.btn_get_ticket, "field 'btn_get_ticket'"), R.id.btn_get_ticket, "field 'btn_get_ticket'", Button.class);
        target.btn_reopen = Utils.castView(Utils.findRequiredView(source, R.id.btn_reopen, "field 'btn_reopen'"), R.id.btn_reopen, "field 'btn_reopen'", Button.class);

        target.rv_file_attach = Utils.castView(Utils.findRequiredView(source, R.id.rv_file_attach, "field 'rv_file_attach'"), R.id.rv_file_attach, "field 'rv_file_attach'", RecyclerView.class);

        // ID tabs feeds tabLayout and ID viewpager feeds viewPager, which must be the app's
        // WrapHeightViewPager rather than any other pager class, or castView throws.
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", WrapHeightViewPager.class);

        target.spiner_priority = Utils.castView(Utils.findRequiredView(source, R.id.spiner_priority, "field 'spiner_priority'"), R.id.spiner_priority, "field 'spiner_priority'", Spinner.class);
        target.spinner_cate = Utils.castView(Utils.findRequiredView(source, R.id.spinner_cate, "field 'spinner_cate'"), R.id.spinner_cate, "field 'spinner_cate'", Spinner.class);

        // edt_subject must be an AutoCompleteTextView, while edt_description only needs to be an
        // EditText.
        target.edt_subject = Utils.castView(Utils.findRequiredView(source, R.id.edt_subject, "field 'edt_subject'"), R.id.edt_subject, "field 'edt_subject'", AutoCompleteTextView.class);
        target.edt_description = Utils.castView(Utils.findRequiredView(source, R.id.edt_description, "field 'edt_description'"), R.id.edt_description, "field 'edt_description'", EditText.class);

        // The result is not stored: the call only requires that layout_create_ticket exist and be
        // a CoordinatorLayout, which is also why unbind has no line for it.
        Utils.castView(Utils.findRequiredView(source, R.id.layout_create_ticket, "field 'layout_create_ticket'"), R.id.layout_create_ticket, "field 'layout_create_ticket'", CoordinatorLayout.class);
        target.layout_attachment = Utils.castView(Utils.findRequiredView(source, R.id.layout_attachment, "field 'layout_attachment'"), R.id.layout_attachment, "field 'layout_attachment'", LinearLayout.class);

        target.layout_process_history = Utils.castView(Utils.findRequiredView(source, R.id.layout_process_history, "field 'layout_process_history'"), R.id.layout_process_history, "field 'layout_process_history'", LinearLayout.class);
        target.tv_total_time = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_time, "field 'tv_total_time'"), R.id.tv_total_time, "field 'tv_total_time'", TextView.class);
        target.tv_total_response_time = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_response_time, "field 'tv_total_response_time'"), R.id.tv_total_response_time, "field 'tv_total_response_time'", TextView.class);
        target.tv_total_process_time = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_process_time, "field 'tv_total_process_time'"), R.id.tv_total_process_time, "field 'tv_total_process_time'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared before any view field is
        // touched, so a second call hits the null check and throws instead of clearing twice.
        CreateTicketActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views, so any later access
        // from the activity sees null.
        target.toolbar = null;
        target.user_avatar = null;
        target.tv_fullname = null;
        target.sp_deparment = null;
        target.btn_phone = null;
        target.btn_email = null;
        target.tv_from_to = null;
        target.tv_owner = null;
        target.btn_close = null;
        target.btn_cancel = null;
        target.btn_send = null;
        target.btn_assign = null;
        target.btn_forward = null;
        target.btn_attach = null;
        target.btn_get_ticket = null;
        target.btn_reopen = null;
        target.rv_file_attach = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.spiner_priority = null;
        target.spinner_cate = null;
        target.edt_subject = null;
        target.edt_description = null;

        // This list matches the constructor's stored fields one for one, skipping only the
        // unstored layout_create_ticket; a field added to the constructor needs a matching line
        // here.
        target.layout_attachment = null;
        target.layout_process_history = null;
        target.tv_total_time = null;
        target.tv_total_response_time = null;
        target.tv_total_process_time = null;
    }
}
