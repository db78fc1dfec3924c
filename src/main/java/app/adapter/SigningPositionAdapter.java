/*
 * Lists the signing positions of one document, each row showing the signer's name, the shared
 * document name, the page number, and icons for signature, stamp and info. The listener and the
 * document name are fixed at construction. Each bind attaches a new ActivityItemClickListener
 * built from this adapter and the row's position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachmentSigningPosition;
import com.dravivo.sureportal.views.viewholder.AreaSignatureViewHolder;

import java.util.ArrayList;

public class SigningPositionAdapter extends RecyclerView.Adapter {
    public ArrayList<ProcedureAttachmentSigningPosition> items;
    public Context context;
    public SigningPositionListener listener;
    public String documentName;

    public interface SigningPositionListener {

    }

    public SigningPositionAdapter(Context context, ArrayList<ProcedureAttachmentSigningPosition> items, SigningPositionListener listener, String documentName) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.documentName = documentName;
    }

    @Override
    public int getItemCount() {
        if (items.size() == 0) return 0;
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AreaSignatureViewHolder viewHolder = (AreaSignatureViewHolder) holder;
        ProcedureAttachmentSigningPosition model = items.get(position);
        String documentName = this.documentName;
        viewHolder.tvName.setText(model.getSignerName());
        viewHolder.tvNameFile.setText(documentName);
        // Concatenating with "" turns the page number into text, e.g. page 3 shows "3"; a raw int
        // passed to setText would be taken as a string resource ID instead.
        viewHolder.tvPageNumber.setText("" + model.getPageNumber());
        // Each flag hides its icon with GONE rather than INVISIBLE, so the remaining icons close
        // up the space.
        viewHolder.imgSignature.setVisibility(model.isHasSignature() ? View.VISIBLE : View.GONE);
        viewHolder.imgStamp.setVisibility(model.isHasStamp() ? View.VISIBLE : View.GONE);
        viewHolder.imgInfo.setVisibility(model.isHasInfo() ? View.VISIBLE : View.GONE);
        // A fresh listener on each bind keeps the position in step with the recycled holder.
        viewHolder.itemView.setOnClickListener(new ActivityItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's.
        return new AreaSignatureViewHolder(
                LayoutInflater.from(context).inflate(
                        R.layout.item_signature_area,
                        parent,
                        false
                )
        );
    }
}
