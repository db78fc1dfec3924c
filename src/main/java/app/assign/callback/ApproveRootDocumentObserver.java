package app.assign.callback;

import com.dravivo.sureportal.app.assign.ReviewAssignActivity;

/**
 * Reply to the approval of a document with no parent assignment. Handled like a plain approval.
 */
public class ApproveRootDocumentObserver extends ApproveDocumentObserver {

    public ApproveRootDocumentObserver(ReviewAssignActivity activity) {
        super(activity);
    }
}
