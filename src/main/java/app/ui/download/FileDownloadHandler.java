/*
 * Starts a file download by showing a DownloadDialog whose arguments carry the file name, prefix
 * and extension, and decides what happens when the download finishes. For the "pdf" extension it
 * launches ViewPdfActivity with the file name, the file id and any extras from extrasIntent. Any
 * other extension is passed to CommonUtils.openFile by name. The listener is attached before the
 * dialog is shown, and fragmentManager must be non-null or the show call throws.
 */
package app.ui.download;

import app.util.CommonUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dravivo.sureportal.app.common.ViewPdfActivity;

import java.util.Objects;

import androidx.fragment.app.FragmentManager;

public final class FileDownloadHandler {
    public final String prefix;

    public String extension;
    public final String fileName;
    public final String fileId;
    public final Intent extrasIntent;
    public final FragmentManager fragmentManager;

    /**
     * context and marker are accepted but not stored.
     */
    public FileDownloadHandler(String prefix, String fileName, String fileId, Intent extrasIntent, FragmentManager fragmentManager, Context context, String extension, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.prefix = prefix;
        this.fileName = fileName;
        this.fileId = fileId;
        this.extrasIntent = extrasIntent;
        this.fragmentManager = fragmentManager;
        this.extension = extension;
    }

    /** Shows the download dialog; the file opens once it is downloaded. */
    public final void download(Context context) {
        showDownloadDialog(context);
    }

    public final void showDownloadDialog(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        DownloadDialog downloadDialog = new DownloadDialog();
        Bundle arguments = new Bundle();
        arguments.putString("NAME_FILE", fileName);
        arguments.putString("PREFIX", prefix);
        arguments.putString("EXTENSION", extension);
        downloadDialog.setArguments(arguments);
        DownloadDialog.DownloadListener downloadDialogListener = new DownloadDialog.DownloadListener() {
            @Override
            public void onComplete() {
                FileDownloadHandler fileDownloadHandler = FileDownloadHandler.this;
                // This captures the context passed to showDownloadDialog, so the later launch uses
                // that same context.
                Context launchContext = context;
                Objects.requireNonNull(fileDownloadHandler);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(launchContext, "context");
                // areEqual handles null, so a null extension goes to the openFile branch. The
                // comparison is case-sensitive, so "PDF" also goes there.
                if (kotlin.jvm.internal.Intrinsics.areEqual("pdf", fileDownloadHandler.extension)) {
                    Intent intent = new Intent(launchContext, ViewPdfActivity.class);
                    intent.putExtra("NAME_FILE_DOCUMENT", fileDownloadHandler.fileName);
                    intent.putExtra("ID_FILE", fileDownloadHandler.fileId);
                    if (fileDownloadHandler.extrasIntent != null) {
                        // These extras are added after the two fixed ones, so an extra with the
                        // same key in extrasIntent replaces them.
                        intent.putExtras(fileDownloadHandler.extrasIntent);
                    }
                    launchContext.startActivity(intent);
                } else {
                    CommonUtils.openFile(fileDownloadHandler.fileName, launchContext);
                }
            }
        };
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downloadDialogListener, "downloadFileDialogListener");
        // Assigned before show is called, since DownloadCallback requires a non-null listener on
        // completion.
        downloadDialog.listener = downloadDialogListener;
        FragmentManager manager = fragmentManager;
        kotlin.jvm.internal.Intrinsics.checkNotNull(manager);
        downloadDialog.show(manager, DownloadDialog.class.getName());
    }
}
