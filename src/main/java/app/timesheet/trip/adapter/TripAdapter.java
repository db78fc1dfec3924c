/*
 * Binds trip records into swipeable list rows and wires their buttons. For each trip, bindItem
 * fills the name, department, a bold start and end summary with total days, the note, the created
 * date and the status, and loads the avatar. It also marks the row whose ID matches the
 * FocusItemId saved in BUSTRIP_CACHE prefs. Action codes on the trip decide which swipe buttons
 * show and whether swiping is on. The listeners it creates write that focus ID and call
 * notifyDataSetChanged, so focus moves between rows through the prefs store and a full rebind.
 */
package app.timesheet.trip.adapter;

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
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.dravivo.sureportal.app.timesheet.common.model.ItemActionModel;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import java.util.List;

import app.authorize.handler.RetrofitFactory;
import app.prefs.PrefsHelper;
import app.timesheet.adapter.BaseItemAdapter;
import app.ui.helpers.UiHelper;

public class TripAdapter  extends BaseItemAdapter<TripModel> {
     /**
      * The same listener given to the base constructor, typed for TripModel so the click listeners
      * can call onItemClick2; when null, button taps only close the swipe and row taps do nothing.
      */
     public BaseItemAdapter.ItemClickListener<TripModel> listener;
    // user can disable swipe mode on the adapter level
    public boolean swipeEnabled = true;
     /**
      * The click listeners read listener and context4 straight from this adapter. bindItem uses
      * items2 to find positions.
      */
     public Context context4;
     public List<TripModel> items2;

    /**
     * The list and context go to the base class and are also kept here; items2 holds the same list
     * object, so changes to that list change the positions bindItem finds.
     */
    public TripAdapter(List items, Context context, BaseItemAdapter.ItemClickListener listener) {
        super(items, context, listener);
        this.listener = listener;
        this.items2 = items;
        this.context4=context;

    }

