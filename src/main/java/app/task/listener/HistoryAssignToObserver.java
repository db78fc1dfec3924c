/*
 * Loads the assignee list and the full history for the history screen. On a successful response
 * with data and a non-null assignee list, each assignee becomes a spinner item labelled by full
 * name and coded by its assign-to value. The spinner is then filled, the activity's histories
 * field is replaced with the response's history list, and that list is shown.
 * HistorySpinnerListener later reads the same histories field when the first spinner entry is
 * chosen.
 */
package app.task.listener;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.HistoryTaskActivity;
import com.dravivo.sureportal.models.task.AssignToModel;
import com.dravivo.sureportal.models.task.GetHistoryBySelectedModel;
import com.dravivo.sureportal.models.task.GetHistoryResponse;
import com.dravivo.sureportal.views.widgets.new_ui.spinner.SPSpinnerViewTask;

import app.api.codes.ResultCodes;
import app.spinner.click.SpinnerItem;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import app.ui.helpers.UiHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public final class HistoryAssignToObserver implements Observer {
    public final HistoryTaskActivity activity;

    @Override
    public void onComplete() {
    }

    public HistoryAssignToObserver(HistoryTaskActivity historyTaskActivity) {
        this.activity = historyTaskActivity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    /**
     * Errors show a toast, and the spinner and list keep their earlier contents.
     */
    @Override
    public void onError(Throwable th) {
        if (!this.activity.isDestroyed()) {
            CommonUtils.showErrorToast(this.activity.context, LanguageUtils.getLocalizedString(this.activity.context, R.string.text_common_warning_xayraloi));
        }
    }

    @Override
    public void onNext(Object obj) {
        String str = (String) obj;
        Gson gson = UiHelper.newGsonChecked(str, "t");
        GetHistoryResponse getHistoryResponse = gson.fromJson(CommonUtils.decryptPayload(str), GetHistoryResponse.class);
        if (!this.activity.isDestroyed() && getHistoryResponse != null) {
            int statusCode = getHistoryResponse.getStatusCode();
            Integer num = ResultCodes.STATUS_SUCCESS;
            // If any check fails, the spinner, the histories field and the list all stay as they
            // were.
            if (num != null && statusCode == num.intValue() && getHistoryResponse.getData() != null && getHistoryResponse.getData().getListAssignTo() != null) {
                ArrayList<SpinnerItem> arrayList = new ArrayList<>();
                for (AssignToModel next : getHistoryResponse.getData().getListAssignTo()) {
                    arrayList.add(new SpinnerItem(next.getFullName(), next.getAssignTo()));
                }
                SPSpinnerViewTask sPSpinnerViewTask = (SPSpinnerViewTask) this.activity.findCachedView(R.id.sp_spinner_process);
                // The spinner title uses the same string resource as the type spinner on the
                // assign screen.
                String localizedString = LanguageUtils.getLocalizedString(this.activity.context, R.string.text_task_assign_loai);
                FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                sPSpinnerViewTask.setItems(arrayList, localizedString, fragmentManager);
                // Stored before display, so choosing the first spinner entry later shows this same
                // list again.
                this.activity.histories = getHistoryResponse.getData().getLstHistory();
                HistoryTaskActivity historyTaskActivity = this.activity;
                ArrayList<GetHistoryBySelectedModel> arrayList2 = historyTaskActivity.histories;
                HistoryTaskActivity.showHistoryList(historyTaskActivity, arrayList2);
            }
        }
    }
}
