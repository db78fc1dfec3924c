/*
 * Handles the reply of a suggested-question search for a SuggestPresenter. It parses the paged
 * result into a list and, on the presenter's view, either shows the suggestion panel with an
 * HDIssuesAdapter or hides the panel when the list is empty. The presenter's view must be a
 * SuggestQuestionActivity for results and a BaseTimeSheetActivity for errors and dialog handling;
 * the progress dialog is hidden on error and on completion.
 */
package app.helpdesk.presenter;

import android.util.Log;
import android.view.View;

import com.google.gson.JsonElement;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.view.SuggestQuestionActivity;
import com.dravivo.sureportal.app.timesheet.common.model.PagedList;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;

import app.helpdesk.adapter.HDIssuesAdapter;
import app.helpdesk.listener.SuggestToSolutionListener;
import app.timesheet.dialog.BaseTimeSheetActivity;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import java.lang.reflect.Type;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SuggestQuestionObserver implements Observer<String> {

    public final SuggestPresenter presenter;

    public SuggestQuestionObserver(SuggestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String response) {
        // Same envelope as the presenters: CommonUtils.decryptPayload, then the common result
        // wrapper, where status 1 is success and getData() holds the paged list JSON.
        String jsonData = CommonUtils.decryptPayload(response);
        SurePortalDataResult result = presenter.gson.fromJson(jsonData.toString(), SurePortalDataResult.class);
        if (result.getStatus() == 1) {
            String data = result.getData();
            PagedList pagedList = presenter.gson.fromJson(data, PagedList.class);
            JsonElement array = UiHelper.toJsonArray(pagedList, presenter.gson);

            Type t = new PagedIssueListType(this).getType();
            List list = presenter.gson.fromJson(array.toString(), t);

            SuggestQuestionActivity activity = (SuggestQuestionActivity) this.presenter.view;
            // A non-empty result builds a new adapter each time, replacing any earlier
            // suggestions, and routes item clicks to a SuggestToSolutionListener bound to the
            // activity.
            if (list.size()>0) {
                activity.layout_suggest.setVisibility(View.VISIBLE);
                HDIssuesAdapter suggestAdapter = new HDIssuesAdapter(activity,
                        R.layout.ts_item_issue, list, new SuggestToSolutionListener(activity));
                activity.suggest_list.setAdapter(suggestAdapter);
            } else {
                activity.layout_suggest.setVisibility(View.GONE);
            }
        } else {
            // Failure results go to UiHelper.logResultError along with the message and the whole
            // result.
            BaseTimeSheetActivity activity = (BaseTimeSheetActivity) presenter.view;
            UiHelper.logResultError(activity,
                    activity,
                    result.getMessage(), result, "TAG_HELP_DESK");
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            BaseTimeSheetActivity activity = (BaseTimeSheetActivity) presenter.view;
            CommonUtils.showToastIfNotEmpty(activity, e.toString());
            Log.e("TAG_HELP_DESK", e.toString());
        }
        ((BaseTimeSheetActivity) presenter.view).hideProgressDialog();
    }

    @Override
    public void onComplete() {
        ((BaseTimeSheetActivity) presenter.view).hideProgressDialog();
    }
}
