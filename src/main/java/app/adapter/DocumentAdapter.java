/*
 * Lists downloadable documents with an icon chosen from each file extension; tapping a row
 * downloads that file and closes the dialog hosting the list. One adapter instance is the click
 * listener for every row, and it finds the document from the position stored in the row's tag at
 * bind time. The listener field must hold a DownloadDocumentDialog before any tap, because onClick
 * casts it to reach the dialog's activity, actions and item.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.home.FileDocumentsModel;

import java.util.ArrayList;

import app.ui.download.dialog.DownloadDocumentDialog;
import app.ui.helpers.UiHelper;
import app.util.DocumentDownloader;
import app.util.FileNameUtils;

public class DocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public ArrayList<FileDocumentsModel> documents;
    public Activity activity;
    /**
     * Typed as the empty DocumentClickListener but cast to DownloadDocumentDialog in onClick, so
     * anything else assigned here fails at the first tap.
     */
    public DocumentClickListener listener;

    public DocumentAdapter(ArrayList<FileDocumentsModel> documents, Activity activity) {
        this.documents = documents;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if(documents == null) return 0;
        return documents.size();
    }

    @Override
    public void onClick(View view) {
        // The tag is rewritten on every bind, so it always names the position last bound to this
        // row.
        int position = (int)view.getTag();
        FileDocumentsModel document = documents.get(position);
        if(view.getId() == R.id.layout) {
            DownloadDocumentDialog dialog = (DownloadDocumentDialog)listener;
            // The name is normalized and lowercased, and the extension lowercased, before the
            // download; getName and getExt must be non-null.
            String fileName = FileNameUtils.normalizeFileName(document.getName()).toLowerCase();
            String fileExt = document.getExt().toLowerCase();
            // Files are downloaded through the dialog's activity; the viewer gets the dialog's
            // actions and document.
            new DocumentDownloader(dialog.getActivity()).downloadWithActions(document.getDownloadLink(), fileName, fileExt, dialog.actionMap, dialog.item, "/module/Document");
            // The dialog is dismissed right after the download is started.
            dialog.dismiss();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DocumentViewHolder cHolder = (DocumentViewHolder) holder;

        cHolder.layout.setTag(position);

        cHolder.nameView.setText(documents.get(position).getName());

        String docExt = documents.get(position).getExt();
        // Matches are exact and case-sensitive, including the leading dot, so ".PDF" or "pdf" fall
        // through to the generic icon; getExt must be non-null.
        if(docExt.equals(".pdf")) {
            UiHelper.setActivityImageDrawable(this.activity, R.drawable.ic_pdf, cHolder.extIconView);
        }
        else if(docExt.equals(".doc") || docExt.equals(".docx")) {
            UiHelper.setActivityImageDrawable(this.activity, R.drawable.ic_word, cHolder.extIconView);
        }
        else if(docExt.equals(".xls") || docExt.equals(".xlsx")) {
            UiHelper.setActivityImageDrawable(this.activity, R.drawable.ic_excel, cHolder.extIconView);
        }
        else if(docExt.equals(".ppt") || docExt.equals(".pptx")) {
            UiHelper.setActivityImageDrawable(this.activity, R.drawable.ic_ppt, cHolder.extIconView);
        }
        else {
            UiHelper.setActivityImageDrawable(this.activity, R.drawable.ic_file, cHolder.extIconView);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = UiHelper.inflateView(parent, R.layout.item_download_document, parent, false);
        DocumentViewHolder holder = new DocumentViewHolder(v);
        // The click listener is set once at creation; the per-row tag set in binding tells onClick
        // which document was tapped.
        holder.layout.setOnClickListener(this);
        return holder;
    }

    public static class DocumentViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public LinearLayout layout;
        public ImageView extIconView;

        public DocumentViewHolder(View itemView) {
            super(itemView);
            this.nameView = (TextView) itemView.findViewById(R.id.txt_name);
            this.layout = (LinearLayout) itemView.findViewById(R.id.layout);
            this.extIconView = (ImageView) itemView.findViewById(R.id.img_ext);
        }
    }

    /**
     * Declares no methods; the listener field uses it as its type, and onClick casts the value to
     * the dialog class.
     */
    public interface DocumentClickListener {

    }
}
