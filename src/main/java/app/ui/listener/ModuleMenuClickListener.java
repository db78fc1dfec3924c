/*
 * Passes a tap on a home module menu entry to the adapter's OnMenuItemClickListener, along with
 * the TreeMenuItem, item list and label captured at construction.
 */
package app.ui.listener;

import android.view.View;

import com.dravivo.sureportal.models.home.TreeMenuItem;
import com.dravivo.sureportal.views.viewholder.ModuleMenuHomeViewHolder;

import java.util.List;

import app.adapter.ModuleMenuAdapter;

public class ModuleMenuClickListener implements View.OnClickListener {
    public final ModuleMenuAdapter.OnMenuItemClickListener listener;
    public final TreeMenuItem menuItem;
    /**
     * A raw List, so no element type is enforced here and the listener receives it as given.
     */
    public final List items;
    public final String label;

    public ModuleMenuClickListener(ModuleMenuHomeViewHolder holder, ModuleMenuAdapter.OnMenuItemClickListener listener, TreeMenuItem menuItem, List items, String label) {
        this.listener = listener;
        this.menuItem = menuItem;
        this.items = items;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        // There is no null check, so a null listener throws when the entry is tapped.
        listener.onMenuItemClick(menuItem, items, label);
    }
}
