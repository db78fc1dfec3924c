/*
 * Shows a list of signatures. Each row has a name, plus a signature image and a stamp image that
 * Glide loads from the server name joined to each file name. Row creation inflates item_signature
 * into the holder type that binding casts back to. Binding also attaches a
 * DigitalSignatureClickListener that holds the adapter and the row position, so a chosen row is
 * handled outside this adapter through its public listener field.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.digital_procedure.BelneTecSignature;
import com.dravivo.sureportal.views.viewholder.BelneTecSignatureViewHolder;

import app.prefs.PrefsHelper;

import java.util.ArrayList;

public class DigitalSignatureAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<BelneTecSignature> signatures;
    public DigitalSignatureListener listener;

    public DigitalSignatureAdapter(Context context, ArrayList<BelneTecSignature> signatures, DigitalSignatureListener listener) {
        this.context = context;
        this.signatures = signatures;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list yields zero rows and the list itself
        // must be non-null.
        return this.signatures.size() == 0 ? 0 : this.signatures.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BelneTecSignatureViewHolder viewHolder = (BelneTecSignatureViewHolder) holder;
        BelneTecSignature signature = this.signatures.get(position);
        // A null entry still gets a click listener below, but its name and images are not set, so
        // the recycled holder keeps whatever it showed before.
        if (signature != null) {
            viewHolder.tvName.setText(signature.getName());
            com.bumptech.glide.Glide.with(context).load(PrefsHelper.getServerName().concat(signature.getSignatureImageFileName())).into(viewHolder.imgSignature);
            com.bumptech.glide.Glide.with(context).load(PrefsHelper.getServerName().concat(signature.getStampImageFileName())).into(viewHolder.imgStamp);
        }
        // The position is captured when the row binds, so the listener reports the index the row
        // had at that moment.
        viewHolder.itemView.setOnClickListener(new DigitalSignatureClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BelneTecSignatureViewHolder vh = new BelneTecSignatureViewHolder(LayoutInflater.from(context).inflate(R.layout.item_signature, parent, false));
        return vh;
    }

    public interface DigitalSignatureListener {

    }
}
