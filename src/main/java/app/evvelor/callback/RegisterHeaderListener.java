/*
 * Reacts to the register screen's header buttons. The left image closes the activity, and the
 * second right button validates and then submits with true. The first right button validates and
 * then submits with false when actionState is 1, or rebuilds the document from the form and
 * resends it when actionState is 2. For a resend, the info page's annex rows are split into
 * attachments and annexes, each numbered in its own sequence. Signing positions from the signature
 * page are attached to their files, and the workflow steps come from the template selected on the
 * procedure page.
 */
package app.evvelor.callback;

import com.dravivo.sureportal.app.evvelor.RegisterBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.AnnexGenerateModel;
import com.dravivo.sureportal.models.evvelor.AnnexModel;
import com.dravivo.sureportal.models.evvelor.AttachmentBusinessWorkflowModel;
import com.dravivo.sureportal.models.evvelor.DocumentContractResendModel;
import com.dravivo.sureportal.models.evvelor.ResendDocumentRequest;
import com.dravivo.sureportal.models.evvelor.SignAreasModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachmentSigningPositionModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.SPHeader;

import java.util.ArrayList;
import java.util.UUID;

import app.authorize.handler.RetrofitFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RegisterHeaderListener implements SPHeader.SPHeaderListener {

    public final RegisterBusinessWorkflowActivity activity;

    public RegisterHeaderListener(RegisterBusinessWorkflowActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onImageLeftClick() {
        // Closes the screen at once; nothing here prompts about unsent input.
        activity.finish();
    }

    @Override
    public void onRightOneClick() {
        if (RegisterBusinessWorkflowActivity.validateInput(activity)) {
            // Only the first check uses this local copy. The second check reads
            // activity.actionState again, so if submitDocument sets the field to 2 synchronously,
            // the resend branch runs as well.
            final int actionState = activity.actionState;
            if (actionState == 1) {
                RegisterBusinessWorkflowActivity.submitDocument(activity, false);
            }
            if (activity.actionState == 2) {
                activity.showProgressDialog();
                DocumentContractResendModel generate = new DocumentContractResendModel();
                // The payload carries the id of the procedure already loaded into the activity,
                // together with the current title and subject from the info page.
                generate.setId(activity.procedureData.getId());
                generate.setTitleValue(activity.pagerAdapter.getInfoFragment().getTitle());
                generate.setSubjectValue(activity.pagerAdapter.getInfoFragment().getSubject());
                ArrayList<AnnexGenerateModel> annexes = activity.pagerAdapter.getInfoFragment().annexes;
                ArrayList<ProcedureAttachmentSigningPositionModel> signingPositions = new ArrayList<>();
                // The signature page exists only while a CA-signed PDF is attached.
                if (activity.pagerAdapter.getSignatureTestFragment() != null) {
                    signingPositions.addAll(activity.pagerAdapter.getSignatureTestFragment().signingPositions);
                }
                ArrayList<AttachmentBusinessWorkflowModel> listAttachment = new ArrayList<>();
                ArrayList<AnnexModel> annexResultList = new ArrayList<>();
                // Both counters are independent and start at 1. Annex rows [file, group, file]
                // give attachments sorted 1 and 2 and one annex sorted 1.
                int sortAttachment = 1;
                int sortAnnex = 1;
                for (AnnexGenerateModel p : annexes) {
                    // Rows that are not parents supply an uploaded file model. Parent rows supply
                    // annex data.
                    if (!p.isParent()) {
                        AttachmentBusinessWorkflowModel a = new AttachmentBusinessWorkflowModel();
                        AttachmentBusinessWorkflowModel aw = p.getAttachmentBusinessWorkflowModel();
                        a.setName(aw.getName());
                        // The server-side name is used both as the unique name and as the key
                        // matched against each signing position's attachment id.
                        a.setUniqueName(aw.getNameOnServer());
                        a.setAnnexSortOrder(sortAttachment++);
                        a.setSignCa(aw.isSignCa());
                        ArrayList<SignAreasModel> signAreas = new ArrayList<>();
                        // Every position is compared with every attachment. One file can collect
                        // several areas, and a position whose attachment id matches no file is not
                        // sent.
                        for (ProcedureAttachmentSigningPositionModel m : signingPositions) {
                            if (aw.getNameOnServer().equals(m.getAttachmentID())) {
                                signAreas.add(new SignAreasModel(m.getSignerID(), m.getPageNumber(),
                                        m.isHasSignature(), m.isHasStamp(), m.isHasInfo(),
                                        m.getCoordinateX(), m.getCoordinateY()));
                            }
                        }
                        a.setSignAreas(signAreas);
                        listAttachment.add(a);
                    } else {
                        AnnexModel an = p.getAnnexModel();
                        // Each resend sets a new random UUID on the annex model returned by the
                        // row before numbering it.
                        an.setId(UUID.randomUUID().toString());
                        an.setSortOrder(sortAnnex++);
                        annexResultList.add(an);
                    }
                }
                generate.setAttachments(listAttachment);
                generate.setAnnexes(annexResultList);
                // The steps are passed as they stand from the template selected on the procedure
                // page.
                generate.setWorkflowSteps(activity.pagerAdapter.getProcedureFragment().selectedTemplate.getWorkflowTemplateSteps());
                ResendDocumentRequest body = new ResendDocumentRequest(generate);
                // The request runs on the io scheduler and RegisterWorkflowObserver receives the
                // reply on the main thread.
                RetrofitFactory.buildBusinessWorkflowRetrofit(activity.context)
                        .create(SurePortalApi.class)
                        .resendDocument(body)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RegisterWorkflowObserver(activity));
            }
        }
    }

    @Override
    public void onRightTwoClick() {
        if (RegisterBusinessWorkflowActivity.validateInput(activity)) {
            // Unlike the first button, this one does not look at actionState. It submits with true
            // whenever validation passes.
            RegisterBusinessWorkflowActivity.submitDocument(activity, true);
        }
    }

    @Override
    public void onRightThreeClick() {

    }

}
