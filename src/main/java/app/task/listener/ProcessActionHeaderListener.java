/*
 * Submits the chosen action for a task from ProcessActionActivity's header. It validates the form,
 * builds a HandleTaskRequest from the fields and attachments, and sends it on an IO thread.
 * HandleTaskObserver receives the result on the main thread. The form is expected to have been
 * prepared by TaskAssignObserver, which sets the reason field's visibility and the header items
 * this listener reads.
 */
package app.task.listener;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.ProcessActionActivity;
import com.dravivo.sureportal.models.task.GetAttachmentModel;
import com.dravivo.sureportal.models.task.HandleTaskRequest;
import com.dravivo.sureportal.models.task.LstAttachmentModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask;
import com.dravivo.sureportal.views.widgets.indicator_seekbar.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.authorize.handler.RetrofitFactory;
import app.attachment.upload.UploadFragment;
import app.header.task.HeaderTaskItem;
import app.util.CommonUtils;

public final class ProcessActionHeaderListener implements SpHeaderTask.SpHeaderListener
{
    public final ProcessActionActivity activity;

    public ProcessActionHeaderListener(ProcessActionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onBackClick()
    {
        this.activity.finish();
    }

    @Override
    public void onItemClick(HeaderTaskItem item)
    {
        ProcessActionActivity activity = this.activity;
        // The header item title carries the numeric action code, which TaskAssignObserver stores
        // as String.valueOf(action). A null title throws NullPointerException here, and a
        // non-numeric one makes parseInt throw NumberFormatException.
        String actionStr = item.title;
        Objects.requireNonNull(actionStr);
        int action = Integer.parseInt(actionStr);

        EditText edtContent = (EditText)activity.findViewCached(R.id.edt_content);
        CharSequence content = edtContent.getText();
        // Empty content stops the submission with a warning, and no request is sent.
        if (content == null || content.length() == 0)
        {
            CommonUtils.showWarning(activity.context, activity.getString(R.string.text_task_process_chuanhapnoidungxuly));
        }
        else
        {
            EditText edtReason = (EditText)activity.findViewCached(R.id.edt_reason);
            // The reason is required only while its field is visible. TaskAssignObserver shows or
            // hides it from the response's isShowDesExtend flag.
            if(edtReason.getVisibility() == View.VISIBLE)
            {
                edtReason = (EditText)activity.findViewCached(R.id.edt_reason);
                CharSequence reason = edtReason.getText();
                if(reason == null || reason.length() == 0)
                {
                    CommonUtils.showWarning(activity.context, activity.getString(R.string.text_task_process_chuanhaplydo));
                    return;
                }
            }

            HandleTaskRequest request = new HandleTaskRequest();
            request.setId(activity.taskItemAssignId);
            request.setName(activity.taskName);
            edtContent = (EditText)activity.findViewCached(R.id.edt_content);
            request.setContent(edtContent.getText().toString());
            edtReason = (EditText)activity.findViewCached(R.id.edt_reason);
            // The reason text is sent even when the field is hidden, which is then whatever it
            // holds, often empty.
            request.setDesExtend(edtReason.getText().toString());
            IndicatorSeekBar indicatorSeekBar = (IndicatorSeekBar)activity.findViewCached(R.id.sb_percent);
            // Percent comes from the seek bar, which TaskAssignObserver limits to the range 0 to
            // 100.
            request.setPercent(indicatorSeekBar.getProgress());
            request.setAction(action);

            UploadFragment attachmentFragment = activity.attachmentFragment;
            Collection<GetAttachmentModel> attachments = attachmentFragment.getAttachments();
            // The attachment list is set only when there are attachments. With none, the request
            // carries no list.
            if(attachments != null && !attachments.isEmpty()) {
                ArrayList<LstAttachmentModel> attachmentList = new ArrayList<>();
                UploadFragment fragment = activity.attachmentFragment;
                for(GetAttachmentModel model : fragment.getAttachments()) {
                    LstAttachmentModel attachment = new LstAttachmentModel();
                    attachment.setFileExt(model.getFileExt());
                    attachment.setFileName(model.getFileName());
                    // The size arrives as a string and is parsed, so "2048" becomes 2048. A
                    // non-numeric or null size throws and aborts the submission.
                    attachment.setFileSize(Integer.parseInt(model.getFileSize()));
                    attachment.setId(model.getId());
                    attachmentList.add(attachment);
                }

                request.setLstAttachment(attachmentList);
            }

            // HandleTaskObserver hides this dialog in both onNext and onError.
            activity.showProgressDialog();
            Context context = activity.context;
            // The request runs on an IO thread and its result is delivered on the main thread, so
            // the observer can touch views.
            Observable<String> observable = RetrofitFactory.getRetrofit(context).create(SurePortalApi.class)
                    .handleTask(request)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            observable.subscribe(new HandleTaskObserver(activity));
        }
    }
}
