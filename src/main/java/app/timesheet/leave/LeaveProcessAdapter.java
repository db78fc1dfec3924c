/*
 * Binds approval history entries into list rows. Each entry shows the note (rendered as HTML), the
 * acting user's name, job title and round avatar, the action name as a status badge, and the
 * creation time. The badge color comes from the request's workflow status code. Rows are inflated
 * from ts_item_leave_process, and the SLA field is always hidden.
 */
package app.timesheet.leave;

import app.timesheet.adapter.BaseItemAdapter;
import app.ui.helpers.UiHelper;
import app.util.CircleTransformation;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.common.model.UserModel;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveProcessModel;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class LeaveProcessAdapter extends BaseItemAdapter<Object> {

    public LeaveProcessAdapter(List items, Context context) {
        super(items, context);
    }

    @Override
    public void bindItem(Object item, ItemViewHolder holder) {
        // Items are stored as Object but must be LeaveProcessModel. Any other type throws
        // ClassCastException here.
        LeaveProcessModel model = (LeaveProcessModel) item;
        if (model != null) {
            TextView txtJob = (TextView) holder.findView(R.id.txt_job);
            TextView txtName = (TextView) holder.findView(R.id.txt_name);
            TextView txtComment = (TextView) holder.findView(R.id.tv_comment);
            TextView txtStatus = (TextView) holder.findView(R.id.tv_status);
            TextView txtCreateDate = (TextView) holder.findView(R.id.tv_create_date);
            TextView txtSla = (TextView) holder.findView(R.id.tv_sla);

            ImageView imvAvatar = (ImageView) holder.findView(R.id.image_avatar);

            // The note goes through Html.fromHtml, so markup in it is rendered rather than shown
            // as text.
            txtComment.setText(Html.fromHtml(model.getNote()));

            txtSla.setVisibility(View.GONE);

            UserModel user = model.getUser();

            // Without a user, the name, job and avatar are left as they were. In a recycled row,
            // that can mean the previous entry's values.
            if (user != null) {
                if (model.getUser().getFullName() != null)
                    txtName.setText(model.getUser().getFullName());

                // Only the first department's job title is shown.
                if (model.getUser().getUserDepartments() != null && model.getUser().getUserDepartments().size() > 0)
                    txtJob.setText(model.getUser().getUserDepartments().get(0).getJobTitle().getName());

                // Loads the avatar with a placeholder while loading and the same drawable on
                // failure, cropped to a circle by CircleTransformation.
                RequestCreator imagePreview = Picasso.with(context)
                        .load(model.getUser().getImageUrl());

                imagePreview.placeholder(R.drawable.bg_avatar_null);
                imagePreview.error(R.drawable.bg_avatar_null);
                imagePreview.transform(new CircleTransformation());
                imagePreview.into(imvAvatar, null);
            }

            // The badge text is the action name, and the badge is hidden when no action is set.
            // Its color is decided separately below, from the request status.
            if (model.getTSAction() != null) {
                txtStatus.setVisibility(View.VISIBLE);
                txtStatus.setText(model.getTSAction().getName());
            } else
                txtStatus.setVisibility(View.GONE);

            // Formats as day/month/year followed by 24-hour hours and minutes, using US locale
            // digits. A new formatter is made per bind.
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);

            String createDate = formatter.format(model.getCreatedDate());
            txtCreateDate.setText(createDate);

            // Pending is yellow, End is green, and Reject and Cancel are red. Any other code
            // leaves the badge background unchanged.
            if (model.getTSLeaveRequestStatus() != null && model.getTSLeaveRequestStatus().getCode() != null) {
                switch (model.getTSLeaveRequestStatus().getCode()) {
                    case "WF-Pending":
                        UiHelper.setBackgroundFromResource(context, R.drawable.btn_circle_yellow, txtStatus);
                        break;
                    case "WF-End":
                        UiHelper.setBackgroundFromResource(context, R.drawable.btn_circle_green, txtStatus);
                        break;
                    case "WF-Reject":
                        UiHelper.setBackgroundFromResource(context, R.drawable.btn_circle_red, txtStatus);
                        break;
                    case "WF-Cancel":
                        UiHelper.setBackgroundFromResource(context, R.drawable.btn_circle_red, txtStatus);
                        break;
                }
            }
        }
    }

    /**
     * Inflates with attachToRoot false; the RecyclerView attaches the row itself.
     */
    @Override
    public View createItemView(Context context, ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.ts_item_leave_process, parent, false);
        return view;
    }
}
