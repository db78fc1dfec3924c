/*
 * Builds and shows the overflow popup for one document row. The menu is inflated from resources,
 * item taps go to the adapter's DocumentMenuCallback, and MenuPopupHelper shows it with icons,
 * end-aligned to the tapped view. Menu items are then hidden according to the document at the
 * bound position.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.viewholder.RenviVelViewHolder;

public class DocumentMoreClickListener implements View.OnClickListener {

    public final RenviVelAdapter adapter;
    public final RenviVelViewHolder holder;
    public final int position;

    public DocumentMoreClickListener(RenviVelAdapter adapter, RenviVelViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        final PopupMenu popup = new PopupMenu(holder.itemView.getContext(), v);
        popup.getMenuInflater().inflate(R.menu.menu_digital_document, popup.getMenu());
        popup.setOnMenuItemClickListener(adapter.new DocumentMenuCallback(position, adapter.showMenu));
        final MenuPopupHelper popupHelper = new MenuPopupHelper(holder.itemView.getContext(), (MenuBuilder) popup.getMenu(), v, false, R.attr.popupMenuStyle, 0);
        popupHelper.setForceShowIcon(true);
        popupHelper.setGravity(Gravity.END);
        // tryShow returns false when the popup cannot be shown, and that case is turned into an
        // exception instead of silently showing nothing.
        if (!popupHelper.tryShow()) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
        // A document with no extension gets no history entry.
        if (TextUtils.isEmpty(adapter.documents.get(position).getExt())) {
            popup.getMenu().findItem(R.id.text_renvivel_mainlist_menu_xemlichsu)
                    .setVisible(false);
        }
        // Read-only documents lose the edit, delete and share entries and keep the rest.
        if (adapter.documents.get(position).isReadOnly()) {
            popup.getMenu().findItem(R.id.text_renvivel_mainlist_menu_sua).setVisible(false);
            popup.getMenu().findItem(R.id.text_renvivel_mainlist_menu_xoa).setVisible(false);
            popup.getMenu().findItem(R.id.text_renvivel_mainlist_menu_chiase).setVisible(false);
        }
    }
}
