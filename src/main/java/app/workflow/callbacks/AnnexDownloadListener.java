/*
 * Receives download lifecycle callbacks from the FileDownloader library for one annex of the annex
 * detail fragment, and turns a finished download into either an in-app viewer screen or an
 * external open. The four constructor values are final and are read only in completed() and
 * error(). The pending, progress, paused and warn callbacks change nothing on screen, so the
 * fragment's progress dialog stays up until one of those two methods ends the download.
 */
package app.workflow.callbacks;

import android.content.Intent;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;
import com.dravivo.sureportal.models.evvelor.GetAnnexesModel;
import com.dravivo.sureportal.views.fragments.evvelor.AnnexesDetailBusinessWorkflowFragment;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import app.util.CommonUtils;
import app.util.LanguageUtils;

/**
 * Opens a downloaded annex when the download ends in completed(), or reports an error. The progress dialog
 * is closed on both paths.
 */
public class AnnexDownloadListener extends FileDownloadListener {
    /**
     * Fragment that started the download; this listener uses its activity, its contextDagger field
     * and its progress dialog.
     */
    public final AnnexesDetailBusinessWorkflowFragment fragment;
    public final String fileType;
    public final String fileName;
    public final GetAnnexesModel model;

    public AnnexDownloadListener(AnnexesDetailBusinessWorkflowFragment fragment, String fileType, String fileName, GetAnnexesModel model) {
        this.fragment = fragment;
        this.fileType = fileType;
        this.fileName = fileName;
        this.model = model;
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        (task.getId() + " ").concat(String.valueOf(soFarBytes));
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        (task.getId() + " ").concat(String.valueOf(soFarBytes));
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void warn(BaseDownloadTask task) {

    }

    @Override
    public void completed(BaseDownloadTask task) {
        // The dialog is closed first, before either branch starts a screen or opens the file.
        fragment.hideProgressDialog();

        // The match is exact and case-sensitive: "pdf" goes to the viewer, while anything else,
        // including "PDF", goes to CommonUtils.openFile. A null fileType throws here.
        if(fileType.equals("pdf")){
            Intent i = new Intent(fragment.getActivity(), ViewDocumentActivity.class);

            i.putExtra("NAME_FILE_DOCUMENT", fileName);
            i.putExtra("ID_FILE", model.getAttachmentId());
            // The viewer receives three extras: the file name, the attachment id and the folder
            // that CommonUtils.getFilesPath builds for the workflow module subpath.
            i.putExtra("DIR_FOLDER", CommonUtils.getFilesPath(fragment.contextDagger, "/module/BusinessWorkflow"));

            // Request code 82 is the value the fragment's onActivityResult receives when the
            // viewer returns.
            fragment.startActivityForResult(i, 82);
        } else {
            CommonUtils.openFile(fileName, fragment.getActivity());
        }
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        e.getMessage();
        // The user sees only the localized resource string, not the exception text, and the dialog
        // is hidden after the toast.
        CommonUtils.showToastIfNotEmpty(fragment.getActivity(), LanguageUtils.getLocalizedString(fragment.contextDagger, R.string.text_workflow_detailversion_taifileloi));
        fragment.hideProgressDialog();
    }
}
