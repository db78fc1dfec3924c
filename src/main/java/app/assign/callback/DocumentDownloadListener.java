/*
 * Reacts to FileDownloader callbacks for one file started from ProcessActivity. The pending and
 * progress states are only logged. Both error and completed hide the activity's progress dialog.
 * After that, completed picks a viewer by comparing extension, which carries its leading dot, with
 * ".pdf", and passes fileName to that viewer.
 */
package app.assign.callback;

import app.util.CommonUtils;
import app.ui.helpers.UiHelper;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

import android.content.Intent;
import android.util.Log;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.assign.ProcessActivity;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;

/**
 * Tracks the download of a tracking entry's file started from ProcessActivity and opens the file
 * when the download finishes: ".pdf" in ViewDocumentActivity, anything else with openFile.
 */
public class DocumentDownloadListener extends FileDownloadListener {

    public final ProcessActivity activity;
    public final String extension;
    public final String fileName;

    public DocumentDownloadListener(final ProcessActivity activity, final String extension, final String fileName) {
        this.activity = activity;
        this.extension = extension;
        this.fileName = fileName;
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        // String.valueOf turns a null message into "null", because Android's Log.i throws when the
        // message itself is null.
        Log.i("Download", String.valueOf(e.getMessage()));
        CommonUtils.showToastIfNotEmpty(activity, activity.getString(R.string.toast_download_error));
        activity.hideProgressDialog();
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Logs the task's text from concatCacheId, a space and the bytes received so far. progress
        // logs the same line.
        Log.i("Download", UiHelper.concatCacheId((DownloadTask) task, " ") +
                String.valueOf(soFarBytes));
    }

    @Override
    public void warn(BaseDownloadTask task) {
        Log.i("Download", "warn");
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.i("Download", UiHelper.concatCacheId((DownloadTask) task, " ") +
                String.valueOf(soFarBytes));
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.i("Download", "paused");
    }

    @Override
    public void completed(BaseDownloadTask task) {
        Log.i("Download", "completed");
        activity.hideProgressDialog();
        // The comparison is exact and case-sensitive, so ".PDF" or a null extension goes to
        // openFile. Calling equals on the literal keeps a null extension from throwing.
        if (".pdf".equals(extension)) {
            Intent intent = new Intent(activity, ViewDocumentActivity.class);
            // ViewDocumentActivity reads the file name under NAME_FILE_DOCUMENT.
            intent.putExtra("NAME_FILE_DOCUMENT", fileName);
            activity.startActivity(intent);
        } else {
            CommonUtils.openFile(fileName, activity);
        }
    }
}
