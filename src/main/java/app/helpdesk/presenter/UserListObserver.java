/*
 * Loads the users offered in the owner spinner on CreateTicketActivity. The decrypted payload is
 * parsed into a SurePortalDataResult. Status 1 data becomes a List<UserModel> through
 * UserListToken, and any other status is reported through UiHelper.logResultError. The list is
 * stored in the activity's users field, and each user becomes one spinner label, so spinner
 * position i refers to users.get(i). Completion and errors hide progress, and errors also toast
 * and log the throwable's text.
 */
package app.helpdesk.presenter;

import android.util.Log;
import android.widget.ArrayAdapter;

import app.ui.helpers.UiHelper;
import com.dravivo.sureportal.R;
import app.timesheet.dialog.BaseTimeSheetActivity;
import com.dravivo.sureportal.app.helpdesk.view.CreateTicketActivity;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.dravivo.sureportal.app.timesheet.common.model.UserModel;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UserListObserver implements Observer<String> {
    public final CreateTicketPresenter presenter;

    public void onSubscribe(Disposable disposable) {
    }

    public UserListObserver(CreateTicketPresenter createTicketPresenter) {
        this.presenter = createTicketPresenter;
    }

    public void onComplete() {
        ((BaseTimeSheetActivity) presenter.view).hideProgress();
    }

    public void onError(Throwable th) {
        if (th != null) {
            CommonUtils.showToastIfNotEmpty((BaseTimeSheetActivity) presenter.view, th.toString());
            Log.e("TAG_HELP_DESK", th.toString());
        }
        ((BaseTimeSheetActivity) presenter.view).hideProgress();
    }

    public void onNext(String str) {
        SurePortalDataResult surePortalDataResult = (SurePortalDataResult)
                presenter.gson.fromJson(
                        CommonUtils.decryptPayload(str).toString(),
                        SurePortalDataResult.class);

        // Only status 1 carries the user list, so other replies stop after the error report.
        if (surePortalDataResult.getStatus() != 1) {
            BaseTimeSheetActivity errorView = (BaseTimeSheetActivity) presenter.view;
            UiHelper.logResultError(errorView, errorView, surePortalDataResult.getMessage(),
                    surePortalDataResult, "TAG_HELP_DESK");
            return;
        }

        List<UserModel> list = (List<UserModel>) presenter.gson.fromJson(surePortalDataResult.getData(),
                new UserListToken(this).getType());
        // Null data leaves both the users field and the spinner as they were.
        if (list != null) {
            CreateTicketActivity createTicketActivity = (CreateTicketActivity) presenter.view;
            // Without an owner spinner, the users field is not updated either, so the two stay in
            // step.
            if (createTicketActivity.ownerSpinner != null) {
                createTicketActivity.users = list;
                ArrayList arrayList = new ArrayList();
                for (UserModel userModel : list) {
                    // The label is the full name with the department in parentheses and no space
                    // between them; for example, name A in department Sales gives "A(Sales)".
                    if (userModel.getDepartmentName() != null) {
                        arrayList.add(
                                userModel.getFullName().concat("(")
                                        .concat(userModel.getDepartmentName()).concat(")"));
                    } else {
                        arrayList.add(userModel.getFullName());
                    }
                }

                ArrayAdapter<String> arrayAdapter =
                        new ArrayAdapter<>(createTicketActivity, R.layout.ts_item_spinner_bold,
                                arrayList);
                // The closed spinner uses the bold item layout, and the open list uses the
                // platform's standard dropdown row.
                arrayAdapter.setDropDownViewResource(
                        android.R.layout.simple_spinner_dropdown_item);
                createTicketActivity.ownerSpinner.setAdapter(arrayAdapter);
            }
        }
    }
}
