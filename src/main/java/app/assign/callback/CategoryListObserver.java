/*
 * Loads the categories used by ReviewAssignActivity's filter. On a success status and a live
 * activity, each decrypted category is appended to activity.allFilterUsers as a filter entry with
 * type 1 and the action-three colours. onError is empty, so a failed request leaves the list
 * unchanged.
 */
package app.assign.callback;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import app.util.FileNameUtils;
import app.ui.helpers.UiHelper;
import com.google.gson.Gson;
import com.dravivo.sureportal.app.assign.ReviewAssignActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.CategorizeTrackingModel;
import com.dravivo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.dravivo.sureportal.models.assign.ListCategorizeTrackingRespone;

import io.reactivex.disposables.Disposable;

public class CategoryListObserver implements io.reactivex.Observer {

    public final ReviewAssignActivity activity;

    public CategoryListObserver(ReviewAssignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel login = (EncryptedResponeModel) o;
        Gson gson = UiHelper.logInfoAndCreateGson(login.getD(), "ListCategory");
        ListCategorizeTrackingRespone loginResult = gson.fromJson(CommonUtils.decryptPayload(login.getD()), ListCategorizeTrackingRespone.class);
        if (loginResult.getStatus() == ResultCodes.STATUS_SUCCESS) {
            // The destroyed check comes after parsing but before any activity state is touched.
            if (activity.isDestroyed())
                return;
            for (CategorizeTrackingModel casItem : loginResult.getData()) {
                // Each entry keeps the raw name, a copy passed through FileNameUtils.normalize,
                // and the category ID as its code. Entries are appended to what the list already
                // holds, so a repeated load adds them again.
                ItemFilterAssignUserModel item = new ItemFilterAssignUserModel(casItem.getName(), FileNameUtils.normalize(casItem.getName()), casItem.getID(), 1, CommonUtils.getActionThreeColorList(activity.context));
                activity.allFilterUsers.add(item);
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
