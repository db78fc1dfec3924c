/*
 * Shows a list of attached workflow documents, each row giving the file name, its size in kb and
 * an icon chosen by the file extension. The adapter itself is the click listener for every row's
 * delete icon and row body, and finds the clicked item through the position saved in the view's
 * tag at bind time. A delete click removes the item from the adapter held by the SPUploadFile
 * listener and rebinds all rows. A row click opens the file. `listener` must be set to an
 * SPUploadFile fragment before any click, or the casts fail.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewDocumentSignatureActivity;
import com.dravivo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.dravivo.sureportal.views.widgets.SPUploadFile;

import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AttachFileAdapter2 extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Held weakly so the list does not keep the activity alive; `get()` can return null once it is
     * gone, and that null is passed on to the icon helper unchecked.
     */
    public WeakReference<Activity> activityRef;
    public AttachFileListener listener;
    public ArrayList<FileTrackingWorkflowDocumentModel> files;

    public AttachFileAdapter2(ArrayList<FileTrackingWorkflowDocumentModel> files, Activity activityRef){
        this.files = files;
        this.activityRef = new WeakReference<>(activityRef);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = UiHelper.inflateView(parent, R.layout.item_attach_file, parent, false);
        AttachFileViewHolder viewHolder = new AttachFileViewHolder(v);
        // One shared listener serves every holder, so the clicked item is found from the view's
        // tag and id rather than from the holder.
        viewHolder.imgDelete.setOnClickListener(this);
        viewHolder.layoutItem.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AttachFileViewHolder viewItem = (AttachFileViewHolder) holder;
        FileTrackingWorkflowDocumentModel item = files.get(position);
        if(item != null){
            viewItem.txtName.setText(item.getFileName());
            // The size is shown as a suffix after the name, e.g. a size of "120" gives " ( 120
            // kb)".
            viewItem.txtData.setText(" ( ".concat(item.getFileSize()).concat(" kb)"));


            // A String switch is case-sensitive, so ".PDF" or ".JPG" fall to the default generic
            // icon, and a null extension throws NullPointerException.
            switch (item.getFileExt()) {
                case ".docx":
                    UiHelper.setActivityImageDrawable(activityRef.get(),R.drawable.ic_word,viewItem.imgExt);
                    break;
                case ".pdf":
                    UiHelper.setActivityImageDrawable(activityRef.get(),R.drawable.ic_pdf, viewItem.imgExt);
                    break;
                case ".doc":
                    UiHelper.setActivityImageDrawable(activityRef.get(),R.drawable.ic_word,viewItem.imgExt);
                    break;
                case ".xls":
                    UiHelper.setActivityImageDrawable(activityRef.get(),R.drawable.ic_excel,viewItem.imgExt);
                    break;
                case ".png":
                    UiHelper.setActivityImageDrawable(activityRef.get(),R.drawable.ic_file,viewItem.imgExt);
                    break;
                case ".xlsx":
                    UiHelper.setActivityImageDrawable(activityRef.get(),R.drawable.ic_excel,viewItem.imgExt);
                    break;
                case ".jpg":
                    UiHelper.setActivityImageDrawable(activityRef.get(),R.drawable.ic_file,viewItem.imgExt);
                    break;
                default:
                    UiHelper.setActivityImageDrawable(activityRef.get(),R.drawable.ic_file,viewItem.imgExt);
                    break;
            }
            // Tags are refreshed on every bind, so a recycled holder always carries the position
            // of the item it now shows.
            viewItem.imgDelete.setTag(position);
            viewItem.layoutItem.setTag(position);

        }
    }

    public class AttachFileViewHolder  extends RecyclerView.ViewHolder{
        public TextView txtName, txtData;
        public ImageView imgExt, imgDelete;
        public LinearLayout layoutItem;

        public AttachFileViewHolder(View itemView) {
            super(itemView);
            imgDelete = itemView.findViewById(R.id.img_delete);
            txtName = itemView.findViewById(R.id.txt_name);
            txtData = itemView.findViewById(R.id.txt_data);
            imgExt = itemView.findViewById(R.id.img_ext);
            layoutItem = itemView.findViewById(R.id.layout_item);
        }

    }

    @Override
    public void onClick(View view) {
        // The tag is the Integer stored during binding, unboxed here; clicks are only valid on
        // views that have been bound.
        int position = (int) view.getTag();
        FileTrackingWorkflowDocumentModel model = files.get(position);
        int id = view.getId();
        if (id == R.id.img_delete) {
            // Deletion acts on the adapter owned by the SPUploadFile fragment, and the model is
            // removed by object equality rather than by index.
            AttachFileAdapter2 adapter = ((SPUploadFile) listener).adapter;
            adapter.files.remove(model);
            // A full refresh rebinds every row so the position tags match the shrunk list, e.g.
            // after removing index 1 of 3, the old index 2 is rebound with tag 1.
            adapter.notifyDataSetChanged();
        } else if (id == R.id.layout_item) {
            Fragment fragment = (SPUploadFile) listener;
            // pdf files open in the in-app viewer, others are handed to the system
            if (model.getFileExt().equals(".pdf")) {
                Intent intent = new Intent(fragment.getActivity(), ViewDocumentSignatureActivity.class);
                intent.putExtra("PATH_FILE_DOCUMENT", model.getFilePath());
                fragment.startActivity(intent);
            } else {
                CommonUtils.openFile(model.getFilePath(), fragment.getActivity());
            }
        }
    }

    public interface AttachFileListener{

    }
}
