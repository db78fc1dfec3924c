package app.ui.download;

import android.widget.TextView;

import com.androidnetworking.error.ANError;
import com.dravivo.sureportal.R;

public final class DownloadCallback implements a.d.c.b
{
    public final DownloadDialog fragment;
    
    public DownloadCallback(final DownloadDialog fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void a(final ANError aneError) {
        // Any download error only replaces the status text with the retry message.
        final TextView textView = (TextView)this.fragment.getCachedView(R.id.txt_status);
        r.l.b.f.d(textView, "txt_status");
        textView.setText((CharSequence)"Đã có lỗi xảy ra ! Vui lòng thử lại ...");
    }
    
    @Override
    public void b() {
        final DownloadDialog fragment = this.fragment;
        final DownloadDialog.DownloadListener mDownloadListener = fragment.listener;
        // The listener must be set before the download finishes. It runs before i0 is called.
        r.l.b.f.c(mDownloadListener);
        mDownloadListener.onComplete();
        fragment.i0(false, false);
    }
}
