/*
 * Binds the process-history rows of a help-desk ticket into reused item views, and opens a dialog
 * listing extra owners. createItemView inflates each row, and bindItem fills in the comment,
 * owners, SLA time, action name, date and a status colour. A row with several category owners
 * shows up to three circular avatars and a "+N" button. That button's OwnerMoreClickListener calls
 * showOwnersDialog with the remaining owners. A row with one or no owner shows the acting user's
 * name, job and avatar instead.
 */
package app.helpdesk.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.model.HDProcessHistoryModel;

import app.authorize.handler.RetrofitFactory;
import app.timesheet.adapter.BaseItemAdapter;
import app.ui.helpers.UiHelper;
import app.util.CircleTransformation;

import java.util.List;

/**
 * Items are expected to be HDProcessHistoryModel objects; bindItem casts each one.
 */
public class ProcessHistoryAdapter extends BaseItemAdapter {

    public ProcessHistoryAdapter(List items, Context context) {
        super(items, context);
    }

    @Override
    public View createItemView(Context ctx, ViewGroup container, int viewType) {
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with the container for its layout params but does not attach the view, leaving
        // that to the caller.
        return inflater.inflate(R.layout.ts_item_leave_process, container, false);
    }

    @Override
    public void bindItem(Object item, ItemViewHolder holder) {
        HDProcessHistoryModel model = (HDProcessHistoryModel) item;
        // A null item leaves the reused view exactly as it was last bound.
        if (model == null)
            return;
        LinearLayout layoutTime = (LinearLayout) holder.findView(R.id.layout_time);
        LinearLayout layoutUserList = (LinearLayout) holder.findView(R.id.layout_user_list);
        TextView txtJob = (TextView) holder.findView(R.id.txt_job);
        TextView txtName = (TextView) holder.findView(R.id.txt_name);
        TextView tvComment = (TextView) holder.findView(R.id.tv_comment);
        TextView tvStatus = (TextView) holder.findView(R.id.tv_status);
        TextView tvCreateDate = (TextView) holder.findView(R.id.tv_create_date);
        TextView tvSla = (TextView) holder.findView(R.id.tv_sla);
        ImageView imageAvatar = (ImageView) holder.findView(R.id.image_avatar);
        Button btnMore = (Button) holder.findView(R.id.btn_more);

        int lengthComment = model.getComment().length();
        // The comment is rendered as HTML, so tags in it become formatting; an empty comment hides
        // the view.
        if (lengthComment > 0) {
            tvComment.setVisibility(View.VISIBLE);
            tvComment.setText(Html.fromHtml(model.getComment()));
        } else tvComment.setVisibility(View.GONE);

        // Two or more owners switch the row to the avatar strip; one or none falls through to the
        // single-user branch.
        if (model.getHDCategoryOwner().size() > 1) {
            // Views are reused, so the strip is emptied before avatars are added, or it would keep
            // those of an earlier row.
            layoutUserList.removeAllViews();

            // Caps the strip at three avatars: 2 owners give 2, 3 give 3, 6 give 3.
            int maxUser = model.getHDCategoryOwner().size() > 3 ? 3 : model.getHDCategoryOwner().size();

            for (int i = 0; i < maxUser; i++) {

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View convertView = inflater.inflate(R.layout.ts_user_avatar, null, false);
                ImageView image_avatar = (ImageView) convertView.findViewById(R.id.image_avatar);
                // load the owner avatar as a circle, using the empty avatar as placeholder and on failure
                RequestCreator request = Picasso.with(context).load(model.getHDCategoryOwner().get(i).getImageUrl());
                request.placeholder(R.drawable.bg_avatar_null);
                request.error(R.drawable.bg_avatar_null);
                request.transform(new CircleTransformation());
                request.into(image_avatar, null);
                layoutUserList.addView(convertView);

                // Every visible avatar gets its own listener built from the same row model.
                image_avatar.setOnClickListener(new ProcessHistoryClickListener(this, model));
            }

            // Owners beyond the three shown are counted on the button: 5 owners give "+2", and
            // tapping it lists owners 4 and 5.
            if (model.getHDCategoryOwner().size() > 3) {
                btnMore.setVisibility(View.VISIBLE);
                btnMore.setText(String.format("+%s", model.getHDCategoryOwner().size() - 3));

                btnMore.setOnClickListener(new OwnerMoreClickListener(this, model, 3));
            } else btnMore.setVisibility(View.GONE);
        } else {
            // Clears the strip and hides the button, since a reused view may still hold a
            // multi-owner row's avatars.
            btnMore.setVisibility(View.GONE);
            layoutUserList.removeAllViews();

            txtJob.setText(model.getJobTitleName());
            txtName.setText(model.getUserFullName());

            RetrofitFactory.loadAvatar(context, model.getImageUrl(), imageAvatar);
        }

        // SLA time appears only when it is positive; bringing it and the time layout to the front
        // keeps them drawn above overlapping siblings.
        if (model.getTotalTime() > 0f) {
            tvSla.setText(String.format("%s(h)", model.getTotalTimeText()));
            tvSla.setVisibility(View.VISIBLE);
            tvSla.bringToFront();
            layoutTime.bringToFront();
        } else tvSla.setVisibility(View.GONE);

        if (model.getHDTicketAction() != null) {
            tvStatus.setText(model.getHDTicketAction().getName());
            tvStatus.setVisibility(View.VISIBLE);
        } else tvStatus.setVisibility(View.GONE);
        tvCreateDate.setText(model.getCreateDateText());

        // Picks the status badge colour by code; an unrecognised code leaves the background as it
        // was previously set.
        if (model.getHDTicketStatus() != null && model.getHDTicketStatus().getCode() != null) {
            String stateCode = model.getHDTicketStatus().getCode();
            switch (stateCode) {
                case "PROCESSING":
                case "REOPEN":
                    UiHelper.setBackgroundFromResource(context, R.drawable.btn_circle_yellow, tvStatus);
                    break;
                case "FINISHED":
                    UiHelper.setBackgroundFromResource(context, R.drawable.btn_circle_green, tvStatus);
                    break;
                case "NEW":
                    UiHelper.setBackgroundFromResource(context, R.drawable.btn_circle_blue, tvStatus);
                    break;
                case "CANCELED":
                    UiHelper.setBackgroundFromResource(context, R.drawable.btn_circle_red, tvStatus);
                    break;
            }
        }
    }

    /**
     * Needs an Activity context, because the inflater is taken from it by a cast; owners are
     * listed in the order given.
     */
    public static void showOwnersDialog(ProcessHistoryAdapter adapter, List ownerList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        LayoutInflater inflater = ((Activity) adapter.context).getLayoutInflater();
        View contentView = inflater.inflate(R.layout.ts_list_dialog, null);
        builder.setView(contentView);


        HDCategoryOwnerAdapter dataAdapter = new HDCategoryOwnerAdapter(adapter.context, 0, ownerList);
        ListView listView = (ListView) contentView.findViewById(R.id.list_items);
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        tvTitle.setText(adapter.context.getString(R.string.text_category_owner));
        listView.setAdapter(dataAdapter);

        // show() builds and displays the dialog, so its window exists for the background call that
        // follows.
        AlertDialog alertDialog = builder.show();
        UiHelper.setWindowBackground(0, alertDialog.getWindow());
    }
}
