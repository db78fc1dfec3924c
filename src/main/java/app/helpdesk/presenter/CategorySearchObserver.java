/*
 * Handles the encrypted string response to a help-desk category request made for a
 * TicketStatusPresenter. Each payload is decrypted and parsed into a SurePortalDataResult. On
 * status 1, the data is parsed into the presenter's categories list, and the category names are
 * passed to the SearchHelpDeskActivity category dialog; any other status goes to
 * UiHelper.logResultError. Completion and errors both hide the progress indicator, and errors also
 * toast and log the throwable's text. The presenter's view must be both a BaseTimeSheetActivity
 * and a SearchHelpDeskActivity for the casts to succeed.
 */
package app.helpdesk.presenter;

import android.util.Log;

import app.ui.helpers.UiHelper;
import app.timesheet.dialog.BaseTimeSheetActivity;
import com.dravivo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.dravivo.sureportal.app.helpdesk.view.SearchHelpDeskActivity;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CategorySearchObserver implements Observer<String> {
    public final TicketStatusPresenter ticketStatusPresenter;

    public void onSubscribe(Disposable disposable) {
    }

    public CategorySearchObserver(TicketStatusPresenter ticketStatusPresenter) {
        this.ticketStatusPresenter = ticketStatusPresenter;
    }

    public void onComplete() {
        ((BaseTimeSheetActivity) ticketStatusPresenter.view).hideProgress();
    }

    public void onError(Throwable th) {
        if (th != null) {
            CommonUtils.showToastIfNotEmpty((BaseTimeSheetActivity) ticketStatusPresenter.view, th.toString());
            Log.e("TAG_HELP_DESK", th.toString());
        }
        ((BaseTimeSheetActivity) ticketStatusPresenter.view).hideProgress();
    }

    public void onNext(String str) {
        SurePortalDataResult surePortalDataResult = (SurePortalDataResult)
                ticketStatusPresenter.gson
                        .fromJson(CommonUtils.decryptPayload(str).toString(),
                                SurePortalDataResult.class);
        // Status 1 is the success code; every other value falls through to the error report at the
        // end.
        if (surePortalDataResult.getStatus() == 1) {
            ticketStatusPresenter.categories = (List) ticketStatusPresenter.gson
                    .fromJson(surePortalDataResult.getData(),
                            new CategoryListToken(this).getType());
            // Gson returns null when the data is null, so categories stays null and no dialog
            // opens.
            if (ticketStatusPresenter.categories != null) {
                ArrayList arrayList = new ArrayList();
                // Names are added in list order, so dialog position i matches categories.get(i).
                for (HDCategoryModel name : ticketStatusPresenter.categories) {
                    arrayList.add(name.getName());
                }
                ((SearchHelpDeskActivity) ticketStatusPresenter.view).showCategoryDialog(arrayList);
                return;
            }
            return;
        }
        BaseTimeSheetActivity errorView = (BaseTimeSheetActivity) ticketStatusPresenter.view;
        UiHelper.logResultError(errorView, errorView, surePortalDataResult.getMessage(),
                surePortalDataResult, "TAG_HELP_DESK");
    }
}
