/*
 * Downloads a server document with FileDownloader and opens it once it is on disk, keeping one
 * ProgressDialog on the given activity. Each download method shows the dialog, builds a Cookie
 * header from the stored HTTP cookies and starts a task, whose listener dismisses the dialog on
 * completion or error. A ".pdf" is saved under the app's files path for the given folder and
 * opened in ViewDocumentActivity with the item's actions. Any other extension goes to the
 * documents directory and is passed to CommonUtils.openFile. downloadFile instead saves to a full
 * file path and delegates to DownloadListener.
 */
package app.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;
import com.dravivo.sureportal.models.document.ItemActionModel;
import com.dravivo.sureportal.models.home.ItemModel;

import java.io.File;
import java.net.HttpCookie;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import app.authorize.handler.RetrofitFactory;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.DownloadTask;
import com.lacviet.spfilepicker.FilePickerUtils;
import app.prefs.PrefsHelper;
import app.ui.helpers.UiHelper;

public class DocumentDownloader {
    /**
     * Context for dialogs, paths, intents and toasts; DocumentDownloadListener2 also reads it.
     */
    public Activity activity;

    /**
     * The latest dialog from showProgress; it is null until the first call and replaced on each
     * later one.
     */
    public ProgressDialog mProgressDialog;

    public DocumentDownloader(Activity activity) {
        Handler handler = new Handler();
        this.activity = activity;
    }

