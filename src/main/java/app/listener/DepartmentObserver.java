/*
 * Fills the department spinner of the new-room screen from an encrypted string delivered by an
 * RxJava stream. The string is decrypted and parsed into a department list. The departments become
 * spinner items on the activity's own list and are shown through an arrow spinner adapter. Both
 * the error and the completion callbacks close the progress dialog.
 */
package app.listener;

import app.adapter.ArrowSpinnerAdapter;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.register_room.AddNewRegisterRoomActivity;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.register_room.Department;
import com.dravivo.sureportal.models.register_room.ListDepartmentResponse;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DepartmentObserver implements Observer<String> {
    private final AddNewRegisterRoomActivity activity;

    public DepartmentObserver(AddNewRegisterRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String value) {
        Gson gson = new Gson();

        ListDepartmentResponse obj = gson.fromJson(
                CommonUtils.decryptPayload(value),
                ListDepartmentResponse.class);

        // Any other status leaves the spinner and its item list untouched.
        if (obj.getStatus() == ResultCodes.STATUS_SUCCESS) {
            // department spinner
            ArrayList<Department> departments = obj.getData();
            if (departments.size() > 0) {
                for (Department model : departments) {
                    activity.departmentSpinnerItems.add(new SPSpinnerModel(model.getID(), model.getName()));
                }
            } else {
                // An empty department list still gets one placeholder item with an empty id and
                // name, so the adapter has something to bind.
                activity.departmentSpinnerItems.add(new SPSpinnerModel("", ""));
            }
            ArrowSpinnerAdapter spAdapter = new ArrowSpinnerAdapter(activity.context, R.layout.item_spinner_choose_work,
                    R.layout.item_dropdown, activity.departmentSpinnerItems, R.drawable.ic_down_white_vector);
            activity.spDepartment.setAdapter(spAdapter);

            // With one item or fewer, such as a single department or the placeholder, there is
            // nothing to choose, so the spinner is hidden.
            if (activity.departmentSpinnerItems.size() <= 1) {
                activity.spDepartment.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        activity.hideProgressDialog();
    }
}
