/*
 * FileDownloader callbacks for a download to an explicit path. On completion the progress UI is
 * closed, the media store is notified and the file at filePath is opened. On error a
 * download-error toast appears, and the remaining callbacks only log.
 */
package app.util;

import android.util.Log;

import com.dravivo.sureportal.R;

public class DownloadListener extends com.liulishuo.filedownloader.FileDownloadListener {
    /**
     * Passed unchanged to notifyMediaStore, whereas DocumentDownloadListener prefixes its name
     * with the documents directory.
     */
    public final String fileName;
    /**
     * Full path handed to CommonUtils.openFile.
     */
    public final String filePath;
    public final DocumentDownloader task;

    public DownloadListener(DocumentDownloader documentDownloader, String fileName, String filePath) {
        this.task = documentDownloader;
        this.fileName = fileName;
        this.filePath = filePath;
    }

    @Override
    public void completed(com.liulishuo.filedownloader.BaseDownloadTask task) {
        Log.i("Download", "completed");
        // The progress UI closes before the media store request, the reverse of
        // DocumentDownloadListener's order.
        this.task.dismissProgress();
        com.lacviet.spfilepicker.FilePickerUtils.notifyMediaStore(this.task.activity, this.fileName);
        CommonUtils.openFile(this.filePath, this.task.activity);
    }

    @Override
    public void error(com.liulishuo.filedownloader.BaseDownloadTask task, Throwable e) {
        Log.i("Download", String.valueOf(e.getMessage()));
        CommonUtils.showToastIfNotEmpty(this.task.activity, this.task.activity.getString(R.string.toast_download_error));
        // Dismissing after the toast ensures the progress UI also closes on failure.
        this.task.dismissProgress();
    }

    @Override
    public void paused(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.i("Download", "paused");
    }

    @Override
    public void pending(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Requires the library to pass a DownloadTask, as progress does, and logs the task id
        // followed by the bytes so far.
        Log.i("Download", (((com.liulishuo.filedownloader.DownloadTask) task).getId() + " ").concat(String.valueOf(soFarBytes)));
    }

    @Override
    public void progress(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.i("Download", (((com.liulishuo.filedownloader.DownloadTask) task).getId() + " ").concat(String.valueOf(soFarBytes)));

    }

    @Override
    public void warn(com.liulishuo.filedownloader.BaseDownloadTask task) {
        Log.i("Download", "warn");
    }
}
