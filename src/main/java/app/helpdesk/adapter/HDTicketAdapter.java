/*
 * Binds helpdesk tickets to rows of a swipeable list. Each row shows the code, subject, category,
 * requester, date, status badge, priority flag and avatar. The row reveals only the action buttons
 * whose codes appear in the ticket's actions. Each button, and the row body, gets a small click
 * listener holding this adapter, the row's SwipeLayout, the ticket and its position. On a tap,
 * that listener stores the ticket ID as FocusItemId in the HELPDESK_CACHE prefs, calls
 * listener.onItemClick2 and then helper.refresh(). bindItem reads the same pref back to show the
 * focus marker on that row.
 */
package app.helpdesk.adapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.prefs.PrefsHelper;
import app.timesheet.adapter.BaseItemAdapter;
import app.ui.helpers.UiHelper;
import app.util.CircleTransformation;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.model.HDTicketModel;
import com.dravivo.sureportal.app.timesheet.common.model.ItemActionModel;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import java.util.List;

public class HDTicketAdapter extends BaseItemAdapter {

    /**
     * When false, bindItem adds no action-button listeners and keeps every row's swipe off,
     * whatever actions the ticket has.
     */
    public boolean swipeEnabled = true;
    /**
     * Read by every row click listener. When null, taps neither save focus nor redraw.
     */
    public ItemClickListener<HDTicketModel> listener;
    /**
     * Context the click listeners use to write the FocusItemId pref.
     */
    public Context context3;
    /**
     * Same list object passed to the constructor. bindItem finds a row's position here with
     * indexOf, which gives -1 for a ticket not in this list.
     */
    public List<HDTicketModel> tickets;
    /**
     * Set while a page is being fetched into this adapter.
     */
    public boolean loading;
    /**
     * Handed to the row listeners so they can redraw the whole list after a tap.
     */
    public final ListHelper helper = new ListHelper();
    public HDTicketAdapter(List src, Context context, BaseItemAdapter.ItemClickListener listener) {
        super(src, context, listener);
        this.listener = listener;
        this.context3 = context;
        this.tickets = src;

    }
    @Override
    public void bindItem(Object item, ItemViewHolder viewHolder) {

        HDTicketModel ticket = (HDTicketModel)item;
        // A null item leaves the row exactly as it was last bound.
        if (ticket == null) return;

        // Get indexed position.
        final int position = tickets.indexOf(ticket);

        // Initialize views
        TextView txt_name = (TextView) viewHolder.getRootView().findViewById(R.id.txt_name);
        TextView txt_job = (TextView) viewHolder.getRootView().findViewById(R.id.txt_job);
        TextView tv_createDate = (TextView) viewHolder.getRootView().findViewById(R.id.tv_create_date);
        TextView tv_reason = (TextView) viewHolder.getRootView().findViewById(R.id.tv_reason);
        TextView tv_summary = (TextView) viewHolder.getRootView().findViewById(R.id.tv_summary);
        TextView tv_status = (TextView) viewHolder.getRootView().findViewById(R.id.tv_status);
        TextView tv_code = (TextView) viewHolder.getRootView().findViewById(R.id.tv_code);

        Button btnClose = (Button) viewHolder.getRootView().findViewById(R.id.btn_close);
        Button btnCancel = (Button)viewHolder.getRootView().findViewById(R.id.btn_cancel);
        Button btnForward = (Button) viewHolder.getRootView().findViewById(R.id.btn_forward);
        Button btnAssign = (Button) viewHolder.getRootView().findViewById(R.id.btn_assign);
        Button btnReopen = (Button) viewHolder.getRootView().findViewById(R.id.btn_reopen);
        Button btnGetTicket = (Button) viewHolder.getRootView().findViewById(R.id.btn_get_ticket);

        TextView focus_view = (TextView) viewHolder.getRootView().findViewById(R.id.focus_view);
        ImageView btn_avatar = (ImageView) viewHolder.getRootView().findViewById(R.id.image_avatar);
        ImageView img_flag = (ImageView) viewHolder.getRootView().findViewById(R.id.img_flag);
        LinearLayout view = (LinearLayout) viewHolder.getRootView().findViewById(R.id.layout_view);
        SwipeLayout swipeLayout = (SwipeLayout) viewHolder.findView(R.id.swipe);

        // Set default values of priority flag
        img_flag.setVisibility(View.GONE);

        // Set priority flags
        if (ticket.getPriority() == 1){
            img_flag.setVisibility(View.VISIBLE);
            img_flag.setImageResource(R.drawable.ic_flag_yellow);
        }

        // Priority 1 shows a yellow flag and 2 a red one. With the GONE default set first, any
        // other value keeps the flag hidden, even on a reused row.
        if (ticket.getPriority() == 2){
            img_flag.setVisibility(View.VISIBLE);
            img_flag.setImageResource(R.drawable.ic_flag_red);
        }

        // Set focus ticket
        String focusTicket = PrefsHelper.getPref(this.context3,"HELPDESK_CACHE","FocusItemId");
        // Only the ticket whose ID matches the saved FocusItemId shows the marker. With no saved
        // ID, every row hides it.
        if (ticket.getID().equals(focusTicket))
            focus_view.setVisibility(View.VISIBLE);
        else focus_view.setVisibility(View.GONE);

        // Set ticket code
        String code = "";
        // A null code gives an empty string and hides the view. Any non-null code, even an empty
        // one, becomes "<b>…</b>" and is shown. For example, code "HD01" turns into "<b>HD01</b>",
        // rendered in bold.
        if (ticket.getCode() != null)
            code = UiHelper.newBuilderFrom("<b>").append(ticket.getCode()).append("</b>").toString();

        if (code.length() > 0){
            tv_code.setText(Html.fromHtml(code));
            tv_code.setVisibility(View.VISIBLE);
            tv_code.setTypeface(null, Typeface.BOLD);
        }else{
            tv_code.setVisibility(View.GONE);
        }

        // Set ticket reason or subject
        tv_reason.setText(ticket.getSubject());



        // Cretate builder for the summary
        StringBuilder summaryBuilder = new StringBuilder("");

        // The summary is the category name in bold, or empty HTML when the ticket has no category.
        if (ticket.getHDCategory() != null)
            summaryBuilder.append("<b>").append(ticket.getHDCategory().getName())
                    .append("</b>");
        String summary = summaryBuilder.toString();
        tv_summary.setText(Html.fromHtml(summary));

        // Set name and department

        txt_name.setText(ticket.getUserFullName()); //ticket user full name
        txt_job.setText(ticket.getDepartmentName()); // ticket user department name

        // Clear created date text view by default;
        tv_createDate.setText("");

        // The date field is cleared first and then set from getCreatedDateText.
        tv_createDate.setText(ticket.getCreatedDateText());

        // set by default
        tv_status.setText("");

        // Check if status exist

        if (ticket.getHDTicketStatus() != null)
            tv_status.setText(ticket.getHDTicketStatus().getName());

        // The avatar URL comes from the ticket's user. Picasso shows the blank avatar while
        // loading and on error, and crops the image to a circle.
        RequestCreator req = Picasso.with(this.context).load(ticket.getUser().getImageUrl());
        req.placeholder(R.drawable.bg_avatar_null);
        req.error(R.drawable.bg_avatar_null);
        req.transform(new CircleTransformation());
        req.into(btn_avatar, null);

        // Every button starts hidden and swipe starts disabled, so a recycled row keeps nothing
        // from the ticket it showed before.
        btnClose.setVisibility(View.GONE);
        btnCancel.setVisibility(View.GONE);
        btnForward.setVisibility(View.GONE);
        btnAssign.setVisibility(View.GONE);
        btnReopen.setVisibility(View.GONE);
        btnGetTicket.setVisibility(View.GONE);

        // Disable swipe layout
        swipeLayout.setSwipeEnabled(false);

        // Each action code the ticket carries reveals one button and turns swipe on, so a ticket
        // with no known codes cannot be swiped. Repeated codes just set the same state again.
        if(ticket.getActions() != null) {
            for (int i = 0; i < ticket.getActions().size(); i++) {
                ItemActionModel action = (ItemActionModel) ticket.getActions().get(i);
                // 8 forward, 9 assign, 10 reopen, 11 get ticket, 12 close, 4 cancel. Any other
                // code is ignored.
                switch (action.getCode()) {
                    case 8:
                        btnForward.setVisibility(View.VISIBLE);
                        swipeLayout.setSwipeEnabled(true);
                        break;
                    case 9:
                        btnAssign.setVisibility(View.VISIBLE);
                        swipeLayout.setSwipeEnabled(true);
                        break;
                    case 10:
                        btnReopen.setVisibility(View.VISIBLE);
                        swipeLayout.setSwipeEnabled(true);
                        break;
                    case 11:
                        btnGetTicket.setVisibility(View.VISIBLE);
                        swipeLayout.setSwipeEnabled(true);
                        break;
                    case 12:
                        btnClose.setVisibility(View.VISIBLE);
                        swipeLayout.setSwipeEnabled(true);
                        break;
                    case 4: //Canceled
                        btnCancel.setVisibility(View.VISIBLE);
                        swipeLayout.setSwipeEnabled(true);
                        break;
                }
            }
        }

        // Change backgrounds of text view - Status

        if (ticket.getHDTicketStatus() != null)
        switch (ticket.getHDTicketStatus().getCode()){

            // The status code picks the badge colour: NEW blue, PROCESSING yellow, FINISHED green,
            // CANCELED and REOPEN red. Any other code, or no status, leaves the background as it
            // is.
            case "NEW":
                UiHelper.setBackgroundFromResource(this.context,
                        R.drawable.btn_circle_blue,tv_status);
                break;
            case "PROCESSING":
                UiHelper.setBackgroundFromResource(this.context,
                        R.drawable.btn_circle_yellow,tv_status);
                break;
            case "FINISHED":
                UiHelper.setBackgroundFromResource(this.context,
                        R.drawable.btn_circle_green,tv_status);
                break;
            case "CANCELED":
                UiHelper.setBackgroundFromResource(this.context,
                        R.drawable.btn_circle_red,tv_status);
                break;
            case "REOPEN":
                UiHelper.setBackgroundFromResource(this.context,
                        R.drawable.btn_circle_red,tv_status);
                break;
        }

        // Forward item and action clicks to the listener.

        if (swipeEnabled) {

            // With click-to-close, tapping an open row closes it. The listeners are attached to
            // all six buttons, even hidden ones, since only the visible ones can be tapped.
            swipeLayout.setClickToClose(true);

            btnClose.setOnClickListener(new CloseTicketClickListener(this, swipeLayout, ticket, position));
            btnReopen.setOnClickListener(new ReopenTicketClickListener(this, swipeLayout, ticket, position));
            btnCancel.setOnClickListener(new CancelTicketClickListener(this, swipeLayout, ticket, position));
            btnAssign.setOnClickListener(new AssignTicketClickListener(this, swipeLayout, ticket, position));
            btnForward.setOnClickListener(new ForwardTicketClickListener(this, swipeLayout, ticket, position));
            btnGetTicket.setOnClickListener(new GetTicketClickListener(this, swipeLayout, ticket, position));
        } else {
            // Comes after the action loop, so a false swipeEnabled overrides any swipe the actions
            // turned on.
            swipeLayout.setSwipeEnabled(false);
        }
        // The row body opens the ticket in both modes. Its listener acts only while the swipe is
        // closed.
        view.setOnClickListener(new ItemOpenClickListener(this, swipeLayout, ticket, position));

    }

    @Override
    public View createItemView(Context context, ViewGroup forParent, int viewType) {

        // Inflating with the parent but without attaching gives the row the parent's layout params
        // while leaving the attach step to the list.
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.ts_item_list_timesheet_2, forParent,
                false);
        return view;
    }

    /**
     * Redraws the rows, so the focus marker follows the FocusItemId the row listeners save.
     */
    public class ListHelper {
        /**
         * Redraws every row, so bindItem reads the new FocusItemId again.
         */
        public void refresh() {
            notifyDataSetChanged();
        }
    }
}
