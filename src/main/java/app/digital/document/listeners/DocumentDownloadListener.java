package app.digital.document.listeners;

import a.n.a.a_2;
import a.n.a.c;
import a.n.a.i_2;

import android.content.Context;

import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.digital_document.SearchRenviVelActivity;
import com.dravivo.sureportal.models.digital_document.RenviVel;

/**
 * Download callbacks for a document. The ".pdf" extension opens the in-app viewer; any other
 * extension goes to CommonUtils.openFile.
 */
public class DocumentDownloadListener extends i_2 {
    public final SearchRenviVelActivity activity;
    public final String fileExtension;
    public final RenviVel file;

    public DocumentDownloadListener(SearchRenviVelActivity activity, String str, RenviVel renviVel) {
        this.activity = activity;
        this.fileExtension = str;
        this.file = renviVel;
    }

    @Override
    public void e(a_2 task, int i, int i2) {
        UiHelper.concatCacheId((c) task, " ").concat(String.valueOf(i));
    }

    @Override
    public void a(a_2 task) {
        // The task is stored before use because the non-PDF branch reads its file field back from
        // the activity.
        this.activity.downloadRequest = task;
        this.activity.hideProgressDialog();
        // The comparison is case-sensitive and expects the leading dot.
        if (this.fileExtension.equals(".pdf")) {
            this.activity.openDocumentViewer(this.file);
            return;
        }
        SearchRenviVelActivity searchRenviVelActivity = this.activity;
        CommonUtils.openFile(((c) searchRenviVelActivity.downloadRequest).f, searchRenviVelActivity);
    }

    @Override
    public void c(a_2 task, Throwable th) {
        th.getMessage();
        Context context = this.activity.context;
        // Errors show a generic toast; the throwable's message is never displayed.
        CommonUtils.showToastIfNotEmpty(context, context.getString(R.string.toast_download_error));
        this.activity.hideProgressDialog();
    }

    @Override
    public void d(a_2 task, int i, int i2) {
    }

    @Override
    public void h(a_2 task) {
    }

    @Override
    public void f(a_2 task, int i, int i2) {
        UiHelper.concatCacheId((c) task, " ").concat(String.valueOf(i));
    }
}
