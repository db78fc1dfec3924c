/*
 * Handles the end of a DownloadDialog's download. On error it writes a fixed failure message into
 * the dialog's status text and leaves the dialog open. On success it runs the dialog's listener
 * and then dismisses the dialog.
 */
package app.ui.download;

import android.widget.TextView;

import com.androidnetworking.error.ANError;
import com.dravivo.sureportal.R;

public final class DownloadCallback implements com.androidnetworking.interfaces.DownloadListener
{
    public final DownloadDialog fragment;
    
    public DownloadCallback(final DownloadDialog fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void onError(final ANError aneError) {
        // The view is looked up by id from the dialog, and the check throws NullPointerException
        // if none is found.
        final TextView textView = (TextView)this.fragment.getCachedView(R.id.txt_status);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "txt_status");
        textView.setText("Đã có lỗi xảy ra ! Vui lòng thử lại ...");
    }
    
    @Override
    public void onDownloadComplete() {
        final DownloadDialog fragment = this.fragment;
        final DownloadDialog.DownloadListener mDownloadListener = fragment.listener;
        // The listener must be set before the download finishes. It runs before dismiss() is called.
        kotlin.jvm.internal.Intrinsics.checkNotNull(mDownloadListener);
        mDownloadListener.onComplete();
        fragment.dismiss();
    }
}
