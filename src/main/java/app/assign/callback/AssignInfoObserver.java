/*
 * Fills ReviewAssignActivity's form from the encrypted assignment-details response, using only the
 * first record. onNext decrypts and parses the payload and acts only on a success status with at
 * least one record and a live activity. It copies the sender, summary, the primary, support and
 * read-only assignee id lists, processing period, category chips, parent id and the report and
 * mail switches. Most fields are null-checked, so a missing one leaves the activity's current
 * value. onError is empty, so a failed request leaves the form untouched.
 */
package app.assign.callback;

import android.view.View;

import app.api.codes.ResultCodes;
import app.prefs.PrefsHelper;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import com.google.gson.Gson;
import com.dravivo.sureportal.app.assign.ReviewAssignActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.AssignTrackingInfoDocumentRespone;
import com.dravivo.sureportal.models.assign.CategorizeTrackingModel;

import io.reactivex.disposables.Disposable;

public class AssignInfoObserver implements io.reactivex.Observer {

    public final ReviewAssignActivity activity;

    public AssignInfoObserver(ReviewAssignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel login = (EncryptedResponeModel) o;
        // The "DateFirst" tag and the raw payload go to UiHelper.logInfoAndCreateGson, which
        // supplies the Gson that parses the decrypted text.
        Gson gson = UiHelper.logInfoAndCreateGson(login.getD(), "DateFirst");
        AssignTrackingInfoDocumentRespone loginResult = gson.fromJson(CommonUtils.decryptPayload(login.getD()), AssignTrackingInfoDocumentRespone.class);
        if (loginResult.getStatus() == ResultCodes.STATUS_SUCCESS) {
            // An empty data list returns here, which also keeps every get(0) below in range.
            if (loginResult.getData().size() <= 0)
                return;

            if (activity.isDestroyed())
                return;

            if (loginResult.getData().get(0).getAssignByLoginName() != null) {
                // This name is provisional: when a usable assign-by id is found below, the full
                // name replaces it.
                activity.sendNameText.setText(loginResult.getData().get(0).getAssignByLoginName());
            }

            if (loginResult.getData().get(0).getDescription() != null) {
                activity.summaryText.setVisibility(View.VISIBLE);
                activity.summaryText.setText(loginResult.getData().get(0).getDescription());
            }

            if (loginResult.getData().get(0).getPrimaryAssignTo() != null) {
                activity.primaryAssignIds = loginResult.getData().get(0).getPrimaryAssignTo();
            }

            if (loginResult.getData().get(0).getSupportAssignTo() != null) {
                activity.supportAssignIds = loginResult.getData().get(0).getSupportAssignTo();
            }

            if(loginResult.getData().get(0).getReadOnlyAssignTo() != null) {
                activity.readOnlyAssignIds = loginResult.getData().get(0).getReadOnlyAssignTo();
            }

            if (loginResult.getData().get(0).getFromDate() != null
                    && loginResult.getData().get(0).getToDate() != null) {
                // The period is loaded only when both ends are present; a single date is ignored.
                activity.loadProcessingDuration(loginResult.getData().get(0).getFromDate(), loginResult.getData().get(0).getToDate());
            }

            if (loginResult.getData().get(0).getCategorizes() != null) {
                for (CategorizeTrackingModel casItem : loginResult.getData().get(0).getCategorizes()) {
                    // Each category becomes a chip with its ID as code and action type 1;
                    // ReviewChipsListener matches removed chips by that code and type.
                    activity.chipsInput.addChip(casItem.getName(), casItem.getName(), casItem.getID(), 1, CommonUtils.getActionThreeColorList(activity.context));
                }
            }

            loginResult.getData().get(0).getFiles();

            // Keeps the parent id that ReviewHeaderListener compares when choosing between direct
            // approval and submitAssign.
            if (loginResult.getData().get(0).getParentID() != null)
                activity.parentId = loginResult.getData().get(0).getParentID();

            // The id must be non-null, non-empty and differ from the compared constant; otherwise
            // the login name set above stays and no avatar is loaded.
            if (loginResult.getData().get(0).getAssignById() != null
                    && !loginResult.getData().get(0).getAssignById().isEmpty()
                    && !loginResult.getData().get(0).getAssignById().equals("00000000-0000-0000-0000-000000000000")) {
                activity.sendNameText.setText(loginResult.getData().get(0).getAssignByFullName());
                activity.sendJobText.setText(loginResult.getData().get(0).getAssignByJobTitle());
                String avatarUrl = PrefsHelper.getServerName().concat("mobileapis/ImageAttach.ashx?AvatarID=")
                        .concat(loginResult.getData().get(0).getAssignById());
                CommonUtils.loadAvatar(avatarUrl, activity.sendAvatarImage, activity.context);
            }

            activity.reportSwitch.setChecked(loginResult.getData().get(0).isReport());
            activity.sendMailSwitch.setChecked(loginResult.getData().get(0).isSendMail());
        }


    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
