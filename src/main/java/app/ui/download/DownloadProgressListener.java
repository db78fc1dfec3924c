/*
 * Refreshes a DownloadDialog's status text, progress bar, percentage and byte counts on each
 * progress callback from the networking library. Any exception during the update, including a
 * missing view, is caught and replaced by a fixed failure message in the status text.
 */
package app.ui.download;

import app.util.CommonUtils;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravivo.sureportal.R;

import java.util.Arrays;
import java.util.Objects;

public final class DownloadProgressListener implements com.androidnetworking.interfaces.DownloadProgressListener
{
    public final DownloadDialog fragment;

    @Override
    public final void onProgress(final long downloaded, final long total) {
        final DownloadDialog fragment = this.fragment;
        Objects.requireNonNull(fragment);
        try {
            final TextView statusText = (TextView)fragment.getCachedView(R.id.txt_status);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(statusText, "txt_status");
            statusText.setText("Đang tải ...");
            final ProgressBar progressBar = (ProgressBar)fragment.getCachedView(R.id.progress_bar);
            kotlin.jvm.internal.Intrinsics.checkNotNull(progressBar);
            // The percentage is 100 * downloaded / total in long arithmetic, truncated; 512 of
            // 2048 bytes gives 25. A total of 0 throws ArithmeticException, which the catch turns
            // into the failure message.
            progressBar.setProgress((int)(100 * downloaded / total));
            final TextView percentText = (TextView)fragment.getCachedView(R.id.txt_percent);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(percentText, "txt_percent");
            final ProgressBar progressBar2 = (ProgressBar)fragment.getCachedView(R.id.progress_bar);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar2, "progress_bar");
            // The percent text is read back from the bar, so it shows the value after the bar
            // clamps it to its range.
            percentText.setText(new StringBuilder().append(progressBar2.getProgress()).append('%').toString());
            final TextView speedText = (TextView)fragment.getCachedView(R.id.txt_speed);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(speedText, "txt_speed");
            // Both byte counts are formatted with formatFileSize and joined as "downloaded /
            // total".
            final Object[] array = new Object[] { CommonUtils.formatFileSize(downloaded), CommonUtils.formatFileSize(total) };
            final String format = String.format("%s / %s", Arrays.copyOf(array, 2));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object)format, "java.lang.String.format(format, *args)");
            speedText.setText(format);
        }
        catch (Exception ce) {
            // If the status view itself is missing, this check throws again and the exception
            // leaves onProgress.
            final TextView statusText = (TextView)fragment.getCachedView(R.id.txt_status);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(statusText, "txt_status");
            statusText.setText("Đã có lỗi xảy ra ! Vui lòng thử lại ...");
        }
    }

    public DownloadProgressListener(final DownloadDialog dialog) {
        super();
        this.fragment = dialog;
    }
}
