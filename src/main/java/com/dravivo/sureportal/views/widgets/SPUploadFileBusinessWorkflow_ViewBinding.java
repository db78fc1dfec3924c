/*
 * Binds the upload fragment's views: it looks up the required views by id, assigns the list,
 * total-fee label and title layout to the fragment's fields, and makes the "add" text open
 * CreateAnnexDialog. That dialog targets the fragment with request code 81, which is the code
 * onActivityResult handles for annex results. unbind clears those fields and the click listener
 * and may be called only once.
 */
package com.dravivo.sureportal.views.widgets;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.dialogs.evvelor.CreateAnnexDialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SPUploadFileBusinessWorkflow_ViewBinding implements Unbinder {
    public SPUploadFileBusinessWorkflow target;

    /**
     * Kept so unbind can detach the click listener it sets.
     */
    public View createAnnexView;

    public SPUploadFileBusinessWorkflow_ViewBinding(SPUploadFileBusinessWorkflow target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.text_workflow_uploadfile_them, "field 'textViewCreateAnnex' and method 'onClick'");
        TextView textViewCreateAnnex = Utils.castView(view, R.id.text_workflow_uploadfile_them, "field 'textViewCreateAnnex'", TextView.class);
        createAnnexView = view;
        // Debouncing drops rapid repeat taps, so one tap opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                Fragment fragment = target;
                if (p0.getId() == R.id.text_workflow_uploadfile_them) {
                    CreateAnnexDialog dialog = new CreateAnnexDialog();
                    // Targeting the fragment routes the dialog's result back to the fragment's
                    // onActivityResult under request code 81.
                    dialog.setTargetFragment(fragment, 81);
                    dialog.show(fragment.getFragmentManager(), CreateAnnexDialog.class.getName());
                }
            }
        });
        target.proRecyclerViewList = Utils.castView(Utils.findRequiredView(source, R.id.rcv_list, "field 'proRecyclerViewList'"), R.id.rcv_list, "field 'proRecyclerViewList'", RecyclerView.class);
        target.textViewTotalFee = Utils.castView(Utils.findRequiredView(source, R.id.txt_total_fee, "field 'textViewTotalFee'"), R.id.txt_total_fee, "field 'textViewTotalFee'", TextView.class);
        target.layoutTitle = Utils.castView(Utils.findRequiredView(source, R.id.layout_title_procedure_types, "field 'layoutTitle'"), R.id.layout_title_procedure_types, "field 'layoutTitle'", RelativeLayout.class);
        // findRequiredView fails the binding if these ids are absent from the layout, even though
        // the views are not stored.
        TextView textWorkflowUploadfileDanhsachtailieu = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_uploadfile_danhsachtailieu, "field 'textWorkflowUploadfileDanhsachtailieu'"), R.id.text_workflow_uploadfile_danhsachtailieu, "field 'textWorkflowUploadfileDanhsachtailieu'", TextView.class);
        TextView textWorkflowUploadfileTongchiphi = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_uploadfile_tongchiphi, "field 'textWorkflowUploadfileTongchiphi'"), R.id.text_workflow_uploadfile_tongchiphi, "field 'textWorkflowUploadfileTongchiphi'", TextView.class);
    }

    @Override
    public void unbind() {
        SPUploadFileBusinessWorkflow target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.proRecyclerViewList = null;
        target.textViewTotalFee = null;
        target.layoutTitle = null;

        createAnnexView.setOnClickListener(null);
        createAnnexView = null;
    }
}
