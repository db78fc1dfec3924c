/*
 * Fills the subject field's autocomplete dropdown on CreateTicketActivity with help-desk issues
 * from a paged server response. Each payload is decrypted and parsed into a SurePortalDataResult,
 * and any status other than 1 is reported through UiHelper.logResultError. Otherwise the data is
 * parsed as a PagedList, its items become HDIssuesModel objects, and they are shown through an
 * HDIssuesAdapter whose item clicks go to a CreateTicketItemListener. Completion and errors hide
 * progress, and errors also toast and log the throwable's text.
 */
package app.helpdesk.presenter;

import android.util.Log;
import android.widget.AutoCompleteTextView;

import app.ui.helpers.UiHelper;
import com.dravivo.sureportal.R;
import app.timesheet.dialog.BaseTimeSheetActivity;
import app.helpdesk.adapter.HDIssuesAdapter;
import app.helpdesk.listener.CreateTicketItemListener;
import com.dravivo.sureportal.app.helpdesk.model.HDIssuesModel;
import com.dravivo.sureportal.app.helpdesk.view.CreateTicketActivity;
import com.dravivo.sureportal.app.timesheet.common.model.PagedList;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import app.util.CommonUtils;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class IssueDropdownObserver implements Observer<String> {
    public final CreateTicketPresenter presenter;

    public void onSubscribe(Disposable disposable) {
    }

    public IssueDropdownObserver(CreateTicketPresenter createTicketPresenter) {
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

        // Only status 1 carries issue data, so every other reply stops here after the error
        // report.
        if (surePortalDataResult.getStatus() != 1) {
            BaseTimeSheetActivity errorView = (BaseTimeSheetActivity) presenter.view;
            UiHelper.logResultError(errorView, errorView, surePortalDataResult.getMessage(),
                    surePortalDataResult, "TAG_HELP_DESK");
            return;
        }

        // The data is a PagedList; UiHelper.toJsonArray pulls its items out as a JSON array, and
        // the token turns that array into a typed list.
        PagedList pagedList =
                presenter.gson.fromJson(surePortalDataResult.getData(), PagedList.class);
        // Gson builds an ArrayList for a List target, so the insertion below works on a mutable
        // list.
        List<HDIssuesModel> list = (List<HDIssuesModel>) presenter.gson.fromJson(
                UiHelper.toJsonArray(pagedList, presenter.gson).toString(),
                new IssueDropdownListToken(this).getType());
        CreateTicketActivity createTicketActivity = (CreateTicketActivity) presenter.view;
        // empty first row of the dropdown
        list.add(0, null);

        // The list now starts with a null entry, so the adapter must accept a null item at
        // position 0, and real issues begin at index 1.
        HDIssuesAdapter adapter =
                new HDIssuesAdapter(
                        createTicketActivity,
                        R.layout.ts_item_issue,
                        list,
                        new CreateTicketItemListener(createTicketActivity));
        adapter.getFilter().filter(null);

        AutoCompleteTextView autoCompleteTextView = createTicketActivity.edt_subject;
        autoCompleteTextView.setAdapter(adapter);
        // showDropDown opens the list at once, without waiting for the user to type into the
        // subject field.
        autoCompleteTextView.showDropDown();
    }
}
