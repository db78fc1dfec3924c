/*
 * Receives download events for a file started from an SPListFileFragment; events other than error
 * and completion are only logged. On error it shows a toast and hides the fragment's progress
 * dialog. On completion it hides the dialog and tells the media store about the file in the
 * documents directory. It then opens the file, in ViewDocumentActivity for a .pdf extension or
 * through CommonUtils.openFile for anything else.
 */
package app.delegation;

import android.content.Intent;
import android.util.Log;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;
import com.dravivo.sureportal.views.fragments.common.SPListFileFragment;

import com.liulishuo.filedownloader.BaseDownloadTask;
import app.util.CommonUtils;

import java.io.File;

public class FileDownloadListener extends com.liulishuo.filedownloader.FileDownloadListener {
    public final SPListFileFragment fragment;
    /**
     * Only the name; completed joins it to the documents directory path to form the full path.
     */
    public final String fileName;
    /**
     * Compared with ".pdf" exactly, so the value must include the dot and be lower case to open in
     * ViewDocumentActivity.
     */
    public final String fileExtension;

    public FileDownloadListener(SPListFileFragment fragment, String fileName, String fileExtension) {
        this.fragment = fragment;
        this.fileName = fileName;
        this.fileExtension = fileExtension;
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        // String.valueOf turns a null message into the text null.
        Log.i("Download", String.valueOf(e.getMessage()));
        CommonUtils.showToastIfNotEmpty(this.fragment.getContext(), this.fragment.getString(R.string.toast_download_error));
        this.fragment.hideProgressDialog();
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.i("Download", (task + " ").concat(String.valueOf(soFarBytes)));
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.i("Download", (task + " ").concat(String.valueOf(soFarBytes)));
    }

    @Override
    public void warn(BaseDownloadTask task) {
        Log.i("Download", "warn");
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.i("Download", "paused");
    }

    @Override
    public void completed(BaseDownloadTask task) {
        Log.i("Download", "completed");
        this.fragment.hideProgressDialog();
        // For example, a fileName of report.pdf gives the documents directory path, a separator,
        // then report.pdf.
        com.lacviet.spfilepicker.FilePickerUtils.notifyMediaStore(this.fragment.contextDagger, CommonUtils.getDocumentsDirPath().concat(File.separator).concat(this.fileName));
        if (".pdf".equals(this.fileExtension)) {
            Intent intent = new Intent(this.fragment.getContext(), ViewDocumentActivity.class);
            intent.putExtra("NAME_FILE_DOCUMENT", this.fileName);
            // Started for a result with request code 71, so the fragment's onActivityResult gets
            // the return; the return below skips openFile.
            this.fragment.startActivityForResult(intent, 71);
            return;
        }
        CommonUtils.openFile(this.fileName, this.fragment.getActivity());
    }
}
