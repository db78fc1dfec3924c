/*
 * Lists notifications as two kinds of row: title rows with a heading and a module icon, and item
 * rows with an expandable summary, item type and author that can be swiped. The adapter is both
 * the click listener and the swipe listener for item rows. A tap opens a detail screen chosen from
 * the row's module code; opening the swipe sends an update request for that notification and
 * passes the reply to a NotificationReadObserver. Both handlers read the row index from the view's
 * tag, which binding sets, and cast the listener field to NotificationActivity, so that field must
 * be set before any click or swipe.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.app.document.InfoDocumentActivity;
import com.dravivo.sureportal.app.home.NotificationActivity;
import com.dravivo.sureportal.app.task.DetailTaskActivity;
import com.dravivo.sureportal.models.home.NotificationModel;
import com.dravivo.sureportal.models.home.UpdateNotificationRequest;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.viewholder.NotificationTitleViewHolder;
import com.dravivo.sureportal.views.viewholder.NotificationViewHolder;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import app.ui.helpers.UiHelper;
import app.home.callback.NotificationReadObserver;
import app.authorize.handler.RetrofitFactory;
import app.ui.widgets.ExpandableTextConfig;
import app.util.LanguageUtils;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, SwipeLayout.SwipeListener {

    /**
     * Backing list used for counting, binding and both handlers; positions index straight into it.
     */
    public List<NotificationModel> notifications;
    public Context context;
    public NotificationListener listener;

    public interface NotificationListener {
    }

    public NotificationAdapter(List<NotificationModel> notifications, Context context) {
        this.notifications = notifications;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks a title row and 1 an item row; onCreateViewHolder picks the layout from the
        // same two numbers.
        return notifications.get(position).isTitle() ? 0 : 1;
    }

    @Override
    public void onClick(View v) {
        // The tag is the position stored by onBindViewHolder; a view that was never bound has no
        // tag, and the unboxing cast fails.
        int position = (int) v.getTag();
        NotificationModel notif = notifications.get(position);
        // Only the layout_main id is handled; clicks from views with any other id do nothing.
        switch (v.getId()) {
            case R.id.layout_main:
                // Routing reads flags on the activity rather than the module code. Each click
                // sets them afresh from its own row.
                NotificationActivity notificationActivity = (NotificationActivity) listener;
                notificationActivity.openDocument = false;
                notificationActivity.openTask = false;
                notificationActivity.openBusinessWorkflow = false;
                // A null or empty module code, "BelneTec" and "MeetingRoom" set no flag
                // here.
                if (!TextUtils.isEmpty(notif.getModuleCode())) {
                    if (!notif.getModuleCode().equals("BelneTec")) {

                        if (notif.getModuleCode().equals("Document")) {
                            notificationActivity.openDocument = true;
                        } else if (notif.getModuleCode().equals("TaskVer2")) {
                            notificationActivity.openTask = true;
                        } else if (notif.getModuleCode().equals("MeetingRoom")) {
                            // meeting room notifications set no flag
                        } else if (notif.getModuleCode().equals("BusinessWorkflow")) {
                            notificationActivity.openBusinessWorkflow = true;
                        }

                    }
                }

                // At most one flag is set, the one of this row's module.
                if (notificationActivity.openDocument) {
                    Intent intentdetailDocument = new Intent(notificationActivity, InfoDocumentActivity.class);
                    // A document row opens InfoDocumentActivity with its item id and a marker
                    // saying it was opened from a notification.
                    intentdetailDocument.putExtra("ID_DOCUMENT", notif.getItemID());
                    intentdetailDocument.putExtra("IS_FROM_NOTI", true);
                    notificationActivity.startActivity(intentdetailDocument);

                } else if (notificationActivity.openTask) {
                    Intent intent = new Intent(notificationActivity, DetailTaskActivity.class);
                    // Task rows are keyed by id4 as the task id and id1 as the filter, not by the
                    // item id that the document and workflow branches use.
                    intent.putExtra("TASK_ID", notif.getId4());
                    intent.putExtra("FILTER_ID", notif.getId1());
                    notificationActivity.startActivity(intent);

                } else if (notificationActivity.openBusinessWorkflow) {
                    Intent intent = new Intent(notificationActivity, DetailBusinessWorkflowActivity.class);
                    intent.putExtra("ID_EVVELOR", notif.getItemID());
                    notificationActivity.startActivity(intent);

                }
                break;
        }
    }

    @Override
    public void onOpen(SwipeLayout layout) {
        // The swipe layout's tag holds the position set in onBindViewHolder, so this is the row
        // being swiped open.
        int position = (Integer) layout.getTag();
        NotificationModel notif = notifications.get(position);
        NotificationActivity notificationActivity = (NotificationActivity) listener;
        // The server is told which notification to update by its item id and item type.
        UpdateNotificationRequest request = new UpdateNotificationRequest(notif.getItemID(), notif.getItemType());

        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where the observer can safely touch the activity's views.
        RetrofitFactory.getRetrofit(notificationActivity).create(SurePortalApi.class)
                .updateNotification(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NotificationReadObserver(notificationActivity, notif));

        Log.e("Swipe", "Open");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationModel notif = notifications.get(position);
        if (holder instanceof NotificationTitleViewHolder) {
            NotificationTitleViewHolder notificationTitleViewHolder = (NotificationTitleViewHolder) holder;
            notificationTitleViewHolder.textViewTitle.setText(notif.getTitle());
            // A switch on a String throws NullPointerException for a null value, so title rows
            // need a module code. "Document" and any code not listed fall through to the default
            // document icon.
            switch (notif.getModuleCode()) {
                case "BelneTec":
                case "BusinessWorkflow":
                    UiHelper.setImage(context, R.drawable.ic_signature_noti_vector, notificationTitleViewHolder.imageViewIcon);
                    break;
                case "Task":
                    UiHelper.setImage(context, R.drawable.ic_task_noti_vector, notificationTitleViewHolder.imageViewIcon);
                    break;
                case "MeetingRoom":
                    UiHelper.setImage(context, R.drawable.ic_meeting_noti_vector, notificationTitleViewHolder.imageViewIcon);
                    break;
                case "Vehicle":
                    UiHelper.setImage(context, R.drawable.ic_vehicle_noti_vector, notificationTitleViewHolder.imageViewIcon);
                    break;
                default:
                    UiHelper.setImage(context, R.drawable.ic_document_noti_vector, notificationTitleViewHolder.imageViewIcon);
                    break;
            }
        }

        if (holder instanceof NotificationViewHolder) {
            NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
            // A new config is built on every bind, with line limits of 2 and 1 and localized
            // expand and collapse labels. Each label is prefixed with a space so it stays apart
            // from the summary text.
            ExpandableTextConfig.Builder config = new ExpandableTextConfig.Builder(context);
            config.maxLines = 2;
            config.collapsedLinesCount = 1;
            config.expandLabel = " ".concat(LanguageUtils.getString(context, R.string.text_workflow_detailbs_xemthem));
            config.collapseLabel = " ".concat(LanguageUtils.getString(context, R.string.text_workflow_detailbs_thugon));
            config.linkColor = Color.parseColor("#FF7B02");
            config.collapseLinkColor = Color.parseColor("#FC76B3");
            config.animateLayout = true;
            config.build().applyText(notificationViewHolder.textViewSummary, notif.getSummary());
            // trim() needs a non-null item type name; the author name, by contrast, is
            // null-checked and becomes an empty string after the localized prefix.
            notificationViewHolder.textViewItemType.setText(notif.getItemTypeName().trim());
            notificationViewHolder.textViewAuthor.setText(LanguageUtils.getString(context, R.string.text_home_notification_taoboi)
                    .concat(notif.getAuthorName() != null ? notif.getAuthorName() : ""));
            notificationViewHolder.textViewXoaThongBao.setText(LanguageUtils.getString(context, R.string.text_home_notification_xoathongbao));
            // Both tags are rewritten on every bind because holders are recycled; onOpen and
            // onClick rely on them to find the current row.
            notificationViewHolder.swipeLayout.setTag(position);
            notificationViewHolder.relativeLayout.setTag(position);
        }

        // Every bind, for title rows and item rows alike, replays the fade-in animation.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fadein);
        holder.itemView.startAnimation(animation);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;
        // Mirrors getItemViewType: 0 inflates the title layout and any other value inflates the
        // item layout.
        if (viewType == 0) {
            view = UiHelper.inflateView(parent, R.layout.item_title_notification, parent, false);
            viewHolder = new NotificationTitleViewHolder(view);

        } else {
            view = UiHelper.inflateView(parent, R.layout.item_notification, parent, false);
            // The swipe and click listeners are attached here, once per created view rather than
            // per bind, so rebinding a recycled row never adds a duplicate listener.
            viewHolder = new NotificationViewHolder(view);
            ((NotificationViewHolder) viewHolder).swipeLayout.swipeListeners.add(this);
            ((NotificationViewHolder) viewHolder).relativeLayout.setOnClickListener(this);
            ((NotificationViewHolder) viewHolder).swipeLayout.setRightSwipeEnabled(false);
            // a second holder is returned for the already configured view
            viewHolder = new NotificationViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * The remaining swipe callbacks are required by SwipeLayout.SwipeListener and do nothing; only
     * onOpen acts.
     */
    @Override
    public void onStartOpen(SwipeLayout layout) {

    }

    @Override
    public void onStartClose(SwipeLayout layout) {

    }

    @Override
    public void onClose(SwipeLayout layout) {

    }

    @Override
    public void onHandRelease(SwipeLayout layout, float x, float y) {

    }

    @Override
    public void onUpdate(SwipeLayout layout, int x, int y) {

    }

}
