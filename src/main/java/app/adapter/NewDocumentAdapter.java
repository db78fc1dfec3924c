/*
 * Binds RenviVel documents into cards that show the name, creation time and a file-type icon, with
 * swiping turned off and a fade-in played on each bind. Taps on the card's view-file area go to a
 * NewDocumentClickListener that holds this adapter and the row position and reads the public
 * listener field.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.digital_document.RenviVel;
import com.dravivo.sureportal.views.viewholder.NewDocumentHolder;

import java.util.ArrayList;

import app.document.types.DocumentExtension;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

public class NewDocumentAdapter extends RecyclerView.Adapter {

    public ArrayList<RenviVel> documents;
    /**
     * The constructor does not set this field, so it must be assigned from outside. While it is
     * null, NewDocumentClickListener ignores taps.
     */
    public NewDocumentListener listener;
    public Context context;

    public NewDocumentAdapter(Context context, ArrayList<RenviVel> documents) {
        this.documents = documents;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return documents.size() == 0 ? 0 : documents.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NewDocumentHolder holder = (NewDocumentHolder) viewHolder;
        RenviVel doc = documents.get(position);
        holder.tvSummary.setText(doc.getName());
        String time = CommonUtils.formatDateDmySeconds(doc.getCreated());
        holder.tvDocDate.setText(time);

        // The generic file icon is the fallback when the extension is empty or matches none of the
        // known types.
        int icon = R.drawable.ic_file_vector;
        // The trimmed extension must equal a DocumentExtension value exactly, so case counts and
        // only surrounding spaces are ignored. Word, Excel and PowerPoint each map both of their
        // listed formats to one icon.
        if (!TextUtils.isEmpty(doc.getExt())) {
            if (doc.getExt().trim().equals(DocumentExtension.PDF.getExtension())) {
                icon = R.drawable.ic_pdf;
            }
            if (doc.getExt().trim().equals(DocumentExtension.DOC.getExtension())) {
                icon = R.drawable.ic_word;
            }
            if (doc.getExt().trim().equals(DocumentExtension.DOCX.getExtension())) {
                icon = R.drawable.ic_word;
            }
            if (doc.getExt().trim().equals(DocumentExtension.XLS.getExtension())) {
                icon = R.drawable.ic_excel;
            }
            if (doc.getExt().trim().equals(DocumentExtension.XLSX.getExtension())) {
                icon = R.drawable.ic_excel;
            }
            if (doc.getExt().trim().equals(DocumentExtension.PPT.getExtension())) {
                icon = R.drawable.ic_ppt;
            }
            if (doc.getExt().trim().equals(DocumentExtension.PPTX.getExtension())) {
                icon = R.drawable.ic_ppt;
            }
            if (doc.getExt().trim().equals(DocumentExtension.TXT.getExtension())) {
                icon = R.drawable.ic_txt;
            }
            if (doc.getExt().trim().equals(DocumentExtension.PNG.getExtension())) {
                icon = R.drawable.ic_photo;
            }
        }
        holder.imgIcon.setImageResource(icon);
        // Swiping is disabled in both directions for these cards.
        holder.swipeLayout.setLeftSwipeEnabled(false);
        holder.swipeLayout.setRightSwipeEnabled(false);

        // The position is captured at bind time, and the listener looks up the document at that
        // index when tapped.
        holder.lnViewFile.setOnClickListener(new NewDocumentClickListener(this, position));

        // The fade-in is loaded and started on every bind, including when a recycled view is
        // rebound.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fadein);
        holder.itemView.startAnimation(animation);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = UiHelper.inflateView(viewGroup, R.layout.item_new_document, viewGroup, false);
        return new NewDocumentHolder(v);
    }

    /**
     * Marker interface with no methods. The click listener casts implementations to
     * RenviVelMainFragment.
     */
    public interface NewDocumentListener {
    }
}
