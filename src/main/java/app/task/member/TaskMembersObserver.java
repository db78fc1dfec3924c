/*
 * Handles the task member response the same way ProjectMembersObserver does: it decodes and parses
 * the body, then fills the dialog's lists on success.
 */
package app.task.member;

import app.api.codes.ResultCodes;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.task.GetMemberProjectModel;
import com.dravivo.sureportal.models.task.GetMemberProjectResponse;

import io.reactivex.Observer;

public final class TaskMembersObserver implements Observer {
    public final MemberListDialogFragment fragment;

    @Override
    public void onError(Throwable e) {
    }

    public TaskMembersObserver(MemberListDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        String body = (String) o;
        Gson gson = UiHelper.newGsonChecked(body, "t");
        String json = CommonUtils.decryptPayload(body);
        GetMemberProjectResponse response = gson.fromJson(json, GetMemberProjectResponse.class);

        // Skips the update once the dialog is no longer visible, since setManagers and setMembers
        // look up views that may then be gone.
        if (fragment.isVisible()) {
            // A null response, a status other than success, or null data leaves both lists
            // untouched.
            if (response != null && ResultCodes.STATUS_SUCCESS != null
                    && response.getStatusCode() == ResultCodes.STATUS_SUCCESS && response.getData() != null) {
                // Task responses reuse the project model: entry 0 becomes the manager list and
                // entry 1 the member list, later entries are dropped, and a lone entry leaves
                // members unset.
                if (response.getData().size() > 0) {
                    /// Danh sách task manager
                    GetMemberProjectModel manager = response.getData().get(0);
                    MemberListDialogFragment.setManagers(fragment, manager.getLstData());

                    /// Danh sách task members
                    if (response.getData().size() > 1) {
                        GetMemberProjectModel member = response.getData().get(1);
                        MemberListDialogFragment.setMembers(fragment, member.getLstData());
                    }
                }
            }
        }
    }

    @Override
    public void onComplete() {
    }
}
