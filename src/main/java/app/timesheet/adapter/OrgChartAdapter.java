/*
 * Renders org-chart nodes, each row showing a name, a company or department icon, a nested list of
 * the node's users and an options button. Every click ends at the one itemClickListener passed in.
 * Row taps, only on nodes with children, go through OrgChartViewClickListener. Menu picks go
 * through OrgChartPopupClickListener. User taps in the nested list go through UserSelectListener,
 * which wraps the user as an OrgChartModel.
 */
package app.timesheet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.common.model.OrgChartModel;

import java.util.List;

public class OrgChartAdapter extends BaseItemAdapter {
    /**
     * Same object as the base clickListener, kept here typed so the helper listeners can pass an
     * OrgChartModel to it.
     */
    public ItemClickListener<OrgChartModel> itemClickListener;

    public OrgChartAdapter(List items, Context context, ItemClickListener itemClickListener) {
        super(items, context, itemClickListener);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public View createItemView(Context context, ViewGroup parent, int viewType) {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return li.inflate(R.layout.ts_item_org_chart, parent, false);
    }

    @Override
    public void bindItem(Object item, ItemViewHolder holder) {
        OrgChartModel model = (OrgChartModel) item;

        if (model == null) return;

        TextView name = (TextView) holder.getRootView().findViewById(R.id.txt_name);
        ImageButton popupButton = (ImageButton) holder.getRootView().findViewById(R.id.btn_option);
        ImageView image = (ImageView) holder.getRootView().findViewById(R.id.image_avatar);

        name.setText(model.getName());

        RecyclerView recyclerView = (RecyclerView) holder.getRootView().findViewById(R.id.recyclerViewUser);
        // A fresh layout manager and nested adapter are set on every bind, so a recycled row never
        // shows another node's users; a null users list clears it.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        if (model.getUsers() != null) {
            recyclerView.setAdapter(new UserListAdapter(model.getUsers(), this.context, new UserSelectListener(this)));
        } else {
            recyclerView.setAdapter(null);
        }

        // Code CT gets the company icon and any other non-null code the department icon; a null
        // code leaves the recycled image as it was.
        if (model.getDepartmentTypeCode() != null) {
            switch (model.getDepartmentTypeCode()) {
                case "CT":
                    image.setImageDrawable(this.context.getDrawable(R.drawable.ic_company));
                    break;

                default:
                    image.setImageDrawable(this.context.getDrawable(R.drawable.ic_department));
                    break;
            }
        }

        // The listener is cleared when the node has no children, so a recycled row cannot open a
        // leaf node.
        if(model.isHasChildNode()){
            holder.getRootView().setOnClickListener(new OrgChartViewClickListener(this, model));
        } else {
            holder.getRootView().setOnClickListener(null);
        }

        popupButton.setOnClickListener(new OrgChartPopupClickListener(this, model, name));
    }
}
