/*
 * Handles a click on a registered annex file only by checking the upload widget's callback. It
 * casts the listener to SPUploadFileBusinessWorkflow, casts that widget's callback to
 * InfoRegisterBusinessWorkflowFragment, and passes the result to Objects.requireNonNull. A null
 * callback throws NullPointerException and a callback of another type throws ClassCastException;
 * otherwise the click has no visible effect.
 */
package app.ui.listener.workflow;

import android.view.View;

import app.adapter.AnnexWorkflowAdapter;

import com.dravivo.sureportal.models.evvelor.AnnexGenerateModel;
import com.dravivo.sureportal.views.fragments.evvelor.InfoRegisterBusinessWorkflowFragment;
import com.dravivo.sureportal.views.viewholder.evvelor.FileBSViewHolder;
import com.dravivo.sureportal.views.widgets.SPUploadFileBusinessWorkflow;

import java.util.Objects;

public class AnnexRegisterClickListener implements View.OnClickListener {

    public final AnnexWorkflowAdapter.AnnexListener listener;
    public final AnnexGenerateModel model;
    public final int position;

    public AnnexRegisterClickListener(FileBSViewHolder holder, AnnexWorkflowAdapter.AnnexListener listener, AnnexGenerateModel model, int position) {
        this.listener = listener;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // no action beyond checking that the callback fragment is attached
        Objects.requireNonNull((InfoRegisterBusinessWorkflowFragment) ((SPUploadFileBusinessWorkflow) listener).listener);
    }
}
