/*
 * Follows one FileDownloader task that saves a conversation attachment. Pending, progress, pause
 * and warn callbacks only log. An error shows a toast and hides the fragment's progress dialog.
 * Completion hides the dialog, registers the file in the documents directory with the media store,
 * then opens it: PDFs in ViewDocumentActivity and every other type through CommonUtils.openFile.
 * The path is rebuilt from fileName, so that name must match the name the task saved the file
 * under.
 */
package app.conversation.observers;

import app.util.CommonUtils;
import app.ui.helpers.UiHelper;

import com.lacviet.spfilepicker.FilePickerUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

import android.content.Intent;
import android.util.Log;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;
import com.dravivo.sureportal.views.fragments.utils.ConversationFragment;

import java.io.File;

public class DocumentDownloadListener extends FileDownloadListener {

    /**
     * fragment that started the download
     */
    public final ConversationFragment fragment;
    /**
     * name of the file
     */
    public final String fileName;
    /**
     * This is compared with ".pdf" exactly, dot included and case-sensitive.
     */
    public final String extension;

    /**
     * @param cf fragment that started the download
     * @param fileName name of the file being downloaded
     * @param extension extension of the file being downloaded
     */
    public DocumentDownloadListener(final ConversationFragment cf,
            final String fileName, final String extension) {
        fragment = cf;
        this.fileName = fileName;
        this.extension = extension;
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        Log.i("Download", String.valueOf(e.getMessage()));
        CommonUtils.showToastIfNotEmpty(fragment.getContext(), fragment.getString(R.string.toast_download_error));
        fragment.hideProgressDialog();
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // The cast assumes the task is a DownloadTask; any other BaseDownloadTask type throws
        // ClassCastException here and in progress.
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
        fragment.hideProgressDialog();
        // Example: a documents directory of /x/Documents and the file report.pdf give
        // /x/Documents/report.pdf.
        String pathToFile = CommonUtils.getDocumentsDirPath().concat(File.separator).concat(fileName);
        FilePickerUtils.notifyMediaStore(fragment.contextDagger, pathToFile);
        // The constant comes first, so a null extension goes to the else branch without an
        // exception; "PDF" also goes there.
        if(".pdf".equals(extension))
        {
            Intent intent = new Intent(fragment.getContext(), ViewDocumentActivity.class);
            intent.putExtra("NAME_FILE_DOCUMENT", fileName);
            // The viewer's result is delivered to the fragment's onActivityResult with request
            // code 71.
            fragment.startActivityForResult(intent, 71);
        }else {
            CommonUtils.openFile(fileName, fragment.getActivity());
        }
    }
}
