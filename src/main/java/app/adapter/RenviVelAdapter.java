/*
 * Binds RenviVel documents into list rows with name, author, creation time and a type icon, and
 * can highlight a search keyword. showMenu picks one of two row layouts and is passed along with
 * every action. Row taps go through DocumentItemClickListener. The more button goes through
 * DocumentMoreClickListener, whose popup sends chosen items back through DocumentMenuCallback to
 * the shared DocumentActionListener. Both click listeners read documents, listener and showMenu
 * directly from this adapter.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.digital_document.RenviVel;
import com.dravivo.sureportal.views.viewholder.RenviVelViewHolder;

import java.util.ArrayList;

import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.TextHighlighter;

public class RenviVelAdapter extends RecyclerView.Adapter {

    public ArrayList<RenviVel> documents;
    public DocumentActionListener listener;
    /**
     * This is the keyword to highlight, and null or empty turns highlighting off. Only the second
     * constructor sets it.
     */
    public String searchText;
    /**
     * This flag chooses the row layout in onCreateViewHolder, controls the divider line, and is
     * passed to every listener call as its second argument.
     */
    public boolean showMenu;

    public RenviVelAdapter(Context context, ArrayList<RenviVel> documents, DocumentActionListener listener, boolean showMenu) {
        this.documents = documents;
        this.listener = listener;
        this.showMenu = showMenu;
    }

    public RenviVelAdapter(Context context, ArrayList<RenviVel> documents, DocumentActionListener listener, boolean showMenu, String searchText) {
        this.documents = documents;
        this.listener = listener;
        this.showMenu = showMenu;
        this.searchText = searchText;
    }

    @Override
    public int getItemCount() {
        return documents.size() == 0 ? 0 : documents.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        RenviVelViewHolder holder = (RenviVelViewHolder) viewHolder;
        RenviVel doc = documents.get(position);
        String keyword = searchText;
        String name = doc.getName();
        holder.tvName.setText(name);
        holder.tvAuthor.setText(doc.getAuthor());
        String time = CommonUtils.formatDateDmySeconds(doc.getCreated());
        holder.tvDate.setText(time);
        // The name view highlights the keyword itself. The author view is highlighted through a
        // TextHighlighter that uses its default matcher.
        if (!TextUtils.isEmpty(keyword)) {
            holder.tvName.setTextHightLight(keyword);
            TextHighlighter highlighter = new TextHighlighter();
            // yellow highlight with red text
            highlighter.setBackgroundColor(Color.parseColor("#FFFF00"));
            highlighter.setForegroundColor(Color.RED);
            highlighter.addView(holder.tvAuthor);
            highlighter.highlight(keyword, TextHighlighter.defaultMatcher);
        }

        if (!TextUtils.isEmpty(doc.getExt())) {
            // Clearing the image first means a recycled row shows no stale icon when none of the
            // checks below match. Each matching check overwrites the image, so the last match
            // wins.
            holder.imgThumb.setImageDrawable(null);
            if (UiHelper.hasExtension(doc, ".pdf")) {
                holder.imgThumb.setImageResource(R.drawable.ic_pdf);
            }
            if (UiHelper.hasExtension(doc, ".docx")) {
                holder.imgThumb.setImageResource(R.drawable.ic_word);
            }
            if (UiHelper.hasExtension(doc, ".doc")) {
                holder.imgThumb.setImageResource(R.drawable.ic_word);
            }
            if (UiHelper.hasExtension(doc, ".xlsx")) {
                holder.imgThumb.setImageResource(R.drawable.ic_excel);
            }
            if (UiHelper.hasExtension(doc, ".xls")) {
                holder.imgThumb.setImageResource(R.drawable.ic_excel);
            }
            if (UiHelper.hasExtension(doc, ".pptx")) {
                holder.imgThumb.setImageResource(R.drawable.ic_ppt);
            }
            if (UiHelper.hasExtension(doc, ".ppt")) {
                holder.imgThumb.setImageResource(R.drawable.ic_ppt);
            }
            if (UiHelper.hasExtension(doc, ".txt")) {
                holder.imgThumb.setImageResource(R.drawable.ic_txt);
            }
            if (UiHelper.hasExtension(doc, ".png")) {
                holder.imgThumb.setImageResource(R.drawable.ic_photo);
            }
            if (UiHelper.hasExtension(doc, ".jpg")) {
                holder.imgThumb.setImageResource(R.drawable.ic_photo);
            }
        } else {
            // A document without an extension is shown as a folder.
            holder.imgThumb.setImageResource(R.drawable.ic_folder);
        }

        // Both listeners capture the bound position and read the document at that index when they
        // fire.
        holder.itemView.setOnClickListener(new DocumentItemClickListener(this, position));

        holder.imgMore.setOnClickListener(new DocumentMoreClickListener(this, holder, position));

        // In the list layout the divider is hidden under the last row and shown under the others.
        // For example, with 5 documents only position 4 loses it.
        if (!showMenu) {
            holder.viewLine.setVisibility(position == documents.size() - 1 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The layout is fixed per holder from showMenu when the holder is created, so holders
        // created earlier keep theirs.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(showMenu ? R.layout.item_digital_document_menu : R.layout.item_digital_document_list, viewGroup, false);
        return new RenviVelViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        RenviVelViewHolder holder = (RenviVelViewHolder) viewHolder;
        // Each row requests focus when it is attached to the window.
        holder.itemView.requestFocus();
    }

    /**
     * These are callbacks for document actions, and each one receives the adapter's showMenu flag
     * as its second argument.
     */
    public interface DocumentActionListener {

        void onEdit(RenviVel item, boolean isReadOnly);

        void onDelete(RenviVel item, boolean isReadOnly);

        void onShare(RenviVel item, boolean isReadOnly);

        void onItemClick(RenviVel item, boolean isReadOnly);

        void onViewHistory(RenviVel item, boolean isReadOnly);

        void onOpen(RenviVel item, boolean isReadOnly);
    }

    /**
     * Maps popup menu ids to listener calls for the document at position. flag is the showMenu
     * value handed over by DocumentMoreClickListener.
     */
    public class DocumentMenuCallback implements PopupMenu.OnMenuItemClickListener {

        public int position;
        public boolean flag;

        public DocumentMenuCallback(int position, boolean flag) {
            this.position = position;
            this.flag = flag;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.text_renvivel_mainlist_menu_mo:
                    listener.onOpen(documents.get(position), flag);
                    break;
                case R.id.text_renvivel_mainlist_menu_xoa:
                    listener.onDelete(documents.get(position), flag);
                    break;
                case R.id.text_renvivel_mainlist_menu_chiase:
                    listener.onShare(documents.get(position), flag);
                    break;
                case R.id.text_renvivel_mainlist_menu_sua:
                    listener.onEdit(documents.get(position), flag);
                    break;
                case R.id.text_renvivel_mainlist_menu_xemlichsu:
                    listener.onViewHistory(documents.get(position), flag);
                    break;
                // The phieutrinh id is matched but triggers no action.
                case R.id.text_renvivel_mainlist_menu_phieutrinh:
                    break;
            }
            // Returning false reports the click to PopupMenu as not consumed.
            return false;
        }
    }
}
