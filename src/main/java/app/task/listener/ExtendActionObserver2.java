/*
 * Receives one raw String result, runs it through UiHelper.newGsonChecked and
 * CommonUtils.decryptPayload, and parses the output into a GetTaskAssignByActionResponse. If the
 * status is success and data is present, it writes into the owning ExtendActionActivity. That
 * covers the date range from the activity's own dateFrom and dateTo, the extend date, the percent
 * label and seek bar, the task assignment ID and the header's action list, and then it hides the
 * loading layout. Every view comes from the activity's findCachedView, so the layout must contain
 * each ID used here.
 */
package app.task.listener;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.ExtendActionActivity;
import com.dravivo.sureportal.models.task.GetTaskAssignByActionModel;
import com.dravivo.sureportal.models.task.GetTaskAssignByActionResponse;
import com.dravivo.sureportal.models.task.LstActionModel;
import com.dravivo.sureportal.views.widgets.date_time_range_choose.SPDateTimeRangeChooseTask;
import com.dravivo.sureportal.views.widgets.date_time_range_choose.SPDateTimeSingleChooseTask;
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask;
import com.dravivo.sureportal.views.widgets.indicator_seekbar.IndicatorSeekBar;

import java.util.ArrayList;

import app.api.codes.ResultCodes;
import app.header.task.HeaderTaskItem;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Fills the extend-action screen from one server response. On an error, a warning is shown and the
 * loading layout is hidden, unless the activity is destroyed; onComplete and onSubscribe do nothing.
 */
public final class ExtendActionObserver2 implements Observer {
    /**
     * The activity whose views and fields both the error path and the success path read and write.
     */
    public final ExtendActionActivity activity;
    public ExtendActionObserver2(ExtendActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {

    }
    @Override
    public void onSubscribe(Disposable d) {}
    @Override
    public void onError(Throwable e) {
        // The destroyed check keeps the warning and the view change off an activity that has
        // already gone away.
        if (!this.activity.isDestroyed()) {
            CommonUtils.showWarning(this.activity.context, this.activity.getString(R.string.text_common_warning_xayraloi));
            this.activity.findCachedView(R.id.layout_loading).setVisibility(View.GONE);
        }
    }
    @Override
    public void onNext(Object o) {
        // The value pushed by the source must be a String; any other type fails this cast before
        // any view is touched.
        Gson gson = UiHelper.newGsonChecked((String) o, "t");
        String decryptData = CommonUtils.decryptPayload((String) o);
        // Parsing happens before the destroyed check, so a late response is still decoded and then
        // dropped.
        GetTaskAssignByActionResponse response = (GetTaskAssignByActionResponse)gson.fromJson(decryptData, GetTaskAssignByActionResponse.class);
        if (!this.activity.isDestroyed()) {
            if (response != null) {
                int statusCode = response.getStatusCode();
                Integer successCode = ResultCodes.STATUS_SUCCESS;
                // All three must hold: a non-null success code, a status equal to it, and non-null
                // data. Any other response leaves every view as it was, including a visible
                // loading layout.
                if (successCode != null && statusCode == successCode && response.getData() != null) {
                    GetTaskAssignByActionModel taskItem =response.getData();

                    SPDateTimeRangeChooseTask timeTask = (SPDateTimeRangeChooseTask) this.activity.findCachedView(R.id.sp_time_task);
                    timeTask.getTextViewDateFrom().setText(this.activity.dateFrom);

                    timeTask = (SPDateTimeRangeChooseTask) this.activity.findCachedView(R.id.sp_time_task);
                    timeTask.getTextViewDateTo().setText(this.activity.dateTo);

                    SPDateTimeSingleChooseTask timeExtend = (SPDateTimeSingleChooseTask)this.activity.findCachedView(R.id.sp_time_extend);
                    // The server's extend date is parsed with CommonUtils.parseDate and set as the
                    // single chooser's date.
                    timeExtend.setDateFrom(CommonUtils.parseDate(taskItem.getExtendTask().getExtendDate()));
                    this.activity.reason = taskItem.getExtendTask().getExtendDate();

                    TextView txtPercent = (TextView)this.activity.findCachedView(R.id.txt_percent);
                    // For a percent of 40, the label becomes the text of the builder from
                    // newBuilderChecked followed by "40%".
                    StringBuilder builder = UiHelper.newBuilderChecked(txtPercent, "txt_percent");
                    String percent = String.valueOf(taskItem.getExtendTask().getPercent());
                    txtPercent.setText(builder.append(percent).append("%").toString());

                    ((IndicatorSeekBar)this.activity.findCachedView(R.id.sb_percent)).setProgress((float)taskItem.getExtendTask().getPercent());
                    IndicatorSeekBar seekBar = (IndicatorSeekBar)this.activity.findCachedView(R.id.sb_percent);
                    seekBar.setMin(0.0F);

                    seekBar = (IndicatorSeekBar)this.activity.findCachedView(R.id.sb_percent);
                    seekBar.setMax(100.0F);

                    seekBar = (IndicatorSeekBar)this.activity.findCachedView(R.id.sb_percent);
                    seekBar.setTickCount(5);

                    // Kept on the activity so its other code works with the assignment from this
                    // response.
                    this.activity.taskAssignId = taskItem.getTaskItemAssignId();

                    boolean isEmptyActions;
                    // A null or empty action list leaves the header untouched, so it keeps
                    // whatever data it had before.
                    if (taskItem.getLstAction() != null && !taskItem.getLstAction().isEmpty()) {
                        isEmptyActions = false;
                    } else {
                        isEmptyActions = true;
                    }
                    if (!isEmptyActions) {
                        ArrayList lst=new ArrayList();

                        // Each action becomes one header item in list order, with its action value
                        // as the title text and its display action as the url.
                        for (LstActionModel m: taskItem.getLstAction()) {
                            HeaderTaskItem item =new HeaderTaskItem();
                            item.title=String.valueOf(m.getAction());
                            item.url=m.getDisplayAction();
                            lst.add(item);
                        }
                        ((SpHeaderTask) this.activity.findCachedView(R.id.spHeader)).setData(lst);
                    }

                    RelativeLayout layoutLoading = (RelativeLayout)this.activity.findCachedView(R.id.layout_loading);
                    layoutLoading.setVisibility(View.GONE);
                }
            }
        }
    }
}
