/*
 * Fills the owner spinner of a HelpDeskMainFragment with the user list returned for a
 * HelpDeskTicketPresenter. On success the parsed users are stored in fragment.users, and one label
 * per user, in the same order, goes into the spinner, so spinner position i maps to users.get(i).
 * Failure results and errors show a message on the view, and the progress dialog is hidden on
 * error and on completion.
 */
package app.helpdesk.presenter;

import android.util.Log;
import android.widget.ArrayAdapter;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.view.HelpDeskMainFragment;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.dravivo.sureportal.app.timesheet.common.model.UserModel;

import app.timesheet.dialog.BaseSpinnerListFragment;
import app.util.CommonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UserListObserver2 implements Observer<String> {

    public final HelpDeskTicketPresenter presenter;

    public UserListObserver2(HelpDeskTicketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String response) {
        String jsonData = CommonUtils.decryptPayload(response);
        SurePortalDataResult result = presenter.gson.fromJson(jsonData.toString(), SurePortalDataResult.class);
        if (result.getStatus() == 1) {
            String data = result.getData();
            Type t = new UserListTypeToken2(this).getType();
            List<UserModel> list = (List<UserModel>) presenter.gson.fromJson(data, t);
            // A null list leaves the spinner and fragment.users untouched, and so does a fragment
            // whose ownerSpinner is null.
            if (list != null) {
                HelpDeskMainFragment fragment = (HelpDeskMainFragment)presenter.view;
                if (fragment.ownerSpinner != null) {
                    fragment.users = list;

                    List<String> names = new ArrayList<>();
                    for (UserModel model : list) {
                        // A label is the full name followed by the department in parentheses when
                        // one is set, so full name X in department Sales gives X(Sales); without a
                        // department the label is just the full name.
                        if (model.getDepartmentName() != null) {
                            names.add(model.getFullName()
                                    .concat("(")
                                    .concat(model.getDepartmentName())
                                    .concat(")"));
                        } else {
                            names.add(model.getFullName());
                        }
                    }

                    // The closed spinner shows the bold item layout and the open list uses the
                    // platform's dropdown item layout.
                    ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(
                            fragment.getActivity(), R.layout.ts_item_spinner_bold, names);
                    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    fragment.ownerSpinner.setAdapter(spinnerAdapter);
                }
            }
        } else {
            ((BaseSpinnerListFragment)presenter.view).showMessage(result.getMessage());
            Log.d("TAG_HELP_DESK", result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            ((BaseSpinnerListFragment)presenter.view).showMessage(e.toString());
            Log.d("TAG_HELP_DESK", e.toString());
        }
        ((BaseSpinnerListFragment)presenter.view).hideProgressDialog();
    }

    @Override
    public void onComplete() {
        ((BaseSpinnerListFragment)presenter.view).hideProgressDialog();
    }
}
