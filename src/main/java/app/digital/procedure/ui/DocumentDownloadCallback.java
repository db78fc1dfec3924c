/*
 * Reacts to a file download, run by the FileDownloader library, of a procedure attachment picked
 * in the search-procedure screen. The constructor captures the fragment, the file extension, the
 * local file name, the attachment and its procedure, and the library then calls the listener
 * methods as the task moves on. Only error and completed change the screen: both close the
 * fragment's progress dialog, error also shows a toast, and completed opens the downloaded file.
 */
package app.digital.procedure.ui;

import android.content.Intent;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;
import com.dravivo.sureportal.models.digital_procedure.Procedure;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachment;
import com.dravivo.sureportal.views.fragments.digital_procedure.SearchProcedureFragment;

import app.util.CommonUtils;
import app.ui.helpers.UiHelper;

public class DocumentDownloadCallback extends FileDownloadListener {
    public final SearchProcedureFragment fragment;
    public final String extension;
    public final String fileName;
    public final ProcedureAttachment attachment;
    public final Procedure procedure;

    public DocumentDownloadCallback(SearchProcedureFragment fragment, String extension, String fileName, ProcedureAttachment attachment, Procedure procedure) {
        this.fragment = fragment;
        this.extension = extension;
        this.fileName = fileName;
        this.attachment = attachment;
        this.procedure = procedure;
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        String progress = UiHelper.concatCacheId((DownloadTask) task, " ").concat(String.valueOf(soFarBytes));
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        String progress = UiHelper.concatCacheId((DownloadTask) task, " ").concat(String.valueOf(soFarBytes));
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        e.getMessage();
        CommonUtils.showToastIfNotEmpty(fragment.getActivity(), fragment.getString(R.string.toast_download_error));
        fragment.hideProgressDialog();

    }

    @Override
    public void warn(BaseDownloadTask task) {

    }

    @Override
    public void completed(BaseDownloadTask task) {
        // The dialog is closed first, so it is gone whichever way the file is then opened.
        fragment.hideProgressDialog();
        // The comparison is exact, case and dot included. ".pdf" opens the in-app viewer, while
        // any other value, such as ".PDF" or ".docx", goes to CommonUtils.openFile.
        if (extension.equals(".pdf")) {
            Intent i = new Intent(fragment.getActivity(), ViewDocumentActivity.class);
            i.putExtra("NAME_FILE_DOCUMENT", fileName);
            // The viewer gets the local file name, the attachment ID, a view-type marker and the
            // whole procedure as extras.
            i.putExtra("ID_DOCUMENT", attachment.getID());
            i.putExtra("TYPE_VIEW_DOCUMENT_PROCEDURE", "TYPE_VIEW_DOCUMENT_PROCEDURE");
            i.putExtra("TYPE_PROCEDURE", procedure);
            // The result comes back to the fragment under request code 82.
            fragment.startActivityForResult(i, 82);
        } else {
            CommonUtils.openFile(fileName, fragment.getActivity());
        }

    }
}
