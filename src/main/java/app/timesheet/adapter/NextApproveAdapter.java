/*
 * Shows approvers as rows with a name, an organisation name and an avatar. Each row is inflated
 * from ts_item_next_approve and filled from an ObjectDetailModel item through the base adapter's
 * bind path. The two-argument base constructor is used, so rows get no click handler.
 */
package app.timesheet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.leave_request.model.ObjectDetailModel;

import java.util.List;

import app.authorize.handler.RetrofitFactory;

public class NextApproveAdapter extends BaseItemAdapter {
    public NextApproveAdapter(List items, Context context) {
        super(items, context);
    }

    @Override
    public View createItemView(Context context, ViewGroup parent, int viewType) {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return li.inflate(R.layout.ts_item_next_approve, parent, false);
    }

    @Override
    public void bindItem(Object item, ItemViewHolder holder) {
        ObjectDetailModel model = (ObjectDetailModel) item;

        // getItem returns null for an out-of-range position, and such a row is left as inflated.
        if (model == null) return;

        TextView name = (TextView) holder.getRootView().findViewById(R.id.txt_name);
        TextView job = (TextView) holder.getRootView().findViewById(R.id.txt_job);

        name.setText(model.getName());
        job.setText(model.getOrgName());

        ImageView image = (ImageView) holder.getRootView().findViewById(R.id.image_avatar);

        // Loading is gated on a non-empty user ID, yet the picture comes from getImageUrl; without
        // an ID the recycled ImageView keeps whatever it last showed.
        if (model.getUserID() != null && model.getUserID().length() > 0) {
            RetrofitFactory.loadAvatar(this.context, model.getImageUrl(), image);
        }
    }
}
