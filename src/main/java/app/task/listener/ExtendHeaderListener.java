/*
 * Handles the header bar of the extend screen: back finishes the activity, and any item click
 * checks the input and submits an extension request. The chosen date must not be earlier than the
 * date parsed from the activity's reason field, and reason text is required only while its field
 * is visible. The request carries the task assignment id, name, reason text, chosen date as
 * dd/MM/yyyy, seek bar progress and any uploaded attachments. ExtendActionObserver receives the
 * result on the main thread.
 */
package app.task.listener;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.ExtendActionActivity;
import com.dravivo.sureportal.models.task.ExtendTaskRequest;
import com.dravivo.sureportal.models.task.GetAttachmentModel;
import com.dravivo.sureportal.models.task.LstAttachmentModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.date_time_range_choose.SPDateTimeSingleChooseTask;
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask;
import com.dravivo.sureportal.views.widgets.indicator_seekbar.IndicatorSeekBar;

import app.authorize.handler.RetrofitFactory;
import app.attachment.upload.UploadFragment;
import app.header.task.HeaderTaskItem;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;

public final class ExtendHeaderListener implements SpHeaderTask.SpHeaderListener {
    public final ExtendActionActivity activity;

    public ExtendHeaderListener(ExtendActionActivity extendActionActivity) {
        this.activity = extendActionActivity;
    }

    @Override
    public void onBackClick() {
        this.activity.finish();
    }

    @Override
    public void onItemClick(HeaderTaskItem headerTaskItem) {
        ExtendActionActivity extendActionActivity = this.activity;
        // Throws if the item code is not a number.
        Integer.parseInt(headerTaskItem.title);
        // compareTo above 0 means the parsed reason date is after the picker's date, so the
        // request is refused; an equal or later picked date passes.
        if (CommonUtils.parseDate(extendActionActivity.reason).compareTo(((SPDateTimeSingleChooseTask) extendActionActivity.findCachedView(R.id.sp_time_extend)).getDateFrom()) > 0) {
            Context context = extendActionActivity.context;
            CommonUtils.showErrorToast(context, LanguageUtils.getLocalizedString(context, R.string.text_task_extend_thoigiangiahan));
            return;
        }
        EditText editText = (EditText) extendActionActivity.findCachedView(R.id.edt_reason);
        // A reason is required only while its field is shown. A hidden field
        // is sent with whatever text it holds.
        if (editText.getVisibility() == View.VISIBLE) {
            EditText editText2 = (EditText) extendActionActivity.findCachedView(R.id.edt_reason);
            CharSequence text = editText2.getText();
            boolean reasonEmpty;
            if (text == null || text.length() == 0) {
                reasonEmpty = true;
            } else {
                reasonEmpty = false;
            }
            if (reasonEmpty) {
                Context context = extendActionActivity.context;
                CommonUtils.showErrorToast(context, LanguageUtils.getLocalizedString(context, R.string.text_task_extend_chuanhaplydogiahan));
                return;
            }
        }
        ExtendTaskRequest extendTaskRequest = new ExtendTaskRequest();
        // The id sent is the activity's taskAssignId.
        extendTaskRequest.setId(extendActionActivity.taskAssignId);
        extendTaskRequest.setName(extendActionActivity.taskName);
        EditText editText3 = (EditText) extendActionActivity.findCachedView(R.id.edt_reason);
        extendTaskRequest.setContent(editText3.getText().toString());
        SPDateTimeSingleChooseTask sPDateTimeSingleChooseTask = (SPDateTimeSingleChooseTask) extendActionActivity.findCachedView(R.id.sp_time_extend);
        // The picker's date is turned into text with the dd/MM/yyyy pattern through
        // formatDateWithOffset and sent that way.
        String formatDateWithOffset = CommonUtils.formatDateWithOffset(sPDateTimeSingleChooseTask.getDateFrom(), "dd/MM/yyyy");
        extendTaskRequest.setExtendDateText(formatDateWithOffset);
        IndicatorSeekBar indicatorSeekBar = (IndicatorSeekBar) extendActionActivity.findCachedView(R.id.sb_percent);
        // The seek bar's progress is sent as it is, with no scaling.
        extendTaskRequest.setPercent(indicatorSeekBar.getProgress());
        UploadFragment uploadFragment = extendActionActivity.attachmentFragment;
        Collection<GetAttachmentModel> attachments = uploadFragment.getAttachments();
        boolean noAttachments;
        // With no attachments, the request's attachment list is left unset rather than set to an
        // empty list.
        if (attachments == null || attachments.isEmpty()) {
            noAttachments = true;
        } else {
            noAttachments = false;
        }
        if (!noAttachments) {
            ArrayList<LstAttachmentModel> arrayList = new ArrayList<>();
            UploadFragment uploadFragment2 = extendActionActivity.attachmentFragment;
            // Each fragment attachment is copied field by field into a LstAttachmentModel for the
            // request.
            for (GetAttachmentModel getAttachmentModel : uploadFragment2.getAttachments()) {
                LstAttachmentModel lstAttachmentModel = new LstAttachmentModel();
                lstAttachmentModel.setFileExt(getAttachmentModel.getFileExt());
                // Only the text before the first dot is kept as the name, e.g. "report.final.pdf"
                // becomes "report"; the extension comes separately from getFileExt.
                lstAttachmentModel.setFileName(StringsKt.split(getAttachmentModel.getFileName(), new String[]{"."}, false, 0).get(0));
                // The size arrives as a string and must parse as an int, or NumberFormatException
                // ends the click before the progress dialog appears.
                lstAttachmentModel.setFileSize(Integer.parseInt(getAttachmentModel.getFileSize()));
                lstAttachmentModel.setId(getAttachmentModel.getId());
                arrayList.add(lstAttachmentModel);
            }
            extendTaskRequest.setLstAttachment(arrayList);
        }
        // The dialog appears only after every check and the whole request build have succeeded.
        extendActionActivity.showProgressDialog();
        Context context = extendActionActivity.context;
        RetrofitFactory.buildTaskRetrofit(context).create(SurePortalApi.class).extendTask(extendTaskRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ExtendActionObserver(extendActionActivity));
    }
}
