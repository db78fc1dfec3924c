/*
 * Click handler holding one attachment and its adapter; a tap forwards the tapped view and the
 * attachment to the adapter's listener with index 0.
 */
package app.timesheet.adapter;

import android.view.View;

import com.dravivo.sureportal.app.timesheet.common.adapter.FileAttachmentAdapter;
import com.dravivo.sureportal.app.timesheet.common.model.FileAttachModel;

public class AttachmentViewClickListener implements View.OnClickListener{
    public final FileAttachmentAdapter adapter;
    public final FileAttachModel attachment;

    public AttachmentViewClickListener(FileAttachmentAdapter adapter, FileAttachModel attachment){
        this.adapter = adapter;
        this.attachment = attachment;
    }

    @Override
    public void onClick(View v) {
        // The check happens on every click, so a missing listener just drops the tap rather than
        // failing.
        if(this.adapter.listener != null){
            this.adapter.listener.onItemClick2(v, 0, this.attachment);
        }
    }
}
