/*
 * Shows WorkflowStationeryParseModel rows in two layouts chosen by isParent. Parent rows are
 * inflated as workflow rows and filled with time, sort order and assignee text. Other rows are
 * inflated from the task layout into a plain ButterKnifeViewHolder and get no data from the model.
 */
package app.adapter;

import app.ui.helpers.UiHelper;
import app.ui.listener.ButterKnifeViewHolder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.stationery.WorkflowStationeryParseModel;
import com.dravivo.sureportal.views.viewholder.StationeryWorkflowParentViewHolder;

import java.util.ArrayList;
import java.util.Objects;

public class StationeryWorkflowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * The caller's list is kept by reference, and a null list shows as empty.
     */
    public ArrayList<WorkflowStationeryParseModel> items;

    public StationeryWorkflowAdapter(Context context, ArrayList<WorkflowStationeryParseModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Code 0 must match the parent layout branch in onCreateViewHolder. Any other value
        // selects the task layout.
        return items.get(position).isParent() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkflowStationeryParseModel item = items.get(position);
        if (holder instanceof StationeryWorkflowParentViewHolder) {
            StationeryWorkflowParentViewHolder viewHolder = (StationeryWorkflowParentViewHolder) holder;
            // concat is called on getTime, so a null time throws here. A fixed suffix is appended
            // to the time text.
            viewHolder.textViewTime.setText(item.getTime().concat(" gi\u1edd"));
            viewHolder.textViewSort.setText(item.getSortrOder());
            // Every ";#" separator in the assignee text is replaced with a dot, so "A;#B;#C"
            // becomes "A.B.C".
            viewHolder.textViewName.setText(item.getAssign().replace(";#", "."));
        }

        // Task rows only reach this check, and nothing from the item is written to them.
        if (holder instanceof ButterKnifeViewHolder) {
            Objects.requireNonNull((ButterKnifeViewHolder) holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new StationeryWorkflowParentViewHolder(
                    UiHelper.inflateView(parent, R.layout.item_stationery_workflow, parent, false));
        }
        return new ButterKnifeViewHolder(
                UiHelper.inflateView(parent, R.layout.item_stationery_task, parent, false));
    }

}
