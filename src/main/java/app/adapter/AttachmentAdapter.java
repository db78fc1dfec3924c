/*
 * Shows attached files in a RecyclerView, one row each with name, size, a type icon and a
 * digital-signature switch. One adapter instance listens for every row's taps and switch changes.
 * The row position travels in each view's tag, set at bind time, and indexes the shared
 * attachments list. A switch change updates the model, is remembered per file instance, and is
 * sent with the host's signed-PDF check to the info fragment's signature tab. Row taps open the
 * file according to its extension, and the delete icon removes the entry, notifies that same
 * callback and resizes the list to the remaining row count.
 */
package app.adapter;

import app.util.CommonUtils;
import app.ui.helpers.UiHelper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewDocumentSignatureActivity;
import com.dravivo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.dravivo.sureportal.views.fragments.digital_procedure.InfoRegisterBelneTecFragment;
import com.dravivo.sureportal.views.widgets.SPSwitchView;
import com.dravivo.sureportal.views.widgets.SPUploadFileBelneTec;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Raw adapter type, so the holder is cast to AttachmentViewHolder in onBindViewHolder; the adapter
 * itself is the single listener for every row instead of one listener per row.
 */
public class AttachmentAdapter extends RecyclerView.Adapter
        implements View.OnClickListener, SPSwitchView.SwitchChangeListener {

    /**
     * Held by reference, not copied, so removals made in onClick change the caller's list too.
     */
    public ArrayList<FileTrackingWorkflowDocumentModel> attachments;
    /**
     * Weak, so the adapter does not keep the activity alive; get() may return null once it has
     * been collected.
     */
    public WeakReference<Activity> activityRef;
    /**
     * The host must be an SPUploadFileBelneTec, because the handlers cast it. It is null
     * until assigned, and any click before then fails.
     */
    public UploadHost host;
    /** Last signature state reported by each file's switch, kept across rebinds. */
    private final Map<FileTrackingWorkflowDocumentModel, Boolean> signatureChoice = new IdentityHashMap<>();

    public AttachmentAdapter(ArrayList<FileTrackingWorkflowDocumentModel> attachments, Activity activity) {
        this.attachments = attachments;
        activityRef = new WeakReference<Activity>(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = UiHelper.inflateView(parent, R.layout.item_attach_file_digital_procedure, parent, false);
        AttachmentViewHolder holder = new AttachmentViewHolder(v);
        // Listeners are attached once per created holder; which file they act on is decided later
        // from the tags set in onBindViewHolder.
        holder.deleteButton.setOnClickListener(this);
        holder.itemLayout.setOnClickListener(this);
        holder.signatureSwitch.setOnCheckedChangeListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final AttachmentViewHolder holder = (AttachmentViewHolder) viewHolder;
        final FileTrackingWorkflowDocumentModel file = attachments.get(position);
        if (file != null) {
            holder.nameText.setText(file.getFileName());
            // Example: a size of "12" shows as " ( 12 kb)"; concat throws NullPointerException if
            // the size is null.
            holder.dataText.setText(" ( ".concat(file.getFileSize()).concat(" kb)"));

            // Tagged before the switch is set: setting it reports to onCheckedChanged, which reads the tag.
            holder.signatureSwitch.setTag(position);
            // A switch on a String throws NullPointerException when the extension is null.
            // Matching is case-sensitive, so ".PDF" falls to the default branch. Office and PDF
            // files default to signing on, everything else to off, unless a state was already set.
            Boolean chosen = signatureChoice.get(file);
            switch (file.getFileExt()) {
                case ".doc":
                case ".docx":
                    UiHelper.setActivityImageDrawable(activityRef.get(), R.drawable.ic_word, holder.extIcon);
                    holder.signatureSwitch.setChecked(true);
                    break;
                case ".xlsx":
                case ".xls":
                    UiHelper.setActivityImageDrawable(activityRef.get(), R.drawable.ic_excel, holder.extIcon);
                    holder.signatureSwitch.setChecked(true);
                    break;
                case ".pdf":
                    UiHelper.setActivityImageDrawable(activityRef.get(), R.drawable.ic_pdf, holder.extIcon);
                    holder.signatureSwitch.setChecked(true);
                    break;
                case ".png":
                case ".jpg":
                    UiHelper.setActivityImageDrawable(activityRef.get(), R.drawable.ic_file, holder.extIcon);
                    holder.signatureSwitch.setChecked(false);
                    break;
                default:
                    UiHelper.setActivityImageDrawable(activityRef.get(), R.drawable.ic_file, holder.extIcon);
                    holder.signatureSwitch.setChecked(false);
                    break;
            }
            // chosen was read before the default was applied, so even if that setChecked reports
            // back and records the default, the earlier choice is restored here; a user's toggle
            // therefore survives rebinding after scrolling or a delete.
            if (chosen != null) {
                holder.signatureSwitch.setChecked(chosen);
            }
            // Both tags give onClick the adapter position; they are rewritten on every bind, so
            // positions shifted by a delete are corrected once notifyDataSetChanged rebinds.
            holder.deleteButton.setTag(position);
            holder.itemLayout.setTag(position);
        }
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    @Override
    public void onCheckedChanged(SPSwitchView switchView, boolean isChecked) {
        int position = (Integer) switchView.getTag();
        attachments.get(position).setSignature(isChecked);
        // Keyed by identity, so two file models that compare equal still keep separate switch
        // states; entries stay in the map after their file is deleted.
        signatureChoice.put(attachments.get(position), isChecked);
        SPUploadFileBelneTec upload = (SPUploadFileBelneTec) host;
        SPUploadFileBelneTec.UploadCallback fileListener = upload.callback;
        // The signature tab gets the host's signed-PDF check together with the list held by the
        // host's adapter, which is this list when that adapter is this instance.
        boolean valid = upload.hasSignedPdf();
        ArrayList<FileTrackingWorkflowDocumentModel> files = upload.adapter.attachments;
        ((InfoRegisterBelneTecFragment) fileListener).updateSignatureTab(valid, files);
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        FileTrackingWorkflowDocumentModel file = attachments.get(position);
        switch (v.getId()) {
            // Row tap: the extension picks the viewer. Exactly ".pdf" opens the signature activity
            // with the path in the PATH_FILE_DOCUMENT extra, anything other than ".png" or ".jpg"
            // goes to CommonUtils.openFile, and those two image types go to an app chooser.
            // Comparisons are case-sensitive, so ".JPG" is sent to openFile.
            case R.id.layout_item: {
                Fragment fragment = (SPUploadFileBelneTec) host;
                if (file.getFileExt().equals(".pdf")) {
                    Intent intent = new Intent(fragment.getActivity(), ViewDocumentSignatureActivity.class);
                    intent.putExtra("PATH_FILE_DOCUMENT", file.getFilePath());
                    fragment.startActivity(intent);
                } else if (!file.getFileExt().equals(".png") && !file.getFileExt().equals(".jpg")) {
                    CommonUtils.openFile(file.getFilePath(), fragment.getActivity());
                } else {
                    // Images are opened through an app chooser
                    String filePath = file.getFilePath();
                    Activity activity = fragment.getActivity();
                    Intent intent = new Intent("android.intent.action.VIEW");
                    File imageFile = new File(filePath);
                    // The extension is read back from the file URI, e.g. a path ending in
                    // "photo.jpg" gives "jpg" and then the MIME type "image/jpeg";
                    // getFileExtensionFromUrl returns an empty string when it cannot find one.
                    String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(imageFile).toString());
                    String mimeTypeFromExtension = MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(fileExtensionFromUrl);
                    if (!fileExtensionFromUrl.equalsIgnoreCase("") && mimeTypeFromExtension != null) {
                        intent.setDataAndType(Uri.fromFile(imageFile), mimeTypeFromExtension);
                    } else {
                        intent.setDataAndType(Uri.fromFile(imageFile), "text/*");
                    }
                    // The chooser title is the localized prompt, a space and the extension, such
                    // as "<prompt> jpg".
                    activity.startActivity(Intent.createChooser(intent,
                            activity.getString(R.string.text_choose_application).concat(" ")
                                    .concat(fileExtensionFromUrl)));
                }
                break;
            }
            case R.id.img_delete: {
                SPUploadFileBelneTec upload = (SPUploadFileBelneTec) host;
                AttachmentAdapter adapter = upload.adapter;
                // ArrayList.remove(Object) drops the first element equal to this file, as judged
                // by the model's equals.
                adapter.attachments.remove(file);
                // Rebinds every remaining row so each gets its new position tag; rows after the
                // removed one shift down by one.
                adapter.notifyDataSetChanged();
                SPUploadFileBelneTec.UploadCallback fileListener = upload.callback;
                boolean valid = upload.hasSignedPdf();
                ArrayList<FileTrackingWorkflowDocumentModel> files = upload.adapter.attachments;
                ((InfoRegisterBelneTecFragment) fileListener).updateSignatureTab(valid, files);
                // Height is the remaining row count times the host's per-row height, e.g. 3 rows
                // at 56 give 168; an empty list gives 0.
                upload.setRecyclerHeight(upload.adapter.getItemCount() * upload.itemHeightDp);
                break;
            }
            default:
                break;
        }
    }

    public class AttachmentViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public ImageView deleteButton;
        public ImageView extIcon;
        public TextView nameText;
        public TextView dataText;
        public SPSwitchView signatureSwitch;

        public AttachmentViewHolder(View v) {
            super(v);
            deleteButton = v.findViewById(R.id.img_delete);
            nameText = v.findViewById(R.id.txt_name);
            dataText = v.findViewById(R.id.txt_data);
            extIcon = v.findViewById(R.id.img_ext);
            itemLayout = v.findViewById(R.id.layout_item);
            signatureSwitch = v.findViewById(R.id.swt_digital_signature);
        }
    }

    /**
     * Marker type with no methods; the handlers cast it to the concrete upload host to reach its
     * callback, adapter and sizing.
     */
    public interface UploadHost {
    }
}
