/*
 * Follows the lifecycle of a document download started from DataWorkFragment. On completion it
 * closes the progress dialog, then opens the file. A ".pdf" file goes to ViewDocumentActivity with
 * the file name, the action extras, the item, its ID and the documents folder. Any other file is
 * passed to CommonUtils.openFile. After completion the downloader service is unbound from the
 * application context if it is still connected. Errors close the dialog and show a localized
 * toast; the other callbacks only log.
 */
package app.home.callbacks;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;
import com.dravivo.sureportal.models.home.ItemModel;
import com.dravivo.sureportal.views.fragments.home.DataWorkFragment;

import java.util.HashMap;

public class DocumentDownloadListener extends FileDownloadListener {

    public final DataWorkFragment fragment;
    /**
     * Only compared against ".pdf" to choose how the finished file is opened.
     */
    public final String extension;
    public final String fileName;
    /**
     * Sent to the viewer under "INTENT_LIST_ACTION".
     */
    public final HashMap extras;
    public final ItemModel item;

    public DocumentDownloadListener(DataWorkFragment fragment, String extension, String fileName, HashMap extras, ItemModel item) {
        this.fragment = fragment;
        this.extension = extension;
        this.fileName = fileName;
        this.extras = extras;
        this.item = item;
    }

    @Override
    public void completed(BaseDownloadTask task) {
        Log.i("Download", "completed");
        fragment.hideProgressDialog();
        // The match is exact and case-sensitive, so ".PDF" or "pdf" takes the openFile branch.
        if (".pdf".equals(this.extension)) {
            Intent intent = new Intent(fragment.getContext(), ViewDocumentActivity.class);
            intent.putExtra("NAME_FILE_DOCUMENT", fileName);
            intent.putExtra("INTENT_LIST_ACTION", extras);
            intent.putExtra("ITEM_DOCUMENT", item);
            intent.putExtra("ID_DOCUMENT", item.getID());
            String folderDir = CommonUtils.getFilesPath(fragment.contextDagger, "/module/Document");
            intent.putExtra("DIR_FOLDER", folderDir);
            // The viewer is started for a result, so its outcome comes back to the fragment's
            // onActivityResult.
            fragment.startActivityForResult(intent, 71);
        } else {
            CommonUtils.openFile(fileName, fragment.getActivity());
        }
        // The service is unbound only when it is connected.
        if (FileDownloader.getImpl().isServiceConnected()) {
            com.liulishuo.filedownloader.FileDownloadServiceProxy manager = com.liulishuo.filedownloader.FileDownloadServiceProxy.getImpl();
            Context appContext = com.liulishuo.filedownloader.util.FileDownloadHelper.getAppContext();
            manager.unbindByContext(appContext);
        }
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        // String.valueOf turns a null message into "null" instead of throwing.
        Log.i("Download", String.valueOf(e.getMessage()));
        CommonUtils.showToastIfNotEmpty(fragment.getContext(), LanguageUtils.getLocalizedString(fragment.contextDagger, R.string.text_document_listdocument_taifileloi));
        fragment.hideProgressDialog();
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.i("Download", "paused");
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Logs the text from UiHelper.concatCacheId, a space and the bytes received so far;
        // totalBytes is not logged.
        Log.i("Download", UiHelper.concatCacheId((com.liulishuo.filedownloader.DownloadTask) task, " ").concat(String.valueOf(soFarBytes)));
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.i("Download", UiHelper.concatCacheId((com.liulishuo.filedownloader.DownloadTask) task, " ").concat(String.valueOf(soFarBytes)));
    }

    @Override
    public void warn(BaseDownloadTask task) {
        Log.i("Download", "warn");
    }
}
