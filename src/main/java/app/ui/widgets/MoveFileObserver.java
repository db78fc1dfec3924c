/*
 * Handles the encrypted server reply to moving an uploaded file into an annex of the upload
 * workflow. On success it writes the name, unique name, page count and server name into the
 * attachment at the given adapter position. It marks the annex model in the entry before it as
 * signed under that name, refreshes the row and hands the annex list to the register fragment. If
 * the request fails, the row at that position is removed from the adapter.
 */
package app.ui.widgets;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.evvelor.AttachmentBusinessWorkflowModel;
import com.dravivo.sureportal.models.evvelor.MoveFileResponse;
import com.dravivo.sureportal.views.fragments.evvelor.InfoRegisterBusinessWorkflowFragment;
import com.dravivo.sureportal.views.widgets.SPUploadFileBusinessWorkflow;

import app.adapter.AnnexWorkflowAdapter;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;

public class MoveFileObserver implements Observer<String> {
    public final  SPUploadFileBusinessWorkflow workflow;
    public final String attachmentName, uniqueName;
    public final int position;
    public MoveFileObserver(SPUploadFileBusinessWorkflow workflow, String name, String uniqueName,int  position) {
        this.workflow = workflow;
        this.attachmentName = name;
        this.uniqueName = uniqueName;
        this.position = position;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(String value) {
        Gson gson = new Gson();
        workflow.getActivity();
        // The reply string is AES-decrypted by CommonUtils before Gson maps it onto
        // MoveFileResponse.
        MoveFileResponse moveResult = gson.fromJson(CommonUtils.decryptAes( value), MoveFileResponse.class);

        // Any other status leaves the adapter unchanged.
        if (moveResult.getStatus() == ResultCodes.STATUS_SUCCESS) {
            AnnexWorkflowAdapter adapter = workflow.adapter;
            int totalPages = moveResult.getData().getTotalPages();
            AttachmentBusinessWorkflowModel attachment = adapter.annexes.get(position)
                    .getAttachmentBusinessWorkflowModel();
            // The annex model is taken from the entry before the attachment's one
            adapter.annexes.get(position - 1).getAnnexModel().setAttachmentName(attachmentName);
            adapter.annexes.get(position - 1).getAnnexModel().setAttachmentIsSignCa(true);
            // An existing attachment model is updated in place; otherwise a new one is created and
            // attached, so the setNameOnServer call below always has a target.
            if (attachment != null) {
                attachment.setName(attachmentName);
                attachment.setUniqueName(uniqueName);
                attachment.setTotalPage(totalPages);
                // With a null payload, only this single row is rebound.
                adapter.notifyItemRangeChanged(position, 1, null);
            } else {
                AttachmentBusinessWorkflowModel model = new AttachmentBusinessWorkflowModel();
                model.setName(attachmentName);
                model.setUniqueName(uniqueName);
                model.setTotalPage(totalPages);
                adapter.annexes.get(position).setAttachmentBusinessWorkflowModel(model);
                adapter.notifyItemRangeChanged(position, 1, null);
            }
           String  nameOnServer = moveResult.getData().getName();

            workflow.adapter.annexes.get(position).getAttachmentBusinessWorkflowModel().setNameOnServer(nameOnServer);
            workflow.adapter.notifyItemRangeChanged(position, 1, null);
            ((InfoRegisterBusinessWorkflowFragment) workflow.listener).updateAnnexes(workflow.hasSignedPdf(), workflow.adapter.annexes);
        }
    }

    @Override
    public void onError(Throwable e) {
    workflow.adapter.removeItem(position);
    }

    @Override
    public void onComplete() {

    }
}
