/*
 * Lists workflow annexes in a RecyclerView and, when a row's info area is tapped, downloads that
 * annex's attachment to the device. onCreateViewHolder registers the adapter itself as the click
 * listener on each row's info layout. onBindViewHolder fills the row and stores its position in
 * that layout's tag, and onClick reads the tag back to find the annex. The download request sends
 * all cookies from UiHelper in one Cookie header and reports to an AnnexDownloadListener built
 * around the hosting fragment, which must be stored in the listener field before any tap.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.evvelor.GetAnnexesModel;
import com.dravivo.sureportal.views.fragments.evvelor.AnnexesDetailBusinessWorkflowFragment;

import app.prefs.PrefsHelper;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import app.workflow.callbacks.AnnexDownloadListener;

import java.io.File;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Pattern;

public class AnnexesAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Backing list read by position in every callback; the adapter keeps the caller's list itself,
     * so later changes to it need a notify call to appear.
     */
    public ArrayList<GetAnnexesModel> annexes;
    public Context context;

    /**
     * Declared as the empty AnnexesCallback type, yet onClick casts it to
     * AnnexesDetailBusinessWorkflowFragment, so any other implementation throws ClassCastException
     * on a tap and null throws NullPointerException.
     */
    public AnnexesCallback listener;

    public AnnexesAdapter(ArrayList<GetAnnexesModel> annexes, Context context) {
        this.annexes = annexes;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.annexes.size();
    }

    @Override
    public void onClick(View view) {
        // The tag is the position stored by onBindViewHolder, which binds every row before it can
        // be tapped.
        int position = (Integer) view.getTag();
        GetAnnexesModel annex = this.annexes.get(position);

        switch (view.getId()) {
            case R.id.layout_info_file:
                AnnexesDetailBusinessWorkflowFragment listener = (AnnexesDetailBusinessWorkflowFragment)this.listener;
                Objects.requireNonNull(listener);
                // Only the last path segment of the attachment name is used, both as the local
                // file name and for the extension; e.g. "docs/Plan.PDF" gives "Plan.PDF", whose
                // lower-cased extension picks the folder below.
                String attachmentName = new File(annex.getAttachmentName()).getName();
                String type = CommonUtils.getExtensionOf(attachmentName).toLowerCase();

                listener.showProgressDialog();

                HttpCookie cookie;
                String ck = "";
                // Folds every stored cookie into one string, starting from empty, with ";" passed
                // as the separator, to send as the Cookie header.
                Iterator<HttpCookie> itr = UiHelper.getCookieIterator();
                while (itr.hasNext()) {
                    cookie = itr.next();
                    ck = UiHelper.concatCookie(ck, cookie, ";");
                }
                // Query values are appended as they are: documentId comes from the fragment's
                // annexTitle and attachmentId from the clicked annex.
                String url = PrefsHelper.getServerName()
                        .concat("Sure/BusinessWorkflow/api/")
                        .concat("download-attachment?")
                        .concat("documentId=").concat(listener.annexTitle)
                        .concat("&attachmentId=").concat(annex.getAttachmentId());

                // static read kept for the downloader's class initialisation
                com.liulishuo.filedownloader.DownloadTask request = UiHelper.newNamedInstance(com.liulishuo.filedownloader.FileDownloader.getImpl(), url);
                String extFolder = "";
                // PDFs go to the app's files path under /module/BusinessWorkflow; every other type
                // goes to the directory from getDocumentsDirPath.
                if (type.equals("pdf")) {
                    extFolder = CommonUtils.getFilesPath(listener.contextDagger,"/module/BusinessWorkflow");
                }else {
                    extFolder = CommonUtils.getDocumentsDirPath();
                }
                // false marks the path as a file rather than a directory, so the download is saved
                // under the attachment name itself.
                request.setPath(extFolder.concat("/").concat(attachmentName), false);
                // Caps progress callbacks at 300 per download and, with the 400 ms speed interval
                // below, limits how often the listener is updated; force re-download fetches the
                // file again even if it already exists at that path.
                request.setCallbackProgressTimes(300);
                request.addHeader("Cookie", ck);
                request.setForceReDownload(true);
                request.setMinIntervalUpdateSpeed(400);
                request.setListener(new AnnexDownloadListener(listener, type, attachmentName, annex));
                request.start();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AnnexViewHolder annexVH = (AnnexViewHolder) holder;
        GetAnnexesModel annex = this.annexes.get(position);

        // A null entry leaves the recycled row's previous contents in place.
        if (annex != null) {
            annexVH.nameText.setText(annex.getName());
            annexVH.countText.setText(String.valueOf(annex.getSortOrder()));

            // Position read back by onClick to pick the annex.
            annexVH.infoLayout.setTag(position);
            annexVH.signerIcon.setVisibility(annex.isAttachmentIsSignCa() ? View.VISIBLE : View.GONE);
            annexVH.signatureText.setVisibility(annex.isSigner() ? View.VISIBLE : View.GONE);
            annexVH.signatureText.setText(LanguageUtils.getLocalizedString(context, R.string.text_workflow_detailbs_toiky));
            // Without a unique name the type icon is not set and keeps whatever the layout or the
            // previous binding left.
            if(annex.getAttachmentUniqueName() != null) {
                // The type is the second dot-separated part, compared case-sensitively:
                // "contract.pdf" gives "pdf", but "a.b.docx" gives "b" and "X.PDF" gives "PDF",
                // both falling to the generic icon; a name with no dot gives "".
                String[] nameParts = annex.getAttachmentUniqueName().split(Pattern.quote("."));
                String type = nameParts.length > 1 ? nameParts[1] : "";
                switch (type) {
                    case "pdf":
                        UiHelper.setContextImageDrawable(this.context, R.drawable.ic_pdf, annexVH.fileTypeIcon);
                        break;
                    case "doc":
                    case "docx":
                        UiHelper.setContextImageDrawable(this.context, R.drawable.ic_word, annexVH.fileTypeIcon);
                        break;
                    case "xlsx":
                    case "xls":
                        UiHelper.setContextImageDrawable(this.context, R.drawable.ic_excel, annexVH.fileTypeIcon);
                        break;
                    default:
                        UiHelper.setContextImageDrawable(this.context, R.drawable.ic_file, annexVH.fileTypeIcon);
                }


            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = UiHelper.inflate(parent, R.layout.item_list_annex, parent, false);
        AnnexViewHolder vh = new AnnexViewHolder(v);
        // Set once per holder; the clicked row is found later through the tag set at bind time.
        vh.infoLayout.setOnClickListener(this);

        return vh;
    }

    public class AnnexViewHolder extends RecyclerView.ViewHolder {
        public ImageView fileTypeIcon;
        public TextView nameText;
        public TextView countText;
        public LinearLayout infoLayout;
        public ImageView signerIcon;
        public TextView signatureText;

        public AnnexViewHolder(View v) {
            super(v);

            this.fileTypeIcon = v.findViewById(R.id.img_file_type);
            this.nameText = v.findViewById(R.id.txt_name_file);
            this.countText = v.findViewById(R.id.text_count);
            this.infoLayout = v.findViewById(R.id.layout_info_file);
            this.signerIcon = v.findViewById(R.id.img_current_signer);
            this.signatureText = v.findViewById(R.id.txt_signature);
        }
    }
    /**
     * Has no methods; it only types the listener field.
     */
    public interface AnnexesCallback {
    }
}
