/*
 * Handles the header bar of the appraise screen. Back closes the activity, and an item titled
 * "Appraise" checks the reason field and then sends a review request. The request is built from
 * the activity's reason text, its pendingReason id, the task name, the seek bar progress and the
 * switch state. It runs on the io scheduler, and its result goes on the main thread to
 * AppraiseResponseObserver, which hides the progress dialog shown here before the call.
 */
package app.task.listener;

import android.content.Context;
import android.widget.EditText;
import android.widget.Switch;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.AppraiseActionActivity;
import com.dravivo.sureportal.models.task.ReviewTaskRequest;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask;
import com.dravivo.sureportal.views.widgets.indicator_seekbar.IndicatorSeekBar;

import app.authorize.handler.RetrofitFactory;
import app.header.task.HeaderTaskItem;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class AppraiseHeaderListener implements SpHeaderTask.SpHeaderListener {
    public final AppraiseActionActivity activity;

    public AppraiseHeaderListener(AppraiseActionActivity appraiseActionActivity) {
        this.activity = appraiseActionActivity;
    }

    @Override
    public void onBackClick() {
        this.activity.finish();
    }

    @Override
    public void onItemClick(HeaderTaskItem headerTaskItem) {
        String title = headerTaskItem.title;
        // Only a title equal to "Appraise" goes on; the hash comparison runs before equals, and
        // any other title or a null title does nothing.
        if (title == null || title.hashCode() != 1249459851 || !title.equals("Appraise")) {
            return;
        }
        AppraiseActionActivity appraiseActionActivity = this.activity;
        EditText editText = (EditText) appraiseActionActivity._$_findCachedViewById(R.id.edt_reason);
        CharSequence text = editText.getText();
        boolean reasonEmpty;
        // Only null or zero-length text counts as empty, so a reason made of a single space is
        // accepted.
        if (text == null || text.length() == 0) {
            reasonEmpty = true;
        } else {
            reasonEmpty = false;
        }
        // An empty reason shows an error toast and returns before the progress dialog appears, so
        // there is nothing to hide afterwards.
        if (reasonEmpty) {
            Context context = this.activity.context;
            CommonUtils.showErrorToast(context, LanguageUtils.getLocalizedString(context, R.string.text_task_process_chuanhapdanhgia));
            return;
        }
        // Shown before the request is built; the observer hides it on both success and error.
        this.activity.showProgressDialog();
        ReviewTaskRequest reviewTaskRequest = new ReviewTaskRequest();
        // The id sent is the activity's pendingReason field.
        reviewTaskRequest.setId(this.activity.pendingReason);
        EditText editText2 = (EditText) this.activity._$_findCachedViewById(R.id.edt_reason);
        reviewTaskRequest.setContent(editText2.getText().toString());
        reviewTaskRequest.setName(this.activity.taskName);
        IndicatorSeekBar indicatorSeekBar = (IndicatorSeekBar) this.activity._$_findCachedViewById(R.id.sb_percent);
        // The seek bar's progress is sent as it is, with no scaling.
        reviewTaskRequest.setPercent(indicatorSeekBar.getProgress());
        Switch switchR = (Switch) this.activity._$_findCachedViewById(R.id.sw_again);
        reviewTaskRequest.setIsRevoke(switchR.isChecked());
        Context context = this.activity.context;
        RetrofitFactory.buildTaskRetrofit(context).create(SurePortalApi.class).reviewTask(reviewTaskRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AppraiseResponseObserver(this.activity));
    }
}
