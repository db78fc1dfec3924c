/*
 * Routes the header buttons of ReviewAssignActivity, with the left image closing the screen. When
 * screenType is 1, the second and third buttons open the file picker and the first submits the
 * assignment. Otherwise the second returns the document and the first approves it. Approval checks
 * the form, shows the progress dialog and takes one of three paths: approval with a chosen next
 * step, CA approval with a signature, or a path chosen by parentId.
 */
package app.assign.callback;

import android.view.View;

import app.authorize.handler.RetrofitFactory;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.assign.ReviewAssignActivity;
import com.dravivo.sureportal.models.assign.ApproveCADocumentRequest;
import com.dravivo.sureportal.models.assign.ApproveDocumentRequest;
import com.dravivo.sureportal.models.assign.ReturnDocumentRequest;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.SPHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ReviewHeaderListener implements SPHeader.SPHeaderListener {

    public final ReviewAssignActivity activity;

    public ReviewHeaderListener(ReviewAssignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLeftClick() {
        activity.finish();
    }

    @Override
    public void onRightThreeClick() {
        activity.attachFileFragment.openFilePicker();
    }

    @Override
    public void onRightTwoClick() {
        if (activity.screenType == 1) {
            activity.attachFileFragment.openFilePicker();
            return;
        }

        // The document id and the description text are sent, and ReturnDocumentObserver takes the
        // reply on the main thread.
        activity.showProgressDialog();
        ReturnDocumentRequest pRequest = new ReturnDocumentRequest(activity.documentId, activity.editTextDescription.getText().toString());
        RetrofitFactory.buildPortalRetrofit(activity.context)
                .create(SurePortalApi.class)
                .returnDocument(pRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReturnDocumentObserver(activity));
    }

    @Override
    public void onRightOneClick() {
        if (activity.screenType == 1) {
            activity.submitAssign();
            return;
        }

        // A visible next-processor layout takes precedence over every check below, including the
        // date and signature checks. The selected spinner position indexes
        // activity.nextWorkFlowSteps, so the two lists must line up and a selection must exist.
        if (activity.nextProcessorLayout.getVisibility() == View.VISIBLE) {
            activity.showProgressDialog();
            RetrofitFactory.approveDocument2(activity.context,
                    new ApproveDocumentRequest(activity.documentId, activity.workFlowStepId, activity.editTextDescription.getText().toString(),
                            activity.nextProcessorLayout.getVisibility() == View.VISIBLE ? activity.nextWorkFlowSteps.get(activity.nextProcessorSpinner.getSelectedItemPosition()) : null))
                    .subscribe(new ApproveDocumentObserver(activity));
            return;
        }

        // An empty total-duration text stops approval with a warning before any request is made.
        if (activity.totalDateText.getText().toString().isEmpty()) {
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_document_assigndocument_thoigiankhonghople));
            return;
        }
        // CA approval needs both a chosen signature and a password; each missing one stops with
        // its own warning before the progress dialog appears.
        if (activity.isApproveCa) {
            if (activity.signature == null) {
                CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_document_assigndocument_chuachonchukyso));
                return;
            }
            if (UiHelper.isTextEmpty(activity.editTextPasswordSignature)) {
                CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_document_assigndocument_chuanhapmatkhaukyso));
                return;
            }
        }
        activity.showProgressDialog();

        if (activity.isApproveCa) {
            // The signature's ID and the typed password travel with the request, and
            // ApproveDocumentRefreshObserver handles the reply.
            ApproveCADocumentRequest pRequest = new ApproveCADocumentRequest(activity.documentId, activity.workFlowStepId, activity.editTextDescription.getText().toString(),
                    activity.signature.getID(),
                    activity.editTextPasswordSignature.getText().toString());
            RetrofitFactory.buildPortalRetrofit(activity.context)
                    .create(SurePortalApi.class)
                    .approveCADocument(pRequest)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApproveDocumentRefreshObserver(activity));
        } else {
            // No parent assignment: approve the document directly
            if ("00000000-0000-0000-0000-000000000000".equals(activity.parentId)) {
                // The visible-layout case returned earlier, so the next step passed here is null
                // and ApproveRootDocumentObserver takes the reply.
                RetrofitFactory.approveDocument2(activity.context,
                        new ApproveDocumentRequest(activity.documentId, activity.workFlowStepId, activity.editTextDescription.getText().toString(),
                                activity.nextProcessorLayout.getVisibility() == View.VISIBLE ? activity.nextWorkFlowSteps.get(activity.nextProcessorSpinner.getSelectedItemPosition()) : null))
                        .subscribe(new ApproveRootDocumentObserver(activity));

            } else {
                // The progress dialog is already showing when submitAssign runs on this path.
                activity.submitAssign();
            }

        }

    }

}