    /**
     * Needs at least one entry in item.getFileDocuments() and downloads only the first. Its
     * download link must be non-empty because its first character is dropped below.
     */
    public void downloadDocument(ItemModel item, String folder) {
        showProgress();
        String linkDownload = item.getFileDocuments().get(0).getDownloadLink();

        // Lower-casing happens after FileNameUtils.sanitize, so the name passed to the viewer or
        // to openFile is always lower-case.
        String sanitizedFileName = FileNameUtils.sanitize(item.getFileDocuments().get(0).getName()).toLowerCase();

        final String fileName = sanitizedFileName;
        // Lower-cased so that a ".PDF" extension still takes the PDF branch.
        final String fileExt = item.getFileDocuments().get(0).getExt().toLowerCase();
        HashMap<String, String> mActionsMap = new HashMap<>();
        // Maps each action code to its name. A null action list leaves the map empty, and a
        // repeated code keeps the last name.
        if (item.getItemActions() != null) {
            for (ItemActionModel itemActionModel : item.getItemActions()) {
                mActionsMap.put(itemActionModel.getCode(), itemActionModel.getName());
            }
        }
        String cookie = "";
        // Folds every cookie into one header value through UiHelper.concatCookie, with ";" as the
        // separator; with no cookies the header stays empty.
        for (Iterator iter = UiHelper.getCookieIterator(); iter.hasNext(); ) {
            HttpCookie httpCookie = (HttpCookie) iter.next();
            cookie = UiHelper.concatCookie(cookie, httpCookie, ";");
        }
        // Drops the link's first character before appending it to the server name. For example, a
        // server name ending in "/" and a link "/docs/a.pdf" give the server name followed by
        // "docs/a.pdf".
        String documentLink = PrefsHelper.getServerName().concat(linkDownload.substring(1, linkDownload.length()));
        final HashMap<String, String> finalMActionsMap = mActionsMap;
        // Assigned exactly once on each branch, so it stays effectively final and the listener
        // below can capture it.
        String path;
        if (fileExt.equals(".pdf")) {
            path = CommonUtils.getFilesPath(activity, folder);
        } else {
            path = CommonUtils.getDocumentsDirPath();
        }
        DownloadTask downloadTask = UiHelper.newNamedInstance(FileDownloader.getImpl(), documentLink);
        // true treats path as a directory rather than a full file path, unlike downloadFile, which
        // passes false with the complete path.
        downloadTask.setPath(path, true);
        // Limits progress callbacks to at most 300 over the download, and the speed is
        // recalculated no more often than every 400 ms.
        downloadTask.setCallbackProgressTimes(300);
        downloadTask.addHeader("Cookie", cookie);
        downloadTask.setMinIntervalUpdateSpeed(400);
        downloadTask.setListener(new FileDownloadListener() {

                    @Override
                    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Log.i("Download", "paused");
                    }

                    @Override
                    public void warn(BaseDownloadTask task) {
                        Log.i("Download", "warn");
                    }

                    @Override
                    public void pending(BaseDownloadTask task, int currentOffset, int totalLength) {
                        Log.i("Download", UiHelper.concatCacheId((DownloadTask) task, " ").concat(String.valueOf(currentOffset)));
                    }

                    @Override
                    public void progress(BaseDownloadTask task, int currentOffset, int totalLength) {
                        Log.i("Download", UiHelper.concatCacheId((DownloadTask) task, " ").concat(String.valueOf(currentOffset)));
                    }

                    @Override
                    public void completed(BaseDownloadTask task) {
                        Log.i("Download", "completed");
                        // Notifies the media store of path plus fileName, then closes the dialog
                        // before anything is opened.
                        FilePickerUtils.notifyMediaStore(activity, path.concat(File.separator).concat(fileName));
                        dismissProgress();
                        if (fileExt.equals(".pdf")) {
                            Intent intent = new Intent(activity, ViewDocumentActivity.class);
                            intent.putExtra("NAME_FILE_DOCUMENT", fileName);
                            // The viewer receives the action map, the item and its directory, and
                            // request code 71 returns to this activity's onActivityResult.
                            intent.putExtra("INTENT_LIST_ACTION", finalMActionsMap);
                            intent.putExtra("ITEM_DOCUMENT", item);
                            intent.putExtra("ID_DOCUMENT", item.getID());
                            intent.putExtra("DIR_FOLDER", CommonUtils.getFilesPath(activity, folder));
                            activity.startActivityForResult(intent, 71);
                        } else {
                            CommonUtils.openFile(fileName, activity);
                        }

                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        Log.i("Download", String.valueOf(e.getMessage()));
                        // Errors show a fixed download-error string; the throwable's message goes
                        // only to the log.
                        CommonUtils.showToastIfNotEmpty(activity, activity.getString(R.string.toast_download_error));
                        dismissProgress();
                    }
                });
        downloadTask.start();
    }

    /**
     * Unlike the other two methods, fileName here is the file's own name under the documents
     * directory. setPath therefore receives a full file path with false, and DownloadListener gets
     * both the path and the name.
     */
    public void downloadFile(String url, String fileName) {
        showProgress();
        String cookies = "";
        for (HttpCookie httpCookie : RetrofitFactory.getCookieStore().getCookies()) {
            cookies = UiHelper.concatCookie(cookies, httpCookie, ";");
        }
        String pathFile = CommonUtils.getDocumentsDirPath().concat(File.separator).concat(fileName);
        Objects.requireNonNull(FileDownloader.getImpl());
        DownloadTask downloadTask = (DownloadTask) FileDownloader.getImpl().create(url);
        downloadTask.setPath(pathFile, false);
        downloadTask.setCallbackProgressTimes(300);
        downloadTask.addHeader("Cookie", cookies);
        downloadTask.setMinIntervalUpdateSpeed(400);
        downloadTask.setListener(new DownloadListener(DocumentDownloader.this, pathFile, fileName));
        downloadTask.start();
    }

    /**
     * Same flow as downloadDocument, with the link parts, actions and document (null when there is
     * none) passed in. fileExt is compared as given, so callers must pass the lower-case form with
     * its dot, ".pdf".
     */
    public void downloadWithActions(String url, String fileName, String fileExt, HashMap<String, String> mActionsMap, ItemModel item, String folder) {
        showProgress();

        String cookie = "";
        for (HttpCookie httpCookie : RetrofitFactory.getCookieStore().getCookies()) {
            cookie = UiHelper.concatCookie(cookie, httpCookie, ";");
        }
        // Drops the first character of url the same way downloadDocument does, so url must be
        // non-empty.
        String documentLink = PrefsHelper.getServerName().concat(url.substring(1, url.length()));
        DownloadTask downloadTask = UiHelper.newNamedInstance(FileDownloader.getImpl(), documentLink);
        downloadTask.setPath(fileExt.equals(".pdf") ?
                        CommonUtils.getFilesPath(activity, folder) : CommonUtils.getDocumentsDirPath(), true);
        downloadTask.setCallbackProgressTimes(300);
        downloadTask.addHeader("Cookie", cookie);
        // Force re-download fetches the file again even when a completed copy already exists at
        // the target.
        downloadTask.setForceReDownload(true);
        downloadTask.setMinIntervalUpdateSpeed(400);
        downloadTask.setListener(new FileDownloadListener() {
                    @Override
                    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Log.i("Download", "paused");
                    }

                    @Override
                    public void warn(BaseDownloadTask task) {
                        Log.i("Download", "warn");
                    }

                    @Override
                    public void pending(BaseDownloadTask task, int currentOffset, int totalLength) {
                        Log.i("Download", UiHelper.concatCacheId((DownloadTask) task, " ").concat(String.valueOf(currentOffset)));
                    }

                    @Override
                    public void progress(BaseDownloadTask task, int currentOffset, int totalLength) {
                        Log.i("Download", UiHelper.concatCacheId((DownloadTask) task, " ").concat(String.valueOf(currentOffset)));
                    }

                    @Override
                    public void completed(BaseDownloadTask task) {
                        Log.i("Download", "completed");
                        // Unlike downloadDocument, no media-store notice is sent before the file
                        // is opened.
                        dismissProgress();
                        if (fileExt.equals(".pdf")) {
                            Intent intent = new Intent(activity, ViewDocumentActivity.class);
                            intent.putExtra("NAME_FILE_DOCUMENT", fileName);
                            intent.putExtra("INTENT_LIST_ACTION", mActionsMap);
                            // When item is null, the viewer receives no ITEM_DOCUMENT or
                            // ID_DOCUMENT extras.
                            if (item != null) {
                                intent.putExtra("ITEM_DOCUMENT", item);
                                intent.putExtra("ID_DOCUMENT", item.getID());
                            }
                            intent.putExtra("DIR_FOLDER", CommonUtils.getFilesPath(activity, folder));
                            // Plain startActivity, so no result comes back, unlike
                            // downloadDocument's request code 71.
                            activity.startActivity(intent);
                        } else {
                            CommonUtils.openFile(fileName, activity);
                        }
                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        Log.i("Download", String.valueOf(e.getMessage()));
                        CommonUtils.showToastIfNotEmpty(activity, activity.getString(R.string.toast_download_error));
                        dismissProgress();
                    }
                });
        downloadTask.start();
    }

    /**
     * Dismiss progress
     */

    public void dismissProgress() {
        // Does nothing when no dialog exists or it is already closed, so listeners can call it
        // more than once.
        if (mProgressDialog != null && mProgressDialog.isShowing()) mProgressDialog.cancel();
    }

    /**
     * Show progress
     */
    public void showProgress() {
        // Closes any previous dialog first, so a second download does not leave an earlier dialog
        // showing with no reference to it.
        dismissProgress();
        mProgressDialog = DialogHelper.createProgressDialog(activity);
    }
}
