/*
 * Fills the create/edit business trip screen's view fields from its root view and clears them in
 * unbind. Each field is found by ID with Utils.findRequiredView and its type is checked with
 * Utils.castView, so the layout must contain every listed ID with a matching view class, or the
 * constructor throws. Every field assigned in the constructor is set back to null in unbind, so
 * the two lists must be changed together. After unbind the activity must not use these fields, and
 * a second unbind throws IllegalStateException.
 */
package com.dravivo.sureportal.app.timesheet.business_trip.view;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.suke.widget.SwitchButton;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.WrapHeightViewPager;

public class CreateBusinessTripActivity_ViewBinding implements Unbinder {
    public CreateBusinessTripActivity target;

    public CreateBusinessTripActivity_ViewBinding(CreateBusinessTripActivity target, View source) {
        // target is stored first, so unbind can later tell whether the bindings are still in
        // place.
        this.target = target;

        // The third argument only names the field in the exception message. The ID and class
        // arguments decide what is looked up and how it is checked.
        target.user_avatar = Utils.castView(Utils.findRequiredView(source, R.id.user_avatar, "field 'user_avatar'"), R.id.user_avatar, "field 'user_avatar'", ImageView.class);
        target.tv_fullname = Utils.castView(Utils.findRequiredView(source, R.id.tv_fullname, "field 'tv_fullname'"), R.id.tv_fullname, "field 'tv_fullname'", TextView.class);
        target.sp_deparment = Utils.castView(Utils.findRequiredView(source, R.id.sp_deparment, "field 'sp_deparment'"), R.id.sp_deparment, "field 'sp_deparment'", Spinner.class);
        // castView checks the class, so these two views must be ImageButton in the layout, not
        // plain Button.
        target.btn_phone = Utils.castView(Utils.findRequiredView(source, R.id.btn_phone, "field 'btn_phone'"), R.id.btn_phone, "field 'btn_phone'", ImageButton.class);
        target.btn_email = Utils.castView(Utils.findRequiredView(source, R.id.btn_email, "field 'btn_email'"), R.id.btn_email, "field 'btn_email'", ImageButton.class);
        // The field tv_remain_day is bound from R.id.tv_total_day. Renaming either side must keep
        // this pairing.
        target.tv_from_to = Utils.castView(Utils.findRequiredView(source, R.id.tv_from_to, "field 'tv_from_to'"), R.id.tv_from_to, "field 'tv_from_to'", TextView.class);
        target.tv_remain_day = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_day, "field 'tv_remain_day'"), R.id.tv_total_day, "field 'tv_remain_day'", TextView.class);
        target.tv_total_value = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_value, "field 'tv_total_value'"), R.id.tv_total_value, "field 'tv_total_value'", TextView.class);
        // BusinessTripMainFragment.onItemClick2 uses the same IDs btn_approve, btn_cancel and
        // btn_return to choose the dialog title.
        target.btn_approve = Utils.castView(Utils.findRequiredView(source, R.id.btn_approve, "field 'btn_approve'"), R.id.btn_approve, "field 'btn_approve'", Button.class);
        target.btn_cancel = Utils.castView(Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'"), R.id.btn_cancel, "field 'btn_cancel'", Button.class);
        target.btn_send = Utils.castView(Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send'"), R.id.btn_send, "field 'btn_send'", Button.class);
        target.btn_return = Utils.castView(Utils.findRequiredView(source, R.id.btn_return, "field 'btn_return'"), R.id.btn_return, "field 'btn_return'", Button.class);
        target.btn_save = Utils.castView(Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save'"), R.id.btn_save, "field 'btn_save'", Button.class);
        target.edt_content = Utils.castView(Utils.findRequiredView(source, R.id.edt_content, "field 'edt_content'"), R.id.edt_content, "field 'edt_content'", EditText.class);
        target.btn_add_journey = Utils.castView(Utils.findRequiredView(source, R.id.btn_add_journey, "field 'btn_add_journey'"), R.id.btn_add_journey, "field 'btn_add_journey'", ImageButton.class);
        target.btn_add_costs = Utils.castView(Utils.findRequiredView(source, R.id.btn_add_costs, "field 'btn_add_costs'"), R.id.btn_add_costs, "field 'btn_add_costs'", ImageButton.class);
        // The journey and cost lists must be RecyclerView instances, and they are bound from
        // separate IDs.
        target.rv_journey_detail = Utils.castView(Utils.findRequiredView(source, R.id.rv_journey_detail, "field 'rv_journey_detail'"), R.id.rv_journey_detail, "field 'rv_journey_detail'", RecyclerView.class);
        target.rv_costs_detail = Utils.castView(Utils.findRequiredView(source, R.id.rv_costs_detail, "field 'rv_costs_detail'"), R.id.rv_costs_detail, "field 'rv_costs_detail'", RecyclerView.class);
        target.edt_note = Utils.castView(Utils.findRequiredView(source, R.id.edt_note, "field 'edt_note'"), R.id.edt_note, "field 'edt_note'", EditText.class);
        target.edt_comment = Utils.castView(Utils.findRequiredView(source, R.id.edt_comment, "field 'edt_comment'"), R.id.edt_comment, "field 'edt_comment'", EditText.class);
        // The cast targets the androidx Toolbar class, so the layout has to use that widget and
        // not the framework Toolbar.
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The participants field must be an AutoCompleteTextView, which is stricter than the
        // EditText fields above.
        target.edt_participants = Utils.castView(Utils.findRequiredView(source, R.id.edt_participants, "field 'edt_participants'"), R.id.edt_participants, "field 'edt_participants'", AutoCompleteTextView.class);
        // Both flex containers come from the Google flexbox library, and the layout must declare
        // them with that class.
        target.user_flexlayout = Utils.castView(Utils.findRequiredView(source, R.id.user_flexlayout, "field 'user_flexlayout'"), R.id.user_flexlayout, "field 'user_flexlayout'", FlexboxLayout.class);
        target.other_request_flexlayout = Utils.castView(Utils.findRequiredView(source, R.id.other_request_flexlayout, "field 'other_request_flexlayout'"), R.id.other_request_flexlayout, "field 'other_request_flexlayout'", FlexboxLayout.class);
        // The SMS and email switches are SwitchButton views from com.suke.widget, not framework
        // switches.
        target.sw_sms = Utils.castView(Utils.findRequiredView(source, R.id.sw_sms, "field 'sw_sms'"), R.id.sw_sms, "field 'sw_sms'", SwitchButton.class);
        target.sw_email = Utils.castView(Utils.findRequiredView(source, R.id.sw_email, "field 'sw_email'"), R.id.sw_email, "field 'sw_email'", SwitchButton.class);
        // The domestic and international choices are bound as two separate RadioButton fields.
        target.rd_domestic = Utils.castView(Utils.findRequiredView(source, R.id.rd_domestic, "field 'rd_domestic'"), R.id.rd_domestic, "field 'rd_domestic'", RadioButton.class);
        target.rd_international = Utils.castView(Utils.findRequiredView(source, R.id.rd_international, "field 'rd_international'"), R.id.rd_international, "field 'rd_international'", RadioButton.class);
        target.layout_comment = Utils.castView(Utils.findRequiredView(source, R.id.layout_comment, "field 'layout_comment'"), R.id.layout_comment, "field 'layout_comment'", LinearLayout.class);
        // The view is only checked for presence and type; it is not kept on the target
        CoordinatorLayout layout = Utils.castView(Utils.findRequiredView(source, R.id.layout_create_businesstrip, "field 'layout_create_businesstrip'"), R.id.layout_create_businesstrip, "field 'layout_create_businesstrip'", CoordinatorLayout.class);
        // tabLayout is read from R.id.tabs and viewPager from R.id.viewpager, so here the field
        // names differ from the IDs.
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
        // The pager must be a WrapHeightViewPager, and a plain ViewPager fails the cast.
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", WrapHeightViewPager.class);
        target.layout_process_history = Utils.castView(Utils.findRequiredView(source, R.id.layout_process_history, "field 'layout_process_history'"), R.id.layout_process_history, "field 'layout_process_history'", LinearLayout.class);
        target.layout_trip_type = Utils.castView(Utils.findRequiredView(source, R.id.layout_trip_type, "field 'layout_trip_type'"), R.id.layout_trip_type, "field 'layout_trip_type'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CreateBusinessTripActivity target = this.target;
        // Once target is null the bindings are gone, so a repeat call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The CoordinatorLayout local from the constructor was never stored, so there is nothing
        // to clear for it.
        target.user_avatar = null;
        target.tv_fullname = null;
        target.sp_deparment = null;
        target.btn_phone = null;
        target.btn_email = null;
        target.tv_from_to = null;
        target.tv_remain_day = null;
        target.tv_total_value = null;
        target.btn_approve = null;
        target.btn_cancel = null;
        target.btn_send = null;
        target.btn_return = null;
        target.btn_save = null;
        target.edt_content = null;
        target.btn_add_journey = null;
        target.btn_add_costs = null;
        target.rv_journey_detail = null;
        target.rv_costs_detail = null;
        target.edt_note = null;
        target.edt_comment = null;
        target.toolbar = null;
        target.edt_participants = null;
        target.user_flexlayout = null;
        target.other_request_flexlayout = null;
        target.sw_sms = null;
        target.sw_email = null;
        target.rd_domestic = null;
        target.rd_international = null;
        target.layout_comment = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.layout_process_history = null;
        target.layout_trip_type = null;
    }
}
