/*
 * Binds BelneTecActionActivity's fields to views from its layout, wires three of those views to
 * activity callbacks, and undoes all of it in unbind. The constructor looks up each view by id in
 * source, checks its type and stores it on the target. A missing view or a wrong type makes the
 * whole binding fail at once. The "choose CA" button and the "show page" text both send clicks to
 * the activity's OnClick, and the page-count field calls showPage when the keyboard's Done action
 * fires. The views that carry listeners are kept in fields so unbind can detach them after
 * clearing every bound field, and unbind may run only once.
 */
package com.dravivo.sureportal.app.digital_procedure;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lacviet.spchipinput.ChipsInput;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.DrawAreaSignatureView;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPSwitchView;

import java.util.Objects;

public class BelneTecActionActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled; unbind sets this to null, which is how it detects a
     * second call.
     */
    public BelneTecActionActivity target;

    /**
     * Kept only so unbind can remove the click listener from the choose-CA button.
     */
    public View chooseCAView;

    /**
     * Kept so unbind can remove the editor-action listener from the page-count field.
     */
    public View countPageView;

    /**
     * Kept so unbind can remove the click listener from the show-page text.
     */
    public View showPageView;

    /**
     * source must already contain every id requested here: findRequiredView throws
     * IllegalStateException naming the field when an id is absent, and castView throws when the
     * view is of another class.
     */
    public BelneTecActionActivity_ViewBinding(final BelneTecActionActivity target,
            View source) {
        this.target = target;

        // Reused for the views that also get listeners, so one lookup both fills the field and
        // receives the listener.
        View view;
        TextView.OnEditorActionListener listener;
        // Each binding line looks up the view, checks its type and writes it straight into the
        // activity's public field; the description string only appears in the error message.
        target.spHeader = Utils.castView(Utils.findRequiredView(source, R.id.spHeader, "field 'spHeader'"), R.id.spHeader, "field 'spHeader'", SPHeader.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.txt_name, "field 'tvName'"), R.id.txt_name, "field 'tvName'", TextView.class);
        target.tvDeparment = Utils.castView(Utils.findRequiredView(source, R.id.txt_job, "field 'tvDeparment'"), R.id.txt_job, "field 'tvDeparment'", TextView.class);
        target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.txt_doc_date, "field 'tvDate'"), R.id.txt_doc_date, "field 'tvDate'", TextView.class);
        target.imgAvata = Utils.castView(Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvata'"), R.id.img_avatar, "field 'imgAvata'", ImageView.class);
        target.tvCurrentName = Utils.castView(Utils.findRequiredView(source, R.id.txt_current_name, "field 'tvCurrentName'"), R.id.txt_current_name, "field 'tvCurrentName'", TextView.class);
        target.tvCurrentDeparment = Utils.castView(Utils.findRequiredView(source, R.id.txt_current_deparment, "field 'tvCurrentDeparment'"), R.id.txt_current_deparment, "field 'tvCurrentDeparment'", TextView.class);
        target.imgCurrentUser = Utils.castView(Utils.findRequiredView(source, R.id.img_current_user, "field 'imgCurrentUser'"), R.id.img_current_user, "field 'imgCurrentUser'", ImageView.class);
        target.edtNote = Utils.castView(Utils.findRequiredView(source, R.id.edt_note, "field 'edtNote'"), R.id.edt_note, "field 'edtNote'", EditText.class);
        target.lnCurrentUser = Utils.castView(Utils.findRequiredView(source, R.id.ln_curent_user, "field 'lnCurrentUser'"), R.id.ln_curent_user, "field 'lnCurrentUser'", LinearLayout.class);
        target.spDistribute = Utils.castView(Utils.findRequiredView(source, R.id.sp_distribute, "field 'spDistribute'"), R.id.sp_distribute, "field 'spDistribute'", Spinner.class);
        target.lnUserFilter = Utils.castView(Utils.findRequiredView(source, R.id.ln_user_filter, "field 'lnUserFilter'"), R.id.ln_user_filter, "field 'lnUserFilter'", LinearLayout.class);
        target.inputUser = Utils.castView(Utils.findRequiredView(source, R.id.chips_input_processor, "field 'inputUser'"), R.id.chips_input_processor, "field 'inputUser'", ChipsInput.class);
        target.lnCA = Utils.castView(Utils.findRequiredView(source, R.id.ln_ca_layout, "field 'lnCA'"), R.id.ln_ca_layout, "field 'lnCA'", LinearLayout.class);
        target.lnApprove = Utils.castView(Utils.findRequiredView(source, R.id.ln_approve, "field 'lnApprove'"), R.id.ln_approve, "field 'lnApprove'", LinearLayout.class);
        target.lnAudit = Utils.castView(Utils.findRequiredView(source, R.id.ln_audit, "field 'lnAudit'"), R.id.ln_audit, "field 'lnAudit'", LinearLayout.class);
        target.lnReject = Utils.castView(Utils.findRequiredView(source, R.id.ln_reject, "field 'lnReject'"), R.id.ln_reject, "field 'lnReject'", LinearLayout.class);
        target.lnReturn = Utils.castView(Utils.findRequiredView(source, R.id.ln_return, "field 'lnReturn'"), R.id.ln_return, "field 'lnReturn'", LinearLayout.class);
        target.swtApprove = Utils.castView(Utils.findRequiredView(source, R.id.swt_approve, "field 'swtApprove'"), R.id.swt_approve, "field 'swtApprove'", SPSwitchView.class);
        target.swtAudit = Utils.castView(Utils.findRequiredView(source, R.id.swt_audit, "field 'swtAudit'"), R.id.swt_audit, "field 'swtAudit'", SPSwitchView.class);
        target.swtReject = Utils.castView(Utils.findRequiredView(source, R.id.swt_reject, "field 'swtReject'"), R.id.swt_reject, "field 'swtReject'", SPSwitchView.class);
        target.swtReturn = Utils.castView(Utils.findRequiredView(source, R.id.swt_return, "field 'swtReturn'"), R.id.swt_return, "field 'swtReturn'", SPSwitchView.class);
        target.tvSummary = Utils.castView(Utils.findRequiredView(source, R.id.tv_summary, "field 'tvSummary'"), R.id.tv_summary, "field 'tvSummary'", TextView.class);
        target.tvUserCA = Utils.castView(Utils.findRequiredView(source, R.id.tv_user_ca, "field 'tvUserCA'"), R.id.tv_user_ca, "field 'tvUserCA'", TextView.class);
        target.imgSignature = Utils.castView(Utils.findRequiredView(source, R.id.img_signature, "field 'imgSignature'"), R.id.img_signature, "field 'imgSignature'", ImageView.class);
        target.imgStamp = Utils.castView(Utils.findRequiredView(source, R.id.img_stamp, "field 'imgStamp'"), R.id.img_stamp, "field 'imgStamp'", ImageView.class);
        target.edtDigitalPass = Utils.castView(Utils.findRequiredView(source, R.id.edt_digital_pass, "field 'edtDigitalPass'"), R.id.edt_digital_pass, "field 'edtDigitalPass'", EditText.class);
        target.tvChooseOne = Utils.castView(Utils.findRequiredView(source, R.id.tv_choose_one, "field 'tvChooseOne'"), R.id.tv_choose_one, "field 'tvChooseOne'", TextView.class);
        Utils.findRequiredView(source, R.id.view_line, "field 'vLine'");
        target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        // The description names both the field and the OnClick method, so a missing button is
        // reported against both bindings.
        view = Utils.findRequiredView(source, R.id.btn_choose_ca, "field 'btnChooseCA' and method 'OnClick'");
        Button chooseCAButton = Utils.castView(view, R.id.btn_choose_ca, "field 'btnChooseCA'", Button.class);
        chooseCAView = view;
        // DebouncingOnClickListener ignores a second click that arrives right after the first, so
        // a quick double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through so OnClick can tell this button apart from
                // the show-page text, which shares the same handler.
                target.OnClick(v);
            }
        });
        target.spFileProcedure = Utils.castView(Utils.findRequiredView(source, R.id.sp_file_procedure, "field 'spFileProcedure'"), R.id.sp_file_procedure, "field 'spFileProcedure'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.edt_count_page, "field 'edtCountPage' and method 'actionDone'");
        target.edtCountPage = Utils.castView(view, R.id.edt_count_page, "field 'edtCountPage'", EditText.class);
        countPageView = view;
        // Reacts to the soft keyboard's action key on the page-count field.
        listener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                BelneTecActionActivity activity = target;
                // Fails with NullPointerException rather than calling into a missing activity.
                Objects.requireNonNull(activity);
                // Only Done is handled: it asks the activity to show a page for its current
                // attachmentIndex, and returning true marks the action as consumed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    activity.showPage(activity.attachmentIndex);
                    return true;
                }
                // Any other action id returns false, so the framework applies its default
                // handling.
                return false;
            }
        };
        ((TextView) view).setOnEditorActionListener(listener);
        target.tvSumePage = Utils.castView(Utils.findRequiredView(source, R.id.tv_sum_page, "field 'tvSumePage'"), R.id.tv_sum_page, "field 'tvSumePage'", TextView.class);
        target.imgPage = Utils.castView(Utils.findRequiredView(source, R.id.img_pages, "field 'imgPage'"), R.id.img_pages, "field 'imgPage'", ImageView.class);
        target.rvAreaSignature = Utils.castView(Utils.findRequiredView(source, R.id.rv_list_area_signature, "field 'rvAreaSignature'"), R.id.rv_list_area_signature, "field 'rvAreaSignature'", RecyclerView.class);
        target.lnNoSignatureArea = Utils.castView(Utils.findRequiredView(source, R.id.ln_no_signature, "field 'lnNoSignatureArea'"), R.id.ln_no_signature, "field 'lnNoSignatureArea'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_show_page, "field 'tvShowPage' and method 'OnClick'");
        TextView showPageText = Utils.castView(view, R.id.tv_show_page, "field 'tvShowPage'", TextView.class);
        showPageView = view;
        // Uses the same OnClick as the choose-CA button; the activity tells the two apart by the
        // view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.drawSignature = Utils.castView(Utils.findRequiredView(source, R.id.draw_signature, "field 'drawSignature'"), R.id.draw_signature, "field 'drawSignature'", DrawAreaSignatureView.class);
        target.layoutSignature = Utils.castView(Utils.findRequiredView(source, R.id.re_signature, "field 'layoutSignature'"), R.id.re_signature, "field 'layoutSignature'", RelativeLayout.class);
        target.lnShowPDF = Utils.castView(Utils.findRequiredView(source, R.id.ln_show_pdf, "field 'lnShowPDF'"), R.id.ln_show_pdf, "field 'lnShowPDF'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the rest of the method can still
        // reach the activity.
        BelneTecActionActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field stops the activity from holding views after the layout is
        // released.
        target.spHeader = null;
        target.tvName = null;
        target.tvDeparment = null;
        target.tvDate = null;
        target.imgAvata = null;
        target.tvCurrentName = null;
        target.tvCurrentDeparment = null;
        target.imgCurrentUser = null;
        target.edtNote = null;
        target.lnCurrentUser = null;
        target.spDistribute = null;
        target.lnUserFilter = null;
        target.inputUser = null;
        target.lnCA = null;
        target.lnApprove = null;
        target.lnAudit = null;
        target.lnReject = null;
        target.lnReturn = null;
        target.swtApprove = null;
        target.swtAudit = null;
        target.swtReject = null;
        target.swtReturn = null;
        target.tvSummary = null;
        target.tvUserCA = null;
        target.imgSignature = null;
        target.imgStamp = null;
        target.edtDigitalPass = null;
        target.tvChooseOne = null;
        target.scrollView = null;
        target.spFileProcedure = null;
        target.edtCountPage = null;
        target.tvSumePage = null;
        target.imgPage = null;
        target.rvAreaSignature = null;
        target.lnNoSignatureArea = null;
        target.drawSignature = null;
        target.layoutSignature = null;
        target.lnShowPDF = null;

        // The anonymous listeners capture target, so removing them breaks the reference from the
        // views back to the activity; this is why these views were stored in fields.
        chooseCAView.setOnClickListener(null);
        chooseCAView = null;
        ((TextView) countPageView).setOnEditorActionListener(null);
        countPageView = null;
        showPageView.setOnClickListener(null);
        showPageView = null;
    }
}
