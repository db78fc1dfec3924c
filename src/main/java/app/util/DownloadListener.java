package app.util;

import android.util.Log;

import com.dravivo.sureportal.R;

public class DownloadListener extends a.n.a.i_2 {
    public final String fileName;
    public final String filePath;
    public final DocumentDownloader task;

    public DownloadListener(DocumentDownloader documentDownloader, String fileName, String filePath) {
        this.task = documentDownloader;
        this.fileName = fileName;
        this.filePath = filePath;
    }

    @Override
    public void a(a.n.a.a_2 task) {
        Log.i("Download", "completed");
        this.task.dismissProgress();
        a.l.c.h.e(this.task.activity, this.fileName);
        CommonUtils.openFile(this.filePath, this.task.activity);
    }

    @Override
    public void c(a.n.a.a_2 task, Throwable e) {
        Log.i("Download", String.valueOf(e.getMessage()));
        CommonUtils.showToastIfNotEmpty(this.task.activity, this.task.activity.getString(R.string.toast_download_error));
        this.task.dismissProgress();
    }

    @Override
    public void d(a.n.a.a_2 task, int soFarBytes, int totalBytes) {
        Log.i("Download", "paused");
    }

    @Override
    public void e(a.n.a.a_2 task, int soFarBytes, int totalBytes) {
        Log.i("Download", a.c.a.a.a_2.q((a.n.a.c) task, " ").concat(String.valueOf(soFarBytes)));
    }

    @Override
    public void f(a.n.a.a_2 task, int soFarBytes, int totalBytes) {
        Log.i("Download", a.c.a.a.a_2.q((a.n.a.c) task, " ").concat(String.valueOf(soFarBytes)));

    }

    @Override
    public void h(a.n.a.a_2 task) {
        Log.i("Download", "warn");
    }
}
