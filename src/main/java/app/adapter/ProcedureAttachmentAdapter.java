/*
 * Adapts a list of procedure attachments to RecyclerView rows. Each row shows the file name, an
 * icon chosen by extension, and a status tag whose text and tint depend on whether the attachment
 * has signing positions. Row clicks go to a ProcedureContentClickListener, which is built with the
 * holder, the adapter's OnAttachmentClickListener and the row position.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.ProcedureContentClickListener;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachment;
import com.dravivo.sureportal.views.viewholder.ProcedureContentViewHolder;

import java.util.ArrayList;

public class ProcedureAttachmentAdapter extends RecyclerView.Adapter {

    /**
     * Rows map to this list by index. It must be non-null, because getItemCount calls size() on
     * it.
     */
    public ArrayList<ProcedureAttachment> attachments;

    public Context context;
    public OnAttachmentClickListener listener;

    /**
     * Callback that takes a row position. The adapter never calls it itself; it only passes it to
     * each row's click listener.
     */
    public interface OnAttachmentClickListener {
        void onItemClick(int position);
    }

    public ProcedureAttachmentAdapter(Context context, ArrayList<ProcedureAttachment> attachments, OnAttachmentClickListener listener) {
        this.context = context;
        this.attachments = attachments;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (this.attachments.size() == 0) {
            return 0;
        }
        return attachments.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ProcedureContentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_procedure_content, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int pos = position;
        ProcedureContentViewHolder holders = (ProcedureContentViewHolder) holder;
        final ProcedureAttachment attachment = attachments.get(position);

        final OnAttachmentClickListener onItemClick = listener;

        final Context context = this.context;
        holders.tvContentFiles.setText(attachment.getName());
        // An icon is set only when the extension exactly matches ".pdf" or ".docx",
        // case-sensitive. getExt() must not return null, or equals throws NullPointerException.
        if (attachment.getExt().equals(".pdf")) {
            com.bumptech.glide.Glide.with(holders.itemView.getContext()).load(R.drawable.ic_pdf).into(holders.imgIcon);
        }
        if (attachment.getExt().equals(".docx")) {
            com.bumptech.glide.Glide.with(holders.itemView.getContext()).load(R.drawable.ic_file).into(holders.imgIcon);
        }
        // The drawable resource is loaded again on each bind and tinted with SRC_IN, which keeps
        // its shape but replaces its colour. An attachment with at least one signing position gets
        // the first label on #c2c2c2. An empty positions list gets the second label on #08C792.
        Drawable drawable = context.getResources().getDrawable(R.drawable.bg_status_file_digital_signature);
        if(attachment.getProcedureAttachmentSigningPositions().size() >0){
            holders.txtSignature.setText("File gốc");
            drawable.setColorFilter(Color.parseColor("#c2c2c2"), PorterDuff.Mode.SRC_IN);
            holders.txtSignature.setBackground(drawable);

        } else {
            holders.txtSignature.setText("Ký số");
            drawable.setColorFilter(Color.parseColor("#08C792"), PorterDuff.Mode.SRC_IN);
            holders.txtSignature.setBackground(drawable);
        }

        holders.itemView.setOnClickListener(new ProcedureContentClickListener(holders, onItemClick, pos));


    }
}
