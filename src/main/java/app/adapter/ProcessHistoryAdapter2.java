/*
 * Shows a process-history timeline of ProcessHistoryTrackingModel entries, each with author
 * details, creation day and time, a status label tinted with the status colour, a description and
 * a button for attached files. onBindViewHolder tags the button with its row position, and onClick
 * uses that tag. With one file, onClick opens it if it is already stored locally and downloads it
 * if not; with several files it opens DownloadDocumentDialog. onClick casts callback to
 * ProcessHistoryTrackingActivity on every path, so callback must hold that activity before a
 * click.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.authorize.handler.RetrofitFactory;
import app.prefs.PrefsHelper;
import app.ui.download.dialog.DownloadDocumentDialog;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.DocumentDownloadListener;
import app.util.DocumentDownloader;
import app.util.FileNameUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;
import com.dravivo.sureportal.app.document.ProcessHistoryTrackingActivity;
import com.dravivo.sureportal.models.document.ProcessHistoryTrackingModel;
import com.dravivo.sureportal.models.home.FileDocumentsModel;

import java.io.File;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.DownloadTask;

public class ProcessHistoryAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public List<ProcessHistoryTrackingModel> items;
    public ProcessHistoryCallback callback;
    public Activity activity;

    public ProcessHistoryAdapter2(List<ProcessHistoryTrackingModel> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onClick(View v) {
        // Only the view-document button has this listener, and onBindViewHolder makes it visible
        // only for rows with at least one file, so listdocument is non-null and non-empty here.
        int position = (int) v.getTag();
        ProcessHistoryTrackingModel item = items.get(position);
        List<ProcessHistoryTrackingModel.FilesBean> listdocument = item.getFiles();
        switch (v.getId()) {
            case R.id.btn_view_document:
                if (listdocument.size() == 1) {
                    File fileCheck = new File(CommonUtils.getAppDocumentsDir().concat("/").concat(listdocument.get(0).getFileName()));
                    // Presence is checked with the normalized file name, and the PDF viewer
                    // receives that same normalized name, while openFile is given the raw name.
                    if (CommonUtils.fileExistsInDocuments(FileNameUtils.normalizeFileName(listdocument.get(0).getFileName()))) {
                        // The comparison is case-insensitive, so ".PDF" also goes to
                        // ViewDocumentActivity; the stored extension is expected to include its
                        // leading dot.
                        if (listdocument.get(0).getFileExt().toLowerCase().equals(".pdf")) {
                            Intent intent = new Intent(((ProcessHistoryTrackingActivity) callback), ViewDocumentActivity.class);
                            intent.putExtra("NAME_FILE_DOCUMENT", FileNameUtils.normalizeFileName(listdocument.get(0).getFileName()));
                            ((ProcessHistoryTrackingActivity) callback).startActivity(intent);
                        } else {
                            CommonUtils.openFile(listdocument.get(0).getFileName(), ((ProcessHistoryTrackingActivity) callback));
                        }
                    } else {
                        DocumentDownloader downloader = new DocumentDownloader(((ProcessHistoryTrackingActivity) callback));
                        String dowloadlink = listdocument.get(0).getDownloadLink();
                        String name = listdocument.get(0).getFileName();
                        String ext = listdocument.get(0).getFileExt();
                        // Progress is shown before the download starts; DocumentDownloadListener
                        // receives the same downloader along with the file name and extension.
                        downloader.showProgress();
                        String cookie = "";
                        // Every cookie in the Retrofit cookie store is joined with ";" into one
                        // Cookie header, so the download carries the same cookies as the API
                        // client.
                        for (HttpCookie c : RetrofitFactory.getCookieStore().getCookies()) {
                            cookie = UiHelper.concatCookie(cookie, c, ";");
                        }

                        // The link's first character is dropped before appending it to the server
                        // name; a link "/files/a.pdf" becomes the server name followed by
                        // "files/a.pdf".
                        String fullpatch = PrefsHelper.getServerName().concat(dowloadlink.substring(1, dowloadlink.length()));
                        DownloadTask params = UiHelper.newNamedInstance(FileDownloader.getImpl(), fullpatch);
                        // true marks the path as a directory, so the library places the downloaded
                        // file inside the documents directory.
                        params.setPath(CommonUtils.getDocumentsDirPath(), true);
                        // Progress callbacks are capped at 300 for the whole download, and speed
                        // is recalculated at most every 400 ms.
                        params.setCallbackProgressTimes(300);
                        params.addHeader("Cookie", cookie);
                        params.setMinIntervalUpdateSpeed(400);
                        params.setListener(new DocumentDownloadListener(downloader, name, ext, null));
                        params.start();
                    }
                } else {
                    // With several files, each FilesBean is copied into a FileDocumentsModel, with
                    // an empty string as the fifth argument. The dialog receives this parcelable
                    // list under LIST_DOCUMENT_DOWNLOAD.
                    DownloadDocumentDialog dialog = new DownloadDocumentDialog();
                    ArrayList<FileDocumentsModel> listnew = new ArrayList<>();
                    for (int i = 0; i < listdocument.size(); i++) {
                        listnew.add(new FileDocumentsModel(listdocument.get(i).getID(), listdocument.get(i).getFileName(), listdocument.get(i).getFileExt(), listdocument.get(i).getDeptID(), "", listdocument.get(i).getDownloadLink()));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("LIST_DOCUMENT_DOWNLOAD", listnew);
                    dialog.setArguments(bundle);
                    dialog.show(((ProcessHistoryTrackingActivity) callback).getSupportFragmentManager(), DownloadDocumentDialog.class.getName());
                }
                break;
        }
    }

    public interface ProcessHistoryCallback {
    }

    public static class ProcessHistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView jobText;
        public TextView actionText;
        public TextView titleText;
        public TextView timeText;
        public TextView dateText;
        public ImageView avatar;
        public View topLine;
        public Button viewDocumentButton;

        public ProcessHistoryViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.txt_name);
            dateText = (TextView) view.findViewById(R.id.txt_date);
            timeText = (TextView) view.findViewById(R.id.txt_time);
            jobText = (TextView) view.findViewById(R.id.txt_job);
            actionText = (TextView) view.findViewById(R.id.txt_action);
            titleText = (TextView) view.findViewById(R.id.txt_title);
            avatar = (ImageView) view.findViewById(R.id.img_avatar);
            topLine = view.findViewById(R.id.line_top);
            view.findViewById(R.id.dot);
            viewDocumentButton = (Button) view.findViewById(R.id.btn_view_document);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProcessHistoryViewHolder holder = (ProcessHistoryViewHolder) viewHolder;
        ProcessHistoryTrackingModel item = items.get(position);
        // The first row hides its top connector line; INVISIBLE keeps the line's space so every
        // row's layout stays aligned.
        holder.topLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.viewDocumentButton.setTag(position);
        holder.nameText.setText(item.getAuthorName());
        holder.jobText.setText(item.getAuthorJobtitle());
        holder.dateText.setText(CommonUtils.formatDayMonth(item.getCreated()));
        holder.timeText.setText(CommonUtils.formatTimeMinutes(item.getCreated()));

        // getTrackingWorkflowDocumentStatus must be non-null, and its colour must be a string
        // Color.parseColor accepts, such as "#RRGGBB", or binding throws.
        holder.actionText.setText(item.getTrackingWorkflowDocumentStatus().getName());
        Drawable newdrawable = this.activity.getResources().getDrawable(R.drawable.round_4_corner_edittext);
        newdrawable.setColorFilter(Color.parseColor(item.getTrackingWorkflowDocumentStatus().getColor()), PorterDuff.Mode.SRC_IN);
        holder.actionText.setBackground(newdrawable);

        holder.titleText.setText(item.getDescription());
        CommonUtils.loadAvatarTask(item.getAuthorPicture(), holder.avatar, this.activity);
        // Reset to GONE first because holders are recycled; it reappears only for one or more
        // files, so a null or empty list keeps it hidden.
        holder.viewDocumentButton.setVisibility(View.GONE);
        if (item.getFiles() != null) {
            if (item.getFiles().size() == 1) {
                holder.viewDocumentButton.setVisibility(View.VISIBLE);
                holder.viewDocumentButton.setText(activity.getString(R.string.btn_view_document));
            } else if (item.getFiles().size() > 1) {
                holder.viewDocumentButton.setVisibility(View.VISIBLE);
                // For three files the label is the text_view_document string followed by " (3)".
                holder.viewDocumentButton.setText(activity.getString(R.string.text_view_document).concat(" (").concat(String.valueOf(item.getFiles().size())).concat(")"));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = UiHelper.inflateView(viewGroup, R.layout.item_process_history_document, viewGroup, false);
        ProcessHistoryViewHolder holder = new ProcessHistoryViewHolder(view);
        holder.viewDocumentButton.setOnClickListener(this);
        return holder;
    }
}
