/*
 * Reacts to download task callbacks for a document picked on the search screen. On completion the
 * task is stored on the activity and the progress dialog is hidden. The file then opens in the
 * in-app viewer when its extension is ".pdf", or through CommonUtils.openFile with the task's
 * filename otherwise. On error a fixed download-error toast is shown and the dialog is hidden;
 * pause and warn are ignored.
 */
package app.digital.document.listeners;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

import android.content.Context;

import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.digital_document.SearchRenviVelActivity;
import com.dravivo.sureportal.models.digital_document.RenviVel;

public class DocumentDownloadListener extends FileDownloadListener {
    public final SearchRenviVelActivity activity;
    public final String fileExtension;
    public final RenviVel file;

    public DocumentDownloadListener(SearchRenviVelActivity activity, String str, RenviVel renviVel) {
        this.activity = activity;
        this.fileExtension = str;
        this.file = renviVel;
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // The concatenated string is built and discarded, so pending callbacks change no state.
        UiHelper.concatCacheId((DownloadTask) task, " ").concat(String.valueOf(soFarBytes));
    }

    @Override
    public void completed(BaseDownloadTask task) {
        // The task is stored first because the non-PDF branch reads the filename back from
        // activity.downloadRequest.
        this.activity.downloadRequest = task;
        this.activity.hideProgressDialog();
        // The comparison is case-sensitive, so ".PDF" takes the external open path.
        if (this.fileExtension.equals(".pdf")) {
            this.activity.openDocumentViewer(this.file);
            return;
        }
        SearchRenviVelActivity searchRenviVelActivity = this.activity;
        CommonUtils.openFile(((DownloadTask) searchRenviVelActivity.downloadRequest).getFilename(), searchRenviVelActivity);
    }

    @Override
    public void error(BaseDownloadTask task, Throwable th) {
        // The exception message is read but not shown; the toast uses a fixed string resource.
        th.getMessage();
        Context context = this.activity.context;
        CommonUtils.showToastIfNotEmpty(context, context.getString(R.string.toast_download_error));
        this.activity.hideProgressDialog();
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    public void warn(BaseDownloadTask task) {
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // As in pending, the result is discarded, so progress is not displayed.
        UiHelper.concatCacheId((DownloadTask) task, " ").concat(String.valueOf(soFarBytes));
    }
}
