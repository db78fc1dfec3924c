/*
 * Prepares ProcessActionActivity's form from the task-assign response before the user submits an
 * action. It decrypts and parses the payload, then sets up the fields that
 * ProcessActionHeaderListener later reads. The reason field's visibility decides whether a reason
 * is required. The seek bar supplies the percent, taskItemAssignId becomes the request id, and
 * header item titles are parsed back into action codes. So this observer must have succeeded
 * before a submission makes sense.
 */
package app.task.listener;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.ProcessActionActivity;
import com.dravivo.sureportal.models.task.GetTaskAssignByActionModel;
import com.dravivo.sureportal.models.task.GetTaskAssignByActionResponse;
import com.dravivo.sureportal.models.task.LstActionModel;
import com.dravivo.sureportal.views.widgets.date_time_range_choose.SPDateTimeRangeChooseTask;
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask;
import com.dravivo.sureportal.views.widgets.indicator_seekbar.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.Collection;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.api.codes.ResultCodes;
import app.header.task.HeaderTaskItem;
import app.util.CommonUtils;
import app.util.LanguageUtils;

/**
 * Fills ProcessActionActivity from the task-assign response: reason field visibility, date range,
 * percent bar and header actions. onError hides the loading overlay and shows a short message.
 */
public final class TaskAssignObserver implements Observer<String> {
    public final ProcessActionActivity activity;

    public TaskAssignObserver(ProcessActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        // Unlike ReviewExtendObserver, this error path checks isDestroyed before touching views.
        if(!this.activity.isDestroyed()) {
            RelativeLayout loadingLayout = (RelativeLayout)this.activity.findViewCached(R.id.layout_loading);
            loadingLayout.setVisibility(View.GONE);
            CommonUtils.showErrorToast(this.activity.context, LanguageUtils.getLocalizedString(this.activity.context, R.string.text_common_warning_xayraloi));
        }
    }

    @Override
    public void onNext(String t) {
        Gson gson = new Gson();
        GetTaskAssignByActionResponse response = gson.fromJson(CommonUtils.decryptPayload(t), GetTaskAssignByActionResponse.class);

        if(!this.activity.isDestroyed() && response != null) {
            int statusCode = response.getStatusCode();
            Integer successCode = ResultCodes.STATUS_SUCCESS;
            if(successCode != null && statusCode == successCode.intValue() && response.getData() != null) {
                ProcessActionActivity activity = this.activity;
                GetTaskAssignByActionModel data = response.getData();
                // The visibility set here is what ProcessActionHeaderListener checks to decide
                // whether an empty reason blocks submission.
                if(data.getHandleTask().isShowDesExtend()) {
                    EditText edtReason = (EditText)activity.findViewCached(R.id.edt_reason);
                    edtReason.setVisibility(View.VISIBLE);
                } else {
                    EditText edtReason = (EditText)activity.findViewCached(R.id.edt_reason);
                    edtReason.setVisibility(View.GONE);
                }

                SPDateTimeRangeChooseTask timeTask = (SPDateTimeRangeChooseTask)activity.findViewCached(R.id.sp_time_task);
                // The from and to dates arrive as strings and are converted with
                // CommonUtils.parseDate before being set on the range picker.
                timeTask.setDateFrom(CommonUtils.parseDate(data.getHandleTask().getAssignByInfo().getFromDate()));

                timeTask = (SPDateTimeRangeChooseTask)activity.findViewCached(R.id.sp_time_task);
                timeTask.setDateTo(CommonUtils.parseDate(data.getHandleTask().getAssignByInfo().getToDate()));

                TextView txtPercent = (TextView)activity.findViewCached(R.id.txt_percent);
                // The label shows the raw percent with a sign appended, so 40 becomes "40%".
                txtPercent.setText(new StringBuilder()
                        .append(String.valueOf(data.getHandleTask().getPercent())).append("%").toString());
                ((IndicatorSeekBar)activity.findViewCached(R.id.sb_percent)).setProgress((float)data.getHandleTask().getPercent());
                IndicatorSeekBar seekBar = (IndicatorSeekBar)activity.findViewCached(R.id.sb_percent);
                seekBar.setMin(0.0F);

                seekBar = (IndicatorSeekBar)activity.findViewCached(R.id.sb_percent);
                seekBar.setMax(100.0F);

                seekBar = (IndicatorSeekBar)activity.findViewCached(R.id.sb_percent);
                seekBar.setTickCount(5);

                // ProcessActionHeaderListener sends this value as the HandleTaskRequest id.
                activity.taskItemAssignId = data.getTaskItemAssignId();
                Collection<LstActionModel> actions = data.getLstAction();
                if(actions != null && !actions.isEmpty()) {
                    ArrayList<HeaderTaskItem> items = new ArrayList<>();
                    for(LstActionModel model : data.getLstAction()) {
                        HeaderTaskItem headerItem = new HeaderTaskItem();
                        // The action code is stored as its decimal string, for example 3 becomes
                        // "3". ProcessActionHeaderListener parses it back with Integer.parseInt
                        // when the item is tapped.
                        headerItem.title = String.valueOf(model.getAction());
                        headerItem.url = model.getDisplayAction();
                        items.add(headerItem);
                    }

                    ((SpHeaderTask)activity.findViewCached(R.id.spHeader)).setData(items);
                }

                // The overlay is hidden only here and in onError. A null response or non-success
                // code in onNext leaves it visible.
                RelativeLayout loadingLayout = (RelativeLayout)this.activity.findViewCached(R.id.layout_loading);
                loadingLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
