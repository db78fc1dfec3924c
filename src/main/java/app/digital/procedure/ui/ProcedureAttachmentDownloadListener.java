package app.digital.procedure.ui;

import android.content.Intent;

import app.util.CommonUtils;
import app.ui.helpers.UiHelper;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;
import com.dravivo.sureportal.models.digital_procedure.Procedure;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachment;
import com.dravivo.sureportal.views.fragments.digital_procedure.BelneTecMainFragment;

import a.n.a.a_2;
import a.n.a.c;
import a.n.a.i_2;

/**
 * Download callback for a procedure attachment. On completion it opens the file. On failure it
 * shows a toast.
 */
public class ProcedureAttachmentDownloadListener extends i_2 {
    public final BelneTecMainFragment fragment;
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
    public void h(a_2 task) {

    }

    @Override
    public void e(a_2 task, int soFarBytes, int totalBytes) {
        // Progress callbacks build a string from the task id and byte count. Nothing else happens
        // on screen.
        UiHelper.concatCacheId((c) task, " ").concat(String.valueOf(soFarBytes));
    }

    @Override
    public void f(a_2 task, int soFarBytes, int totalBytes) {
        UiHelper.concatCacheId((c) task, " ").concat(String.valueOf(soFarBytes));

    }

    @Override
    public void d(a_2 task, int etaInMilliSeconds, int downloadedBytesPerSecond) {

    }

    @Override
    public void a(a_2 task) {
        //Completed
        fragment.hideProgressDialog();
        // Progress is already hidden here. The match on ".pdf" is exact and case-sensitive, so
        // ".PDF" goes to CommonUtils.openFile. fileType must be non-null.
        if(fileType.equals(".pdf")) {
            Intent intent = new Intent(fragment.getActivity(), ViewDocumentActivity.class);
            intent.putExtra("NAME_FILE_DOCUMENT", fileName);
            intent.putExtra("ID_DOCUMENT", attachment.getID());
            intent.putExtra("TYPE_VIEW_DOCUMENT_PROCEDURE", "TYPE_VIEW_DOCUMENT_PROCEDURE");
            // The viewer receives the file name, the attachment id, a view-type marker and the
            // procedure.
            intent.putExtra("TYPE_PROCEDURE", procedure);
            // Request code 82 must stay in step with the fragment's result handling for this
            // launch.
            fragment.startActivityForResult(intent, 82);
        }else {
            CommonUtils.openFile(fileName, fragment.getActivity());
        }
    }

    @Override
    public void c(a_2 task, Throwable ex) {
        //Error
        ex.getMessage();
        // The toast is shown before the progress dialog is hidden.
        CommonUtils.showToastIfNotEmpty(fragment.getActivity(), fragment.getString(R.string.toast_download_error));
        fragment.hideProgressDialog();
    }
}
