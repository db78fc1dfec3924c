/*
 * Lists downloadable files and starts a download when a row is tapped. Each row shows the file's
 * name and extension, with an icon picked from that extension. The row position travels as the tag
 * on the row layout, set in onBindViewHolder and read back in onClick. A tap builds a Cookie
 * header from the shared cookie iterator, joins the server name with the file link, and starts a
 * FileDownloader task. That task reports to a FileDownloadListener tied to the fragment held in
 * listener.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.delegation.FileDownloadListener;
import app.prefs.PrefsHelper;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.FileNameUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.common.SPListFileModel;
import com.dravivo.sureportal.views.fragments.common.SPListFileFragment;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Iterator;

public class SPListFileAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public Context context;
    /**
     * Must hold an SPListFileFragment before any row is tapped, because onClick casts it to show
     * progress and to receive download callbacks.
     */
    public FileListener listener;
    public ArrayList<SPListFileModel> files;

    public interface FileListener {}

    public SPListFileAdapter(ArrayList<SPListFileModel> files, Context context) {
        this.files = files;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onClick(View v) {
        // The tag is the position stored at bind time; a recycled row gets a fresh tag when it is
        // rebound.
        int position = (int) v.getTag();
        SPListFileModel model = files.get(position);
        switch (v.getId()) {
            case R.id.layout:
                SPListFileFragment fragment = (SPListFileFragment) listener;
                fragment.showProgressDialog();

                final String downloadLink = model.getLink();
                // The file name is normalized and then lowercased, and the extension is
                // lowercased, so ".PDF" reaches the listener as ".pdf".
                final String fileName = FileNameUtils.normalize(model.getFileName()).toLowerCase();
                final String fileExt = model.getExt().toLowerCase();
                // Joins every cookie from the shared store into one header value with ";" between
                // them; with no cookies the header stays empty.
                String cookies = "";
                Iterator<HttpCookie> it = UiHelper.getCookieIterator();
                while(it.hasNext()) {
                    cookies = UiHelper.concatCookie(cookies,it.next(),";");
                }

                // Drops the first character of the link before appending it to the server name, so
                // a link "/files/a.pdf" contributes "files/a.pdf".
                String url = PrefsHelper.getServerName().concat(downloadLink.substring(1,downloadLink.length()));
                com.liulishuo.filedownloader.DownloadTask task = UiHelper.newNamedInstance(com.liulishuo.filedownloader.FileDownloader.getImpl(), url);

                // The true flag makes the path a directory, so the library stores the file inside
                // it.
                task.setPath(CommonUtils.getDocumentsDirPath(), true);
                // Progress is reported up to 300 times per download, the file is fetched again
                // even when it already exists, and speed is updated at most every 400 ms.
                task.setCallbackProgressTimes(300);
                task.addHeader("Cookie", cookies);
                task.setForceReDownload(true);
                task.setMinIntervalUpdateSpeed(400);
                task.setListener(new FileDownloadListener(fragment,fileName,fileExt));
                task.start();
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UiHelper.inflateView(parent, R.layout.item_sp_list_file, parent, false);
        FileViewHolder viewHolder = new FileViewHolder(view);
        // The adapter itself handles clicks for every row and tells the rows apart by their tag.
        viewHolder.layoutView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileViewHolder fileHolder = (FileViewHolder) holder;
        SPListFileModel model = files.get(position);
        // A null entry leaves the recycled holder showing whatever it last held.
        if (model != null) {
            fileHolder.nameText.setText(model.getFileName());
            fileHolder.extText.setText(model.getExt());
            fileHolder.layoutView.setTag(position);
            // Matches the raw extension with its dot and its case, so ".PDF" falls to the generic
            // icon; both Word and both Excel extensions share one icon each.
            switch (model.getExt()) {
                case ".pdf":
                    UiHelper.setContextImageDrawable(context,R.drawable.ic_pdf,fileHolder.iconView);
                    break;
                case ".docx":
                    UiHelper.setContextImageDrawable(context,R.drawable.ic_word,fileHolder.iconView);
                    break;
                case ".doc":
                    UiHelper.setContextImageDrawable(context,R.drawable.ic_word,fileHolder.iconView);
                    break;
                case ".xlsx":
                    UiHelper.setContextImageDrawable(context,R.drawable.ic_excel,fileHolder.iconView);
                    break;
                case ".xls":
                    UiHelper.setContextImageDrawable(context,R.drawable.ic_excel,fileHolder.iconView);
                    break;
                default:
                    UiHelper.setContextImageDrawable(context,R.drawable.ic_file,fileHolder.iconView);
                    break;
            }
        }
    }

    public class FileViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameText;
        public TextView extText;
        public LinearLayout layoutView;
        public FileViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.img_ext);
            nameText = itemView.findViewById(R.id.txt_name);
            extText = itemView.findViewById(R.id.txt_ext);
            layoutView = itemView.findViewById(R.id.layout);
        }
    }
}
