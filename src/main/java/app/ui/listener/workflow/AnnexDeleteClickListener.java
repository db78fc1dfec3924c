/*
 * Shows a confirmation dialog before running the positive action for one annex row. The dialog is
 * built on the widget's activity, and its message and button texts are resolved through
 * LanguageUtils. The positive button gets a PositionClickListener bound to the widget and the
 * row's position. The negative button gets a DismissDialogListener, so nothing happens to the row
 * until the positive button is pressed.
 */
package app.ui.listener.workflow;

import android.view.View;

import app.adapter.AnnexWorkflowAdapter;
import app.ui.widgets.DismissDialogListener;
import app.ui.widgets.PositionClickListener;
import app.util.LanguageUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.evvelor.AnnexGenerateModel;
import com.dravivo.sureportal.views.viewholder.evvelor.FileBSViewHolder;
import com.dravivo.sureportal.views.widgets.SPUploadFileBusinessWorkflow;

public class AnnexDeleteClickListener implements View.OnClickListener {

    public final AnnexWorkflowAdapter.AnnexListener listener;
    public final AnnexGenerateModel model;
    public final int position;

    public AnnexDeleteClickListener(FileBSViewHolder holder, AnnexWorkflowAdapter.AnnexListener listener, AnnexGenerateModel model, int position) {
        this.listener = listener;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener must really be an SPUploadFileBusinessWorkflow; the widget supplies the
        // activity, the context for the strings, and the target for both button handlers.
        SPUploadFileBusinessWorkflow workflow = (SPUploadFileBusinessWorkflow) listener;
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(workflow.getActivity());
        dialog.content(LanguageUtils.getString(workflow.contextDagger, R.string.text_workflow_uploadfile_thongbaoxoataptin));
        dialog.positiveText(LanguageUtils.getString(workflow.contextDagger, R.string.text_workflow_uploadfile_dongy));
        dialog.negativeText(LanguageUtils.getString(workflow.contextDagger, R.string.text_workflow_uploadfile_huy));
        // The position is captured now and handed over later, when the positive button is pressed.
        dialog.onPositive(new PositionClickListener(workflow, position));
        dialog.onNegative(new DismissDialogListener(workflow));
        dialog.show();
    }
}
