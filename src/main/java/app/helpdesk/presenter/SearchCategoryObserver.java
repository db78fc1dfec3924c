/*
 * Turns the encrypted reply to the issue-search category request into a category picker on
 * SearchIssueActivity. The payload is decrypted and parsed into a SurePortalDataResult. On status
 * 1, its data replaces the HDCategoryPresenter's categories list, and the names go to
 * showCategoryDialog; any other status is passed to UiHelper.logResultError. Both completion and
 * error hide progress, and an error also toasts and logs its text. The presenter's view has to be
 * both a BaseTimeSheetActivity and a SearchIssueActivity.
 */
package app.helpdesk.presenter;

import android.util.Log;

import app.ui.helpers.UiHelper;
import app.timesheet.dialog.BaseTimeSheetActivity;
import com.dravivo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.dravivo.sureportal.app.helpdesk.view.SearchIssueActivity;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SearchCategoryObserver implements Observer<String> {
    public final HDCategoryPresenter categoryPresenter;

    public void onSubscribe(Disposable disposable) {
    }

    public SearchCategoryObserver(HDCategoryPresenter hDCategoryPresenter) {
        this.categoryPresenter = hDCategoryPresenter;
    }

    public void onComplete() {
        ((BaseTimeSheetActivity) categoryPresenter.view).hideProgress();
    }

    public void onError(Throwable th) {
        if (th != null) {
            CommonUtils.showToastIfNotEmpty((BaseTimeSheetActivity) categoryPresenter.view, th.toString());
            Log.e("TAG_HELP_DESK", th.toString());
        }
        ((BaseTimeSheetActivity) categoryPresenter.view).hideProgress();
    }

    public void onNext(String str) {
        SurePortalDataResult surePortalDataResult = (SurePortalDataResult)
                categoryPresenter.gson
                        .fromJson(CommonUtils.decryptPayload(str).toString(),
                                SurePortalDataResult.class);
        // 1 marks success; other statuses skip the parsing and reach the error report.
        if (surePortalDataResult.getStatus() == 1) {
            categoryPresenter.categories = (List) categoryPresenter.gson
                    .fromJson(surePortalDataResult.getData(),
                            new SearchCategoryListToken(this).getType());
            // Null data from the server leaves categories null and opens no dialog.
            if (categoryPresenter.categories != null) {
                ArrayList arrayList = new ArrayList();
                // Names keep the list order, so a choice at dialog index i refers to
                // categories.get(i).
                for (HDCategoryModel name : categoryPresenter.categories) {
                    arrayList.add(name.getName());
                }
                ((SearchIssueActivity) categoryPresenter.view).showCategoryDialog(arrayList);
                return;
            }
            return;
        }
        BaseTimeSheetActivity errorView = (BaseTimeSheetActivity) categoryPresenter.view;
        UiHelper.logResultError(errorView, errorView, surePortalDataResult.getMessage(),
                surePortalDataResult, "TAG_HELP_DESK");
    }
}
