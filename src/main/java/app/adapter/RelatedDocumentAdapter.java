/*
 * Shows related documents as a plain RecyclerView list, each row displaying the target document's
 * serial number in the single TextView held by the inner view holder. The documents list must not
 * be null, since getItemCount reads its size directly.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.document.RelatedDocumentModel;

import app.ui.helpers.UiHelper;

import java.lang.ref.WeakReference;
import java.util.List;

public class RelatedDocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<RelatedDocumentModel> documents;

    public RelatedDocumentAdapter(List<RelatedDocumentModel> documents, Activity activity) {
        this.documents = documents;
        new WeakReference<>(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = UiHelper.inflate(parent, R.layout.item_relate_doc, parent, false);

        return new RelatedDocumentViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RelatedDocumentViewHolder viewHolder = (RelatedDocumentViewHolder) holder;
        RelatedDocumentModel documentModel = documents.get(position);
        // A null entry leaves the recycled row's text as it was.
        if (documentModel != null) {
            viewHolder.textViewNumber.setText(documentModel.getToDocSerialNumber());
        }
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter; the TextView is
     * looked up once per inflated row.
     */
    public class RelatedDocumentViewHolder extends RecyclerView.ViewHolder {

        public TextView textViewNumber;

        public RelatedDocumentViewHolder(View itemView) {
            super(itemView);
            textViewNumber = (TextView) itemView.findViewById(R.id.txt_relate_doc);
        }
    }

}
