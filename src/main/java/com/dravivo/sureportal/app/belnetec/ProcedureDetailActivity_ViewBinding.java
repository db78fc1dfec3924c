/*
 * Connects ProcedureDetailActivity to its layout. The constructor finds each view by id in source,
 * checks its type and stores it in the matching activity field. For the nine clickable ids it also
 * installs a debouncing listener that passes the tapped view to target.OnClick, where the view's
 * id picks the action. The clickable views are kept in this object's own fields so that unbind can
 * detach their listeners. unbind must follow construction exactly once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.dravivo.sureportal.app.belnetec;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dravivo.sureportal.R;

public class ProcedureDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats null here as its already-cleared
     * marker.
     */
    public ProcedureDetailActivity target;

    /**
     * Each View field here holds a view that was given a click listener, so that unbind can set
     * the listener back to null; where the activity also has a field, both refer to the same view.
     */
    public View tvCreateView;

    public View tvApproveView;

    public View tvAssignView;

    public View tvTransferView;

    public View tvDeleteView;

    public View imageViewSendView;

    public View imageViewUploadImageView;

    public View imageViewUploadFileView;

    /**
     * img_back has no activity field, so this is the only reference to it kept for unbind.
     */
    public View backView;

    public ProcedureDetailActivity_ViewBinding(ProcedureDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the field from the description
        // string, when the id is absent from source. castView throws when the view is not of the
        // given class. Either way, a layout mismatch fails during binding rather than on first
        // use.
        view = Utils.findRequiredView(source, R.id.ln_empty, "field 'lnEmpty'");
        target.lnEmpty = Utils.castView(view, R.id.ln_empty, "field 'lnEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_job, "field 'tvJobTitle'");
        target.tvJobTitle = Utils.castView(view, R.id.txt_job, "field 'tvJobTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_name, "field 'tvUserName'");
        target.tvUserName = Utils.castView(view, R.id.txt_name, "field 'tvUserName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_date, "field 'tvDate'");
        target.tvDate = Utils.castView(view, R.id.txt_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_summary, "field 'tvSummary'");
        target.tvSummary = Utils.castView(view, R.id.tv_summary, "field 'tvSummary'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'");
        target.tvDepartment = Utils.castView(view, R.id.tv_department, "field 'tvDepartment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule'");
        target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_avatar, "field 'imgAvata'");
        target.imgAvata = Utils.castView(view, R.id.image_avatar, "field 'imgAvata'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvDigitalSignStatus'");
        target.tvDigitalSignStatus = Utils.castView(view, R.id.tv_status, "field 'tvDigitalSignStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'OnClick'");
        target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
        tvCreateView = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until its reset has
        // run on the main thread, so a quick double tap reaches OnClick once; the tapped view is
        // forwarded so OnClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        // Each clickable view repeats the same three steps: bind the field, remember the view,
        // install the forwarding listener.
        view = Utils.findRequiredView(source, R.id.tv_approve, "field 'tvApprove' and method 'OnClick'");
        target.tvApprove = Utils.castView(view, R.id.tv_approve, "field 'tvApprove'", TextView.class);
        tvApproveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        // tv_edit is bound as a field but gets no listener, so taps on it never reach OnClick.
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_assign, "field 'tvAssign' and method 'OnClick'");
        target.tvAssign = Utils.castView(view, R.id.tv_assign, "field 'tvAssign'", TextView.class);
        tvAssignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_transfer, "field 'tvTransfer' and method 'OnClick'");
        target.tvTransfer = Utils.castView(view, R.id.tv_transfer, "field 'tvTransfer'", TextView.class);
        tvTransferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'OnClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tabs, "field 'tabLayout'");
        target.tabLayout = Utils.castView(view, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
        target.viewPager = Utils.castView(view, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.edt_input_conversation, "field 'editTextInputConversation'");
        target.editTextInputConversation = Utils.castView(view, R.id.edt_input_conversation, "field 'editTextInputConversation'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_send, "field 'imageViewSend' and method 'OnClick'");
        // The cast result is not stored on target, so the cast only checks that the send view is
        // an ImageView.
        Utils.castView(view, R.id.img_send, "field 'imageViewSend'", ImageView.class);
        imageViewSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_input_conversation, "field 'layoutInputConversation'");
        target.layoutInputConversation = Utils.castView(view, R.id.layout_input_conversation, "field 'layoutInputConversation'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'");
        target.layoutLoading = Utils.castView(view, R.id.layout_loading, "field 'layoutLoading'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.img_upload_image, "field 'imageViewUploadImage' and method 'OnClick'");
        Utils.castView(view, R.id.img_upload_image, "field 'imageViewUploadImage'", ImageView.class);
        imageViewUploadImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_upload_file, "field 'imageViewUploadFile' and method 'OnClick'");
        Utils.castView(view, R.id.img_upload_file, "field 'imageViewUploadFile'", ImageView.class);
        imageViewUploadFileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        // img_back is required but never cast, since only its click handler is bound.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'OnClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local first so the field can be nulled before the activity's fields are
        // cleared.
        ProcedureDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to the view tree; after this the
        // activity must not touch any bound view.
        target.lnEmpty = null;
        target.tvJobTitle = null;
        target.tvUserName = null;
        target.tvName = null;
        target.tvDate = null;
        target.tvSummary = null;
        target.tvDepartment = null;
        target.tvRule = null;
        target.imgAvata = null;
        target.tvDigitalSignStatus = null;
        target.tvCreate = null;
        target.tvApprove = null;
        target.tvEdit = null;
        target.tvAssign = null;
        target.tvTransfer = null;
        target.tvDelete = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.editTextInputConversation = null;
        target.layoutInputConversation = null;
        target.layoutLoading = null;

        // Removing each listener stops taps on views that outlive the binding from calling OnClick
        // on the activity; each stored view is then set to null.
        tvCreateView.setOnClickListener(null);
        tvCreateView = null;
        tvApproveView.setOnClickListener(null);
        tvApproveView = null;
        tvAssignView.setOnClickListener(null);
        tvAssignView = null;
        tvTransferView.setOnClickListener(null);
        tvTransferView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        imageViewSendView.setOnClickListener(null);
        imageViewSendView = null;
        imageViewUploadImageView.setOnClickListener(null);
        imageViewUploadImageView = null;
        imageViewUploadFileView.setOnClickListener(null);
        imageViewUploadFileView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
