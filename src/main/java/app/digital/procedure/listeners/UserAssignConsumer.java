/*
 * Builds the assignable-user filter list for the procedure action screen. Users come from the
 * cached model in PrefsHelper, or are requested through loadAssignUsers when no cache exists. For
 * a procedure transfer, each user in the received list is then added to activity.filterUsers as a
 * filter item, and the list is set on the input again.
 */
package app.digital.procedure.listeners;

import android.text.TextUtils;

import app.prefs.PrefsHelper;
import app.util.CommonUtils;

import com.dravivo.sureportal.app.digital_procedure.BelneTecActionActivity;
import com.dravivo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.dravivo.sureportal.models.digital_procedure.UserAssign;
import com.dravivo.sureportal.models.digital_procedure.UserAssignResponseModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class UserAssignConsumer implements Consumer<ArrayList<UserAssign>> {
    public final BelneTecActionActivity activity;

    public UserAssignConsumer(BelneTecActionActivity belneTecActionActivity) {
        this.activity = belneTecActionActivity;
    }

    @Override
    public final void accept(ArrayList<UserAssign> arrayList) {
        BelneTecActionActivity activity = this.activity;
        UserAssignResponseModel model = PrefsHelper.getUsers();
        if (model == null) {
            // With no cached model, filterUsers is not filled here, and outside a transfer
            // setFilterableList is not called.
            activity.loadAssignUsers();
        } else {
            activity.addAssignUsers(model.getData());
            activity.inputUser.setFilterableList(activity.filterUsers);
        }
        // isEmpty is checked first so a null transferType never reaches equals.
        if (!TextUtils.isEmpty(activity.transferType) && activity.transferType.equals("TYPE_PROCEDURE_TRANSFER")) {
            if (arrayList.size() > 0) {
                for (int i = 0; i < arrayList.size(); i++) {
                    // Each item takes the user name as both the first and third argument, the full
                    // name as the second, then 1 and the primary task color list.
                    ItemFilterAssignUserModel userModel = new ItemFilterAssignUserModel(arrayList.get(i).getUserName(),
                            arrayList.get(i).getFullName(), arrayList.get(i).getUserName(), 1,
                            CommonUtils.getPrimaryTaskColorList(activity.context));
                    activity.filterUsers.add(userModel);
                }
            }
            // firstUser is null when assignUsers holds no entry here, so get(0) is only
            // called on a non-empty list.
            ItemFilterAssignUserModel firstUser = activity.filterUsers.isEmpty() ? null : activity.filterUsers.get(0);
            // The list is set again after appending so the input holds the added transfer users.
            activity.inputUser.setFilterableList(activity.filterUsers);
        }
    }
}
