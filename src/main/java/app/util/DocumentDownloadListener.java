/*
 * FileDownloader callbacks for one document download owned by a DocumentDownloader. On completion
 * the file is announced to the media store and the progress UI is closed. The file is then opened:
 * PDFs in ViewDocumentActivity with the given action map, other types through
 * CommonUtils.openFile. On error a download-error toast appears and the progress UI closes, and
 * the remaining callbacks only log.
 */
package app.util;

import android.content.Intent;
import android.util.Log;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;

import java.io.File;
import java.util.HashMap;

public class DocumentDownloadListener extends com.liulishuo.filedownloader.FileDownloadListener {
    public final String fileName;
    public final String extension;
    /**
     * Inside the callbacks, this.task is this owner, while the bare task parameter is the
     * library's download task.
     */
    public final DocumentDownloader task;
    public final HashMap actionMap;

    public DocumentDownloadListener(DocumentDownloader documentDownloader, String fileName, String extension, HashMap map) {
        this.task = documentDownloader;
        this.fileName = fileName;
        this.extension = extension;
        this.actionMap = map;
    }

    @Override
    public void completed(com.liulishuo.filedownloader.BaseDownloadTask task) {
        Log.i("Download", "completed");
        // The path joins the documents directory and the file name, so the download must have been
        // saved there under fileName.
        com.lacviet.spfilepicker.FilePickerUtils.notifyMediaStore(this.task.activity, CommonUtils.getDocumentsDirPath().concat(File.separator).concat(this.fileName));
        this.task.dismissProgress();
        // Exact, case-sensitive comparison, so ".PDF" takes the openFile branch.
        if (this.extension.equals(".pdf")) {
            Intent intent = new Intent(this.task.activity, ViewDocumentActivity.class);
            intent.putExtra("NAME_FILE_DOCUMENT", this.fileName);
            intent.putExtra("INTENT_LIST_ACTION", this.actionMap);
            this.task.activity.startActivity(intent);
            // Returning here keeps the PDF from also being opened by openFile.
            return;
        }
        CommonUtils.openFile(this.fileName, this.task.activity);
    }

    @Override
    public void error(com.liulishuo.filedownloader.BaseDownloadTask task, Throwable e) {
        Log.i("Download", String.valueOf(e.getMessage()));
        CommonUtils.showToastIfNotEmpty(this.task.activity, this.task.activity.getString(R.string.toast_download_error));
        this.task.dismissProgress();
    }

    @Override
    public void paused(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.i("Download", "paused");
    }

    @Override
    public void pending(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // The cast requires the library to pass a DownloadTask; the log line is the task id and
        // the bytes so far, for example "7 1024".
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