    @Override
    public void bindItem(final TripModel obj, ItemViewHolder holder) {
        TripModel item = (TripModel) obj;
        if(item != null) {
            final TextView txtName = (TextView) holder.getRootView().findViewById(R.id.txt_name);
            final TextView txtJob = (TextView) holder.getRootView().findViewById(R.id.txt_job);
            final TextView tvCreateDate = (TextView) holder.getRootView().findViewById(R.id.tv_create_date);
            final TextView tvReason = (TextView) holder.getRootView().findViewById(R.id.tv_reason);
            final TextView tvSummary = (TextView) holder.getRootView().findViewById(R.id.tv_summary);
            final TextView tvStatus = (TextView) holder.getRootView().findViewById(R.id.tv_status);
            final Button btnApprove = (Button) holder.getRootView().findViewById(R.id.btn_approve);
            final Button btnEdit = (Button) holder.getRootView().findViewById(R.id.btn_edit);
            final Button btnCancel = (Button) holder.getRootView().findViewById(R.id.btn_cancel);
            final Button btnReturn = (Button) holder.getRootView().findViewById(R.id.btn_return);

            final ImageView imageView = (ImageView) holder.getRootView().findViewById(R.id.image_avatar);
            final SwipeLayout swipeLayout = (SwipeLayout) holder.getRootView().findViewById(R.id.swipe);
            final TextView tvFocus = (TextView) holder.getRootView().findViewById(R.id.focus_view);

            final LinearLayout layoutView =(LinearLayout)holder.getRootView().findViewById(R.id.layout_view);

            // Both are cleared first because the row may be reused, and the created date is only
            // set when its format string is non-empty.
            tvCreateDate.setText("");
            tvStatus.setText("");

            // The dates are wrapped in <b> tags so Html.fromHtml shows them bold; the format gets
            // start, end and total days in that order, with a total of 3 passed as "3".
            String startDate = "<b>" + item.getStartDateText() + "</b>";
            String endDate = "<b>" + item.getEndDateText() + "</b>";
            String totalDays  = String.valueOf(item.getTotalDay());
            tvSummary.setText(Html.fromHtml(String.format(context.getString(R.string.text_summay_date),
                    startDate,endDate,totalDays)));
            tvReason.setText(item.getNote());


            // A missing user or department clears the text so a reused row does not show the
            // previous trip's values.
            if(item.getUser() != null){
                txtName.setText(item.getUser().getFullName());
            }else{
                txtName.setText(null);
            }
            if(item.getDepartment() != null) {
                txtJob.setText(item.getDepartment().getName());
            }else {
                txtJob.setText(null);
            }
            // The format gets " <br/>" and the created-date text as its two arguments and is
            // rendered as HTML; an empty format leaves the view cleared.
            String txtCreateDate= context4.getString(R.string.text_create_date);
            if (txtCreateDate != null && txtCreateDate .length() > 0) {
                tvCreateDate.setText(Html.fromHtml(String.format(txtCreateDate, " <br/>", item.getCreatedDateText())));
            }

            tvStatus.setText(item.getTSTripStatus().getName());

            // Only the trip whose ID equals the saved FocusItemId shows the focus view; with no
            // saved value the comparison is false and the view is hidden. getID() must be
            // non-null.
            String focusCache=PrefsHelper.getPref(context4, "BUSTRIP_CACHE", "FocusItemId");
            if(item.getID().equals(focusCache)){
                tvFocus.setVisibility(View.VISIBLE);
            }else{
                tvFocus.setVisibility(View.GONE);
            }
            if(item.getUser() != null)
                RetrofitFactory.loadAvatar(context,item.getUser().getImageUrl(),imageView);

            //  -- Process Approve --
            btnApprove.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            btnEdit.setVisibility(View.GONE);
            btnReturn.setVisibility(View.GONE);
            swipeLayout.setSwipeEnabled(false);
            // Buttons start hidden with swiping off, and each known code turns one on: 2 edit, 4
            // cancel, 5 approve, 7 return. A trip with actions [5, 7] shows approve and return and
            // can swipe; with no listed code it cannot.
            if (item.getActions() != null) {
                for (int i =0 ;i< item.getActions().size(); i++ )
                {
                    int action = ((ItemActionModel) item.getActions().get(i)).getCode();
                    switch(action) {
                        case 2:
                            btnEdit.setVisibility(View.VISIBLE);
                            swipeLayout.setSwipeEnabled(true);
                            break;
                        case 4:
                            btnCancel.setVisibility(View.VISIBLE);
                            swipeLayout.setSwipeEnabled(true);
                            break;
                        case 5:
                            btnApprove.setVisibility(View.VISIBLE);
                            swipeLayout.setSwipeEnabled(true);
                            break;
                        case 7:
                            btnReturn.setVisibility(View.VISIBLE);
                            swipeLayout.setSwipeEnabled(true);
                            break;
                    }
                }
            }

            // Pending and Save get yellow, Cancel and Reject red, End green, and any other code
            // yellow. Both the status and its code must be non-null here and above.
            switch(item.getTSTripStatus().getCode()) {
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
                default:
                    UiHelper.setBackgroundFromResource(context,R.drawable.btn_circle_yellow, tvStatus);
                    break;
            }

            // indexOf compares with equals and returns the first match, or -1 when the trip is not
            // in items2; the value is fixed at bind time and carried by every listener below.
            final int position = items2.indexOf(item);
            // With swipeEnabled false, swiping stays off whatever the action codes allowed and no
            // button listeners are attached here.
            if (swipeEnabled) {
                swipeLayout.setClickToClose(true);
                btnApprove.setOnClickListener(new ApproveClickListener(this, swipeLayout, item, position));
                btnReturn.setOnClickListener(new ReturnClickListener(this, swipeLayout, item, position));
                btnCancel.setOnClickListener(new CancelClickListener(this, swipeLayout, item, position));
                btnEdit.setOnClickListener(new EditClickListener(this, swipeLayout, item, position));

            } else {
                swipeLayout.setSwipeEnabled(false);
            }

            swipeLayout.getSurfaceView().setTag(item.getID());
            layoutView.setOnClickListener(new RowClickListener(this, swipeLayout, item, position));
        }
    }

    @Override
    public View createItemView(Context context, ViewGroup fromId, int resId) {
        // resId is ignored; every row inflates ts_item_list_timesheet without attaching it to
        // fromId.
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View row = layoutInflater.inflate(R.layout.ts_item_list_timesheet, fromId, false);
        return row;
    }



}
