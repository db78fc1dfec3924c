/*
 * Binds leave requests into swipeable rows. Each row shows requester, department, date range and
 * status, plus hidden action buttons behind the swipe. The actions on each request decide which
 * buttons appear and whether swiping is allowed at all. Button and row taps go to listener classes
 * that read this adapter's callback, adapterContext and swipeHelper, save the tapped request id
 * under a shared preference key, and call the callback. bindItem reads that same key to highlight
 * the focused row. Setting clickable to false before binding stops the button listeners from being
 * attached.
 */
package app.timesheet.leave;

import app.authorize.handler.RetrofitFactory;
import app.prefs.PrefsHelper;
import app.timesheet.adapter.BaseItemAdapter;
import app.ui.helpers.UiHelper;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class LeaveRequestAdapter extends BaseItemAdapter<LeaveRequestModel> {
    /**
     * Kept so bindItem can find each item's position with indexOf.
     */
    public List<LeaveRequestModel> items;
    /**
     * Shared with every click listener. When it is null, taps only close swipe rows.
     */
    public ItemClickListener<LeaveRequestModel> callback;
    public Context adapterContext;

    /**
     * Read on every bind. Changing it only affects rows bound afterwards.
     */
    public boolean clickable = true;
    /**
     * Gathers every bound swipe row so a listener can close them all at once after a click.
     */
    public final SwipeItemHelper swipeHelper = new SwipeItemHelper();

    public LeaveRequestAdapter(List<LeaveRequestModel> items, Context context, ItemClickListener<LeaveRequestModel> callback) {
        super(items, context, callback);
        this.callback = callback;
        this.adapterContext = context;
        this.items = items;
    }

    @Override
    public void bindItem(LeaveRequestModel item, ItemViewHolder holder) {
        LeaveRequestModel model = item;

        if (model != null) {
            TextView txtName = (TextView) holder.getRootView().findViewById(R.id.txt_name);
            TextView txtJob = (TextView) holder.getRootView().findViewById(R.id.txt_job);
            TextView txtCreateDate = (TextView) holder.getRootView().findViewById(R.id.tv_create_date);
            TextView txtReason = (TextView) holder.getRootView().findViewById(R.id.tv_reason);
            TextView txtSummary = (TextView) holder.getRootView().findViewById(R.id.tv_summary);
            TextView txtStatus = (TextView) holder.getRootView().findViewById(R.id.tv_status);

            Button btnApprove = (Button) holder.getRootView().findViewById(R.id.btn_approve);
            Button btnEdit = (Button) holder.getRootView().findViewById(R.id.btn_edit);
            Button btnCancel = (Button) holder.getRootView().findViewById(R.id.btn_cancel);
            Button btnReturn = (Button) holder.getRootView().findViewById(R.id.btn_return);

            ImageView imvAvatar = (ImageView) holder.getRootView().findViewById(R.id.image_avatar);
            LinearLayout layoutView = (LinearLayout) holder.getRootView().findViewById(R.id.layout_view);

            final SwipeLayout swipeLayout = (SwipeLayout) holder.findView(R.id.swipe);
            // Added on every bind, including rebinds of recycled rows.
            swipeHelper.add(swipeLayout);

            TextView highlightView = (TextView) holder.getRootView().findViewById(R.id.focus_view);

            // Cleared first so a recycled row does not keep old text. The status stays empty when
            // the request has no status.
            txtCreateDate.setText("");
            txtStatus.setText("");

            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

            // Both dates are wrapped in bold tags and passed with the day count into the
            // three-argument summary string. The string is then parsed as HTML.
            String fromDate = UiHelper.newBuilderFrom("<b>").append(formatter.format(model.getFromDate())).append("</b>").toString();
            String toDate = UiHelper.newBuilderFrom("<b>").append(formatter.format(model.getToDate())).append("</b>").toString();
            String dateCount = String.valueOf(model.getTotalDateOff());

            txtSummary.setText(Html.fromHtml(String.format(context.getString(R.string.text_summay_date), fromDate, toDate, dateCount)));
            txtReason.setText(model.getDescription());
            txtName.setText(model.getUser().getFullName());
            txtJob.setText(model.getDepartment().getName());
            txtCreateDate.setText(model.getCreatedDateText());

            if (model.getTSLeaveRequestStatus() != null)
                txtStatus.setText(model.getTSLeaveRequestStatus().getName());

            // At most one id is stored at a time, so only the row whose id equals it shows the
            // highlight.
            String focusItemId = PrefsHelper.getPref(this.adapterContext, "TIMESHEET_CACHE", "LeaveFocusItemId");
            if (model.getID().equals(focusItemId)) {
                highlightView.setVisibility(View.VISIBLE);
            } else {
                highlightView.setVisibility(View.GONE);
            }

            RetrofitFactory.loadAvatar(context, model.getUser().getImageUrl(), imvAvatar);

            // Everything is reset to hidden and locked, because rows are recycled. Only actions
            // present on this request turn buttons back on.
            btnApprove.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            btnEdit.setVisibility(View.GONE);
            btnReturn.setVisibility(View.GONE);

            swipeLayout.setSwipeEnabled(false);

            // Each known action code shows its button and enables swiping: 5 approve, 7 return, 4
            // cancel, 2 edit. For example, actions 2 and 4 show edit and cancel. No actions or
            // only other codes leave every button hidden and swiping off.
            if (model.getActions() != null) {

                for (int i = 0; i < model.getActions().size(); i++) {

                    int actionCode = model.getActions().get(i).getCode();

                    switch (actionCode) {
                        case 5:
                            btnApprove.setVisibility(View.VISIBLE);
                            swipeLayout.setSwipeEnabled(true);
                            break;
                        case 7:
                            btnReturn.setVisibility(View.VISIBLE);
                            swipeLayout.setSwipeEnabled(true);
                            break;
                        case 4:
                            btnCancel.setVisibility(View.VISIBLE);
                            swipeLayout.setSwipeEnabled(true);
                            break;
                        case 2:
                            btnEdit.setVisibility(View.VISIBLE);
                            swipeLayout.setSwipeEnabled(true);
                            break;
                    }
                }
            }

            // Pending is yellow, End is green, and Reject and Cancel are red. Any other code keeps
            // the row's current background.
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

            // The first equal element in the list decides the position. It is -1 if the item is
            // not in items. The lookup is a linear scan on each bind.
            final int position = items.indexOf(item);

            if (clickable) {
                swipeLayout.setClickToClose(true);

                btnApprove.setOnClickListener(new ApproveClickListener(this, swipeLayout, model, position));
                btnReturn.setOnClickListener(new ReturnClickListener(this, swipeLayout, model, position));
                btnCancel.setOnClickListener(new CancelClickListener(this, swipeLayout, model, position));
                btnEdit.setOnClickListener(new EditClickListener(this, swipeLayout, model, position));
            } else {
                // With clickable off, swiping is locked even if actions enabled it above, and no
                // new button listeners are attached.
                swipeLayout.setSwipeEnabled(false);
            }
            // Attached in both branches. SwipeClosedClickListener opens the item only while the
            // row is closed.
            layoutView.setOnClickListener(new SwipeClosedClickListener(this, swipeLayout, model, position));
        }
    }

    @Override
    public View createItemView(Context context, ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.ts_item_list_timesheet, parent, false);
        return view;
    }
}
