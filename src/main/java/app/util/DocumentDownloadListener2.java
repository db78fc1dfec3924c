/*
 * FileDownloader listener for one procedure attachment, which reports through the owning
 * DocumentDownloader's activity and progress dialog. On completion it registers the file in the
 * documents directory with the media store and dismisses the dialog. It then opens a ".pdf" in
 * ViewDocumentActivity, with the result delivered to the fragment, and hands any other extension
 * to CommonUtils.openFile. Errors show a download-error toast and dismiss the dialog.
 */
package app.util;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;
import com.dravivo.sureportal.models.digital_procedure.Procedure;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachment;

import java.io.File;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.DownloadTask;
import com.lacviet.spfilepicker.FilePickerUtils;
import app.ui.helpers.UiHelper;

public class DocumentDownloadListener2 extends FileDownloadListener {


    /**
     * Supplies the activity used as context and the progress dialog that both completion and error
     * close.
     */
    public final DocumentDownloader owner;
    public final String fileName;
    public final String extension;
    public final ProcedureAttachment attachment;
    public final Procedure procedure;
    public final Fragment fragment;

    public DocumentDownloadListener2(DocumentDownloader owner, String fileName, String fileExt,
                                     ProcedureAttachment attachment,
                                     Procedure procedure,
                                     Fragment fragment) {
        this.owner = owner;
        this.fileName = fileName;
        this.extension = fileExt;
        this.attachment = attachment;
        this.procedure = procedure;
        this.fragment = fragment;
    }

    @Override
    public void completed(BaseDownloadTask task) {
        // The path is built from the documents directory plus fileName, so fileName must be the
        // name the file was saved under.
        FilePickerUtils.notifyMediaStore(owner.activity, CommonUtils.getDocumentsDirPath().concat(File.separator).concat(fileName));
        owner.dismissProgress();
        // The comparison is exact, so ".PDF" or "pdf" goes to openFile; the extension must be
        // lower-case and include its dot.
        if (this.extension.equals(".pdf")) {
            Intent intent = new Intent(owner.activity, ViewDocumentActivity.class);
            intent.putExtra("NAME_FILE_DOCUMENT", fileName);
            intent.putExtra("ID_DOCUMENT", this.attachment.getID());
            intent.putExtra("TYPE_VIEW_DOCUMENT_PROCEDURE", "TYPE_VIEW_DOCUMENT_PROCEDURE");
            intent.putExtra("TYPE_PROCEDURE", procedure);
            // Request code 82 comes back through the fragment's onActivityResult, not the
            // activity's.
            fragment.startActivityForResult(intent, 82);
        } else {
            CommonUtils.openFile(fileName, owner.activity);
        }
    }

    @Override
    public void warn(BaseDownloadTask task) {

    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        e.getMessage();
        // Shows the fixed download-error string rather than the throwable's message.
        CommonUtils.showToastIfNotEmpty(owner.activity, owner.activity.getString(R.string.toast_download_error));
        owner.dismissProgress();
    }

    @Override
    public void pending(BaseDownloadTask task, int currentOffset, int totalLength) {
        UiHelper.concatCacheId((DownloadTask) task, " ").concat(String.valueOf(currentOffset));
    }

    @Override
    public void progress(BaseDownloadTask task, int currentOffset, int totalLength) {
        UiHelper.concatCacheId((DownloadTask) task, " ").concat(String.valueOf(currentOffset));
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }
}
