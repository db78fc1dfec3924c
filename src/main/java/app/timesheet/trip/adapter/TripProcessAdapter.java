/*
 * Binds TripProcessModel entries into ts_item_leave_process rows. Each row shows who acted (name,
 * job title, avatar), their note as HTML, the created date and the action taken. The status view
 * carries the action name, while its background colour follows the trip status code. No click
 * listener is passed to the base class.
 */
package app.timesheet.trip.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripProcessModel;

import java.util.List;

import app.authorize.handler.RetrofitFactory;
import app.timesheet.adapter.BaseItemAdapter;
import app.ui.helpers.UiHelper;

public class TripProcessAdapter extends BaseItemAdapter {
    public TripProcessAdapter(List items, Context context) {
        super(items, context);
    }

    @Override
    public void bindItem(final Object obj, ItemViewHolder holder) {

        // Cast from the raw type; a null item is skipped and leaves the row as it was last bound.
        TripProcessModel item = (TripProcessModel) obj;

        if(item != null) {
            final TextView txtJob = (TextView) holder.findView(R.id.txt_job);
            final TextView txtName = (TextView) holder.findView(R.id.txt_name);
            final TextView tvComment = (TextView) holder.findView(R.id.tv_comment);
            final TextView tvStatus = (TextView) holder.findView(R.id.tv_status);
            final TextView tvCreateDate = (TextView) holder.findView(R.id.tv_create_date);
            final TextView tvSla = (TextView) holder.findView(R.id.tv_sla);

            final ImageView imageView = (ImageView) holder.findView(R.id.image_avatar);

            // The note goes through Html.fromHtml, so tags in it are rendered rather than shown as
            // text.
            tvComment.setText(Html.fromHtml(item.getNote()));
            txtJob.setText(item.getJobTiTle());
            txtName.setText(item.getFullName());

            RetrofitFactory.loadAvatar(context,item.getImageUrl(),imageView);

            // The SLA view is always cleared and hidden for these rows.
            tvSla.setText("");
            tvSla.setVisibility(View.GONE);

            // The status view shows the action, and is hidden when there is none.
            if (item.getTSAction() != null) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(item.getTSAction().getName());
            } else {
                tvStatus.setVisibility(View.GONE);
            }

            tvCreateDate.setText(item.getCreatedDateText());

            // The status and its code are checked for null first; codes other than the five listed
            // leave the background untouched.
            if (item.getTSTripStatus() != null && item.getTSTripStatus().getCode() != null) {
                switch (item.getTSTripStatus().getCode()) {
                    case "WF-Pending":
                    case "WF-Save":
                        UiHelper.setBackgroundFromResource(context,R.drawable.btn_circle_yellow, tvStatus);
                        break;
                    case "WF-Cancel":
                    case "WF-Reject":
                        UiHelper.setBackgroundFromResource(context,R.drawable.btn_circle_red, tvStatus);
                        break;
                    case "WF-End":
                        UiHelper.setBackgroundFromResource(context,R.drawable.btn_circle_green, tvStatus);
                        break;
                }
            }
        }
    }

    @Override
    public View createItemView(Context context, ViewGroup fromId, int resId) {
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View row = layoutInflater.inflate(R.layout.ts_item_leave_process, fromId, false);
        return row;
    }

}
