/*
 * FileDownloadListener for one procedure attachment. It holds the fragment, the file extension,
 * the local file name, the attachment and its procedure. On completion it opens a PDF in
 * ViewDocumentActivity and hands any other file to CommonUtils.openFile. A download error shows a
 * toast, and both completion and error hide the progress dialog.
 */
package app.digital.procedure.ui;

import android.content.Intent;

import app.util.CommonUtils;
import app.ui.helpers.UiHelper;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;
import com.dravivo.sureportal.models.digital_procedure.Procedure;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachment;
import com.dravivo.sureportal.views.fragments.digital_procedure.BelneTecMainFragment;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

public class ProcedureAttachmentDownloadListener extends FileDownloadListener {
    public final BelneTecMainFragment fragment;
    /**
     * In completed, fileType is compared exactly to ".pdf", so the match is case-sensitive and
     * includes the dot. A value of ".PDF" takes the openFile branch.
     */
    public final String fileType;
    public final String fileName;
    public final ProcedureAttachment attachment;
    public final Procedure procedure;

    public ProcedureAttachmentDownloadListener(final BelneTecMainFragment fragment,final String type,
                                               final String fileName, final ProcedureAttachment attachment,
                                               final Procedure procedure){
        this.fragment = fragment;
        this.fileType = type;
        this.fileName = fileName;
        this.attachment = attachment;
        this.procedure = procedure;

    }
    @Override
    public void warn(BaseDownloadTask task) {

    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        UiHelper.concatCacheId((DownloadTask) task, " ").concat(String.valueOf(soFarBytes));
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        UiHelper.concatCacheId((DownloadTask) task, " ").concat(String.valueOf(soFarBytes));

    }

    @Override
    public void paused(BaseDownloadTask task, int etaInMilliSeconds, int downloadedBytesPerSecond) {

    }

    @Override
    public void completed(BaseDownloadTask task) {
        //Completed
        fragment.hideProgressDialog();
        // fileType must be non-null, since equals is called on it directly.
        if(fileType.equals(".pdf")) {
            Intent intent = new Intent(fragment.getActivity(), ViewDocumentActivity.class);
            intent.putExtra("NAME_FILE_DOCUMENT", fileName);
            // The viewer receives the attachment's ID and the whole Procedure, so the Procedure
            // must be storable as an Intent extra.
            intent.putExtra("ID_DOCUMENT", attachment.getID());
            intent.putExtra("TYPE_VIEW_DOCUMENT_PROCEDURE", "TYPE_VIEW_DOCUMENT_PROCEDURE");
            intent.putExtra("TYPE_PROCEDURE", procedure);
            // The viewer is started for a result with request code 82, so its result returns to
            // this fragment under that code.
            fragment.startActivityForResult(intent, 82);
        }else {
            CommonUtils.openFile(fileName, fragment.getActivity());
        }
    }

    @Override
    public void error(BaseDownloadTask task, Throwable ex) {
        //Error
        ex.getMessage();
        // The toast uses a fixed string resource rather than the exception's message.
        CommonUtils.showToastIfNotEmpty(fragment.getActivity(), fragment.getString(R.string.toast_download_error));
        fragment.hideProgressDialog();
    }
}
