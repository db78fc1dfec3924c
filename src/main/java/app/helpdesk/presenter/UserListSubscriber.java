/*
 * Fills the owner spinner of SearchHelpDeskActivity from a user-list response received through
 * TicketStatusPresenter. Each emitted string is decrypted and parsed. On status 1 the data field
 * is read as a list of users, stored on the activity and turned into one label per user for the
 * spinner. No progress dialog is shown or hidden for this request.
 */
package app.helpdesk.presenter;

import android.util.Log;
import android.widget.ArrayAdapter;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.view.SearchHelpDeskActivity;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.dravivo.sureportal.app.timesheet.common.model.UserModel;

import app.timesheet.dialog.BaseTimeSheetActivity;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UserListSubscriber implements Observer {
    public final TicketStatusPresenter presenter;

    public UserListSubscriber(TicketStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object object) {
        // on each item emitted, do something
        String response = (String) object;
        String data = CommonUtils.decryptPayload(response);

        SurePortalDataResult apiResult = presenter.gson.fromJson(data.toString(), SurePortalDataResult.class);

        if (apiResult.getStatus() == 1) {

            // Gson needs the element type at runtime, which the TypeToken subclass keeps despite
            // generic erasure.
            Type typeOfUserList = new UserListTypeToken(this).getType();
            List<UserModel> ownerList = presenter.gson.fromJson(apiResult.getData(), typeOfUserList);
            // Nothing changes when the list is missing or the spinner has not been set up.
            if (ownerList != null && ((SearchHelpDeskActivity) presenter.view).ownerSpinner != null) {
                // Update user list
                ((SearchHelpDeskActivity) presenter.view).users = ownerList;
                // Update user spinner
                List<String> spinnerArray = new ArrayList<String>();
                // Labels are added in list order, so spinner position i refers to users.get(i): a
                // name "A B" with department "Sales" becomes "A B(Sales)".
                for (UserModel user :
                        ownerList) {
                    if (user.getDepartmentName() != null)
                        spinnerArray.add(user.getFullName().concat("(").concat(user.getDepartmentName()).concat(")"));
                    else spinnerArray.add(user.getFullName());
                }

                // The closed spinner uses the bold item layout, and its dropdown uses the platform
                // layout.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(((SearchHelpDeskActivity) presenter.view), R.layout.ts_item_spinner_bold, spinnerArray);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                ((SearchHelpDeskActivity) presenter.view).ownerSpinner.setAdapter(adapter);
            }
        } else {
            UiHelper.logResultError(((BaseTimeSheetActivity)presenter.view), ((BaseTimeSheetActivity)presenter.view), apiResult.getMessage(), apiResult, "TAG_HELP_DESK");
        }
    }

    @Override
    public void onError(Throwable e) {
        // Failures only show a toast and log; the spinner keeps its previous items.
        if (e != null) {
            // Popup message error
            CommonUtils.showToast((BaseTimeSheetActivity) presenter.view, e.toString());
            Log.e("TAG_HELP_DESK", e.toString());
        }
    }


    @Override
    public void onComplete() {
    }
}
