/*
 * Answers the row actions of TrackingDocumentAdapter for a ProcessWorkFragment. Most actions open
 * a screen with ids of the row as extras. The process, review and appraise screens are started for
 * result with codes 55, 65 and 66, which the fragment's onActivityResult answers by reloading,
 * while the history screen returns no result. finishDocument instead sends a request and lets
 * FinishDocumentObserver update the row.
 */
package app.document.history;

import android.content.Intent;

import app.network.SurePortalRequests;
import app.adapter.TrackingDocumentAdapter;

import com.dravivo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.dravivo.sureportal.app.assign.ProcessActivity;
import com.dravivo.sureportal.app.assign.ReviewAssignActivity;
import com.dravivo.sureportal.app.document.ProcessHistoryTrackingActivity;
import com.dravivo.sureportal.models.document.FinishDocumentRequest;
import com.dravivo.sureportal.models.document.TrackingDocumentModel;

import java.util.ArrayList;

public class TrackingActionListener implements TrackingDocumentAdapter.TrackingActionListener {
    public final ProcessWorkFragment fragment;

    public TrackingActionListener(ProcessWorkFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Passes the row's own ID as ID_DOCUMENT, whereas openReview and openProcess pass DocID under
     * that key.
     */
    public void openAppraise(TrackingDocumentModel model) {
        Intent intent = new Intent(fragment.getActivity(), AppraiseAndReviewActivity.class);
        intent.putExtra("TYPE_SCREEN", 1);
        intent.putExtra("ID_DOCUMENT", model.getID());
        fragment.startActivityForResult(intent, 66);
    }

    public void openReview(TrackingDocumentModel model) {
        Intent intent = new Intent(fragment.getActivity(), ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 1);
        intent.putExtra("ID_PARENT", model.getID());
        intent.putExtra("DATE_CREATE", model.getFromDate());
        intent.putExtra("ID_DOCUMENT", model.getDocID());
        intent.putExtra("WORK_FLOW_STEP_ID", "00000000-0000-0000-0000-000000000000");
        intent.putExtra("AVATAR_SEND", model.getAssignByPicture());
        intent.putExtra("DEPARTMENT_ID", model.getDeptID());
        intent.putExtra("NAME_SEND", model.getAssignByName());
        intent.putExtra("JOB_SEND", model.getAssignByJobTitle());
        fragment.startActivityForResult(intent, 65);
    }

    public void finishDocument(TrackingDocumentModel model) {
        // The request takes lists, so one row becomes two single-element lists holding its ID and
        // its department ID.
        ArrayList<String> docIds = new ArrayList<>();
        docIds.add(model.getID());
        ArrayList<String> deptIds = new ArrayList<>();
        deptIds.add(model.getDeptID());
        FinishDocumentRequest request = new FinishDocumentRequest(docIds, deptIds);
        // The model is passed along so the observer can drop its Finish action once the server
        // confirms.
        SurePortalRequests.finishDocument2(fragment.getActivity(), request).subscribe(new FinishDocumentObserver(TrackingActionListener.this, model));
    }

    public void openHistory(TrackingDocumentModel model) {
        Intent intent = new Intent(fragment.getActivity(), ProcessHistoryTrackingActivity.class);
        intent.putExtra("ID_TRACKING", model.getID());
        // The department comes from the fragment's current request, not from the row, so reload
        // must have run first.
        intent.putExtra("DEPARTMENT_ID", fragment.request.getDeptID());
        fragment.startActivity(intent);
    }

    public void openProcess(TrackingDocumentModel model) {
        Intent intent = new Intent(fragment.getActivity(), ProcessActivity.class);
        intent.putExtra("ID_DOCUMENT", model.getDocID());
        fragment.startActivityForResult(intent, 55);
    }
}
