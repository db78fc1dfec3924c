/*
 * Each method builds and returns an Intent aimed at one activity, with extras stored under fixed
 * string keys. Nothing is started here; the caller must start the Intent, and the target activity
 * must read the same key names. ReviewAssignActivity serves assign, approve and approveCA, which
 * are told apart by TYPE_SCREEN (1 for assign, 2 for both approvals) and by IS_APPROVE_CA. The
 * class keeps no state, so any instance yields the same Intents.
 */
package com.dravivo.sureportal.models.common;

import android.content.Context;
import android.content.Intent;

import com.dravivo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.dravivo.sureportal.app.assign.ProcessActivity;
import com.dravivo.sureportal.app.assign.ReviewAssignActivity;
import com.dravivo.sureportal.app.assign.SendMailActivity;

// Builds the intents that open the document action screens
public class ActionDocumentModel {
    /**
     * TYPE_SCREEN 1 here is read by AppraiseAndReviewActivity, which is a different screen from
     * assign's ReviewAssignActivity despite the same value.
     */
    public Intent appraise(
            Context contextCurrent,
            String idDocument
    ) {
        Intent intent = new Intent(contextCurrent, AppraiseAndReviewActivity.class);
        intent.putExtra("TYPE_SCREEN", 1);
        intent.putExtra("ID_DOCUMENT", idDocument);
        return intent;
    }

    /**
     * Same extras as approveCA, except that IS_APPROVE_CA is false and ITEM_TYPE is added.
     */
    public Intent approve(
            Context contextCurrent,
            String departmentID,
            String summaryDocument,
            String avatarSend,
            String nameSend,
            String jobSend,
            String dateCreate,
            String idDocument,
            String workFlowStepID,
            boolean isInComing,
            String itemType
    ) {
        Intent intent = new Intent(contextCurrent, ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 2);
        intent.putExtra("DEPARTMENT_ID", departmentID);
        intent.putExtra("SUMMARY_DOCUMENT", summaryDocument);
        intent.putExtra("AVATAR_SEND", avatarSend);
        intent.putExtra("NAME_SEND", nameSend);
        intent.putExtra("JOB_SEND", jobSend);
        intent.putExtra("DATE_CREATE", dateCreate);
        intent.putExtra("ID_DOCUMENT", idDocument);
        intent.putExtra("WORK_FLOW_STEP_ID", workFlowStepID);
        // Always false here. approveCA is the only method that sets it true.
        intent.putExtra("IS_APPROVE_CA", false);
        intent.putExtra("IS_IN_COMING", isInComing);
        intent.putExtra("ITEM_TYPE", itemType);
        return intent;
    }


    /**
     * Unlike approve, this puts no ITEM_TYPE extra, so the receiving screen finds none under that
     * key.
     */
    public Intent approveCA(
            Context contextCurrent,
            String departmentID,
            String summaryDocument,
            String avatarSend,
            String nameSend,
            String jobSend,
            String dateCreate,
            String idDocument,
            String workFlowStepID,
            boolean isIncoming
    ) {
        Intent intent = new Intent(contextCurrent, ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 2);
        intent.putExtra("DEPARTMENT_ID", departmentID);
        intent.putExtra("SUMMARY_DOCUMENT", summaryDocument);
        intent.putExtra("AVATAR_SEND", avatarSend);
        intent.putExtra("NAME_SEND", nameSend);
        intent.putExtra("JOB_SEND", jobSend);
        intent.putExtra("DATE_CREATE", dateCreate);
        intent.putExtra("ID_DOCUMENT", idDocument);
        intent.putExtra("WORK_FLOW_STEP_ID", workFlowStepID);
        intent.putExtra("IS_APPROVE_CA", true);
        intent.putExtra("IS_IN_COMING", isIncoming);
        return intent;
    }

    /**
     * Sends no SUMMARY_DOCUMENT and no IS_APPROVE_CA, so ReviewAssignActivity sees neither extra
     * when TYPE_SCREEN is 1.
     */
    public Intent assign(
            Context contextCurrent,
            String dateCreate,
            String idDocument,
            String workflowStepID,
            String avatarSend,
            String departmentId,
            String nameSend,
            String jobSend,
            boolean isIncoming,
            String itemType
    ) {
        Intent intent = new Intent(contextCurrent, ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 1);
        intent.putExtra("DATE_CREATE", dateCreate);
        intent.putExtra("ID_DOCUMENT", idDocument);
        intent.putExtra("WORK_FLOW_STEP_ID", workflowStepID);
        intent.putExtra("AVATAR_SEND", avatarSend);
        intent.putExtra("DEPARTMENT_ID", departmentId);
        intent.putExtra("NAME_SEND", nameSend);
        intent.putExtra("JOB_SEND", jobSend);
        intent.putExtra("IS_IN_COMING", isIncoming);
        intent.putExtra("ITEM_TYPE", itemType);
        return intent;
    }

    /**
     * Passes only the document id, so ProcessActivity must load everything else itself.
     */
    public Intent processing(Context contextCurrent, String idDocument) {
        Intent intent = new Intent(contextCurrent, ProcessActivity.class);
        intent.putExtra("ID_DOCUMENT", idDocument);
        return intent;
    }

    /**
     * The summary goes under SUMMARY, not the SUMMARY_DOCUMENT key used by the approval intents.
     */
    public Intent sendMail(
            Context contextCurrent,
            String idDocument,
            String summary) {
        Intent intent = new Intent(contextCurrent, SendMailActivity.class);
        intent.putExtra("ID_DOCUMENT", idDocument);
        intent.putExtra("SUMMARY", summary);
        return intent;
    }


}
