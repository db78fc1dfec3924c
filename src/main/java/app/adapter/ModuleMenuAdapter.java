/*
 * Binds a list of TreeMenuItem tiles to a RecyclerView, each showing an upper-cased name, a count
 * and a tinted background. The tint depends on the module type and the item's code. In the
 * "BusinessWorkflow" and "Document" modules, listed codes get fixed colours and other codes cycle
 * by position modulo five. Every "Task" item cycles by position, and any other module uses
 * colorModuleMenu2. A tap goes to a ModuleMenuClickListener built at bind time, which carries the
 * holder, the callback, the item, the sub-item list and the module type.
 */
package app.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.home.TreeMenuItem;
import com.dravivo.sureportal.views.viewholder.ModuleMenuHomeViewHolder;

import app.ui.listener.ModuleMenuClickListener;

import java.util.List;

public class ModuleMenuAdapter extends RecyclerView.Adapter {

    /**
     * Top-level tiles, one per row; null is treated as an empty list.
     */
    public List<TreeMenuItem> items;
    /**
     * Not displayed here; it is passed unchanged to every tile's click listener.
     */
    public List<TreeMenuItem> subItems;
    public Context context;
    public String moduleType;
    /**
     * Read at bind time, so it must be assigned before rows are bound; rows already bound keep the
     * callback they captured.
     */
    public OnMenuItemClickListener onItemClick;

    public interface OnMenuItemClickListener {
        void onMenuItemClick(TreeMenuItem item, List<TreeMenuItem> items, String moduleType);
    }

    public ModuleMenuAdapter(Context context, List<TreeMenuItem> items, String moduleType, List<TreeMenuItem> subItems) {
        this.items = items;
        this.context = context;
        this.moduleType = moduleType;
        this.subItems = subItems;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ModuleMenuHomeViewHolder menuHolder = (ModuleMenuHomeViewHolder) holder;

        TreeMenuItem item = items.get(position);

        Context ctx = context;
        List<TreeMenuItem> subList = subItems;
        String itemType = item.getCode();
        String type = moduleType;
        // Default tint, kept when an inner switch matches no case.
        int color = R.color.colorModuleMenu2;


        switch (type) {
            case "BusinessWorkflow":
                switch (itemType) {
                    case "WaitingProcessing":
                        color = R.color.colorModuleMenu2;
                        break;
                    case "Processing":
                        color = R.color.colorModuleMenu3;
                        break;
                    case "status:Processing;filterStatus:Before":
                        color = R.color.colorModuleMenu4;
                        break;
                    case "Returned":
                        color = R.color.colorModuleMenu5;
                        break;
                    case "Rejected":
                        color = R.color.colorModuleMenu1;
                        break;
                    default:
                        // Codes not listed above fall back to a position-based tint; for example,
                        // position 8 gives 8 % 5 = 3 and so colorModuleMenu3.
                        switch (position % 5) {
                            case 0:
                                color = R.color.colorModuleMenu6;
                                break;
                            case 1:
                                color = R.color.colorModuleMenu5;
                                break;
                            case 2:
                                color = R.color.colorModuleMenu4;
                                break;
                            case 3:
                                color = R.color.colorModuleMenu3;
                                break;
                            case 4:
                                color = R.color.colorModuleMenu2;
                                break;
                            case 5:
                                color = R.color.colorModuleMenu1;
                                break;
                        }

                }
                break;
            case "Task":
                // Task items are tinted by position only; for example, position 7 gives 7 % 5 = 2
                // and so colorModuleMenu1.
                switch (position % 5) {
                    case 0:
                        color = R.color.colorModuleMenu5;
                        break;
                    case 1:
                        color = R.color.colorModuleMenu3;
                        break;
                    case 2:
                        color = R.color.colorModuleMenu1;
                        break;
                    case 3:
                        color = R.color.colorModuleMenu2;
                        break;
                    case 4:
                        color = R.color.colorModuleMenu4;
                        break;
                    case 5:
                        color = R.color.colorModuleMenu6;
                        break;
                }
                break;
            case "Document":

                switch (itemType) {
                    case "CVHT_MOI":
                        color = R.color.colorModuleMenu2;
                        break;
                    case "CVHT_DANGXULY":
                        color = R.color.colorModuleMenu3;
                        break;
                    case "CVHT_CANCHOYKIEN":
                        color = R.color.colorModuleMenu4;
                        break;
                    default:
                        // Unlisted document codes also cycle by position; for example, position 4
                        // gives colorModuleMenu5.
                        switch (position % 5) {
                            case 0:
                                color = R.color.colorModuleMenu1;
                                break;
                            case 1:
                                color = R.color.colorModuleMenu2;
                                break;
                            case 2:
                                color = R.color.colorModuleMenu3;
                                break;
                            case 3:
                                color = R.color.colorModuleMenu4;
                                break;
                            case 4:
                                color = R.color.colorModuleMenu5;
                                break;
                            case 5:
                                color = R.color.colorModuleMenu6;
                                break;
                        }
                }
                break;

            default:
                color = R.color.colorModuleMenu2;
                break;
        }


        final OnMenuItemClickListener listener = onItemClick;
        // Upper-casing uses the default locale, and the result is then trimmed.
        menuHolder.textViewName.setText(item.getName().toUpperCase().trim());
        menuHolder.textViewCount.setText(String.valueOf(item.getCount()));
        Drawable drawable = context.getResources().getDrawable(R.drawable.bg_module_menu);
        // SRC_IN keeps the background shape's outline and replaces its colour with the chosen
        // tint.
        drawable.setColorFilter(ctx.getResources().getColor(color), PorterDuff.Mode.SRC_IN);
        menuHolder.layoutBackground.setBackground(drawable);
        // A new listener is created on each bind, so a rebound tile always reports its current
        // item.
        menuHolder.layoutBackground.setOnClickListener(new ModuleMenuClickListener(menuHolder, listener, item, subList, moduleType));


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_module_menu_home, parent, false);
        return new ModuleMenuHomeViewHolder(v);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the position index itself.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView reuses a holder only for the
        // same position.
        return position;
    }

}
