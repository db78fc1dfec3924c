package app.assign.callback;

import com.dravivo.sureportal.app.assign.ReviewAssignActivity;

/**
 * Reply to an approval with a CA signature (ApproveCADocument). Handled like a plain approval.
 */
public class ApproveDocumentRefreshObserver extends ApproveDocumentObserver {

    public ApproveDocumentRefreshObserver(ReviewAssignActivity activity) {
        super(activity);
    }
}
