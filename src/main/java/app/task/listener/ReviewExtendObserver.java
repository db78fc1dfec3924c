/*
 * Fills ReviewExtendActionActivity with the details of an extension request to review. The
 * encrypted response is decrypted and parsed with Gson. On success, the assignee's avatar, name
 * and department are shown, along with the original date range, the reason and the requested
 * extension. The extension picker is preset to tomorrow and the activity's taskItemAssignId is
 * stored. The header is filled with the allowed actions.
 */
package app.task.listener;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.ReviewExtendActionActivity;
import com.dravivo.sureportal.models.task.ApproveExtendTaskModel;
import com.dravivo.sureportal.models.task.GetTaskAssignByActionModel;
import com.dravivo.sureportal.models.task.GetTaskAssignByActionResponse;
import com.dravivo.sureportal.models.task.LstActionModel;
import com.dravivo.sureportal.views.widgets.InfoUserTaskView;
import com.dravivo.sureportal.views.widgets.date_time_range_choose.SPDateTimeRangeChooseTask;
import com.dravivo.sureportal.views.widgets.date_time_range_choose.SPDateTimeSingleChooseTask;
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.api.codes.ResultCodes;
import app.header.task.HeaderTaskItem;
import app.util.CommonUtils;

public final class ReviewExtendObserver implements Observer<String> {
    public final ReviewExtendActionActivity activity;

    public ReviewExtendObserver(ReviewExtendActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        // A warning is shown and the loading overlay is hidden. There is no isDestroyed
        // check here as there is in onNext.
        ReviewExtendActionActivity activity = this.activity;
        CommonUtils.showWarning(activity.context, activity.getString(R.string.text_common_warning_xayraloi));
        RelativeLayout loadingLayout = (RelativeLayout)activity.findViewCached(R.id.layout_loading);
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onNext(String t) {
        Gson gson = new Gson();
        // The payload is decrypted first because the raw string is not JSON. A null parse result
        // skips all UI work below.
        GetTaskAssignByActionResponse response = gson.fromJson(CommonUtils.decryptPayload(t), GetTaskAssignByActionResponse.class);

        // A destroyed activity or a null response makes onNext do nothing at all.
        if(!this.activity.isDestroyed() && response != null) {
            int statusCode = response.getStatusCode();
            Integer successCode = ResultCodes.STATUS_SUCCESS;
            if(successCode != null && statusCode == successCode.intValue() && response.getData() != null) {
                ReviewExtendActionActivity activity = this.activity;
                GetTaskAssignByActionModel data = response.getData();
                ApproveExtendTaskModel approveExtendTask = data.getApproveExtendTask();
                TextView txtTaskName = (TextView)activity.findViewCached(R.id.txt_task_name);
                txtTaskName.setText(activity.taskName);
                ((InfoUserTaskView)activity.findViewCached(R.id.wg_info_user))
                        .setUserInfo(approveExtendTask.getAssginToInfo().getImageURL(),
                        approveExtendTask.getAssginToInfo().getFullName(),
                        approveExtendTask.getAssginToInfo().getDepartmentName());
                SPDateTimeRangeChooseTask timeTask = (SPDateTimeRangeChooseTask)activity.findViewCached(R.id.sp_time_task);
                TextView dateView = timeTask.getTextViewDateFrom();
                // The from and to dates are server-formatted display strings written directly to
                // the text views, not parsed dates.
                dateView.setText(approveExtendTask.getAssginToInfo().getDisplayFromDate());
                timeTask = (SPDateTimeRangeChooseTask)activity.findViewCached(R.id.sp_time_task);
                dateView = timeTask.getTextViewDateTo();
                dateView.setText(approveExtendTask.getAssginToInfo().getDisplayToDate());
                TextView infoView = (TextView)activity.findViewCached(R.id.txt_reason);
                infoView.setText(approveExtendTask.getAssginToInfo().getContent());
                infoView = (TextView)activity.findViewCached(R.id.txt_date_extend);
                infoView.setText(approveExtendTask.getAssginToInfo().getDisplayExtendDate());
                infoView = (TextView)activity.findViewCached(R.id.txt_date_add);
                infoView.setText(approveExtendTask.getAssginToInfo().getDisplayExtendToDay());
                // The extension date starts one day after now
                Date now = new Date();
                // 86400000 ms is 24 × 60 × 60 × 1000. For example, 10:00 today becomes 10:00
                // tomorrow, since the time of day is kept rather than moved to midnight.
                Date tomorrow = new Date(now.getTime() + 86400000L);
                SPDateTimeSingleChooseTask extendTask = (SPDateTimeSingleChooseTask)activity.findViewCached(R.id.sp_time_extend);
                extendTask.setDateFrom(tomorrow);
                // The id is stored on the activity so later code can refer to this assignment.
                activity.taskItemAssignId = data.getTaskItemAssignId();
                Collection<LstActionModel> actions = data.getLstAction();
                if(actions != null && !actions.isEmpty()) {
                    ArrayList<HeaderTaskItem> items = new ArrayList<>();
                    // Each action becomes a header item whose title holds the numeric action code
                    // as a string and whose url field holds the display label.
                    for(LstActionModel model : data.getLstAction()) {
                        HeaderTaskItem headerItem = new HeaderTaskItem();
                        headerItem.title = String.valueOf(model.getAction());
                        headerItem.url = model.getDisplayAction();
                        items.add(headerItem);
                    }

                    ((SpHeaderTask)activity.findViewCached(R.id.spHeader)).setData(items);
                }

                // In onNext the overlay is hidden only on this full-success path.
                RelativeLayout loadingLayout = (RelativeLayout)this.activity.findViewCached(R.id.layout_loading);
                loadingLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
