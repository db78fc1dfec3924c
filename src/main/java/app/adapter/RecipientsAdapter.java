/*
 * Shows a document's transfer recipients as a list mixing department header rows and recipient
 * rows. getItemViewType returns 0 for items flagged as headers and 1 otherwise, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it from the same model type. Recipient
 * rows show transfer date and time, receiver name and job title, a styled status label and an
 * avatar loaded through CommonUtils. Each bound row, header or not, also plays a fade-in
 * animation.
 */
package app.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.document.ListTransferViewDocumentModel;

import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import java.util.List;

public class RecipientsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ListTransferViewDocumentModel> items;
    public Activity activity;

    public static class RecipientViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public TextView timeText;
        public TextView nameText;
        public TextView jobText;
        public TextView statusText;
        public ImageView avatarImage;
        /**
         * The status label's background and text colours as inflated, captured once per holder so
         * a recycled holder can be restored after showing the seen style.
         */
        private final Drawable defaultStatusBackground;
        private final ColorStateList defaultStatusTextColors;

        public RecipientViewHolder(View v) {
            super(v);

            this.dateText = v.findViewById(R.id.txt_date);
            this.timeText = v.findViewById(R.id.txt_time);
            this.nameText = v.findViewById(R.id.txt_name);
            this.jobText = v.findViewById(R.id.txt_job);
            this.statusText = v.findViewById(R.id.txt_status);
            this.avatarImage = v.findViewById(R.id.img_avatar);
            this.defaultStatusBackground = this.statusText.getBackground();
            this.defaultStatusTextColors = this.statusText.getTextColors();
        }
    }

    /**
     * Holds the department name label for a header row.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText;

        public HeaderViewHolder(View v) {
            super(v);

            this.headerText = v.findViewById(R.id.txt_header);
        }
    }

    public RecipientsAdapter(List<ListTransferViewDocumentModel> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 0 and 1 are the only types; onCreateViewHolder maps them to the header and recipient
        // layouts.
        return this.items.get(position).isHeader() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListTransferViewDocumentModel item = this.items.get(position);

        // At most one of the two instanceof branches matches a holder; the animation at the end
        // runs for both kinds.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerVH = (HeaderViewHolder) holder;

            if (item != null) {
                headerVH.headerText.setText(item.getDepartmentName());
            }
        }

        if (holder instanceof RecipientViewHolder) {
            RecipientViewHolder recipientVH = (RecipientViewHolder) holder;

            if (item != null) {
                // Date and time come from the same transfer time value, formatted separately by
                // CommonUtils.
                recipientVH.dateText.setText(CommonUtils.formatDayMonth(item.getTransferTime()));
                recipientVH.timeText.setText(CommonUtils.formatTimeMinutes(item.getTransferTime()));
                recipientVH.nameText.setText(item.getReceiverName());
                recipientVH.jobText.setText(item.getReceiverLoginJobTitle());
                recipientVH.statusText.setText(item.getStatus());
                // Only this exact status string switches to the seen background and white text.
                // Other statuses get the layout's original background and text colours back.
                if(item.getStatus().equals("\u0110\u00e3 xem")){
                    Drawable drawable = activity.getResources().getDrawable(R.drawable.round_state_seen);
                    recipientVH.statusText.setBackground(drawable);
                    recipientVH.statusText.setTextColor(activity.getResources().getColor(R.color.colorWhite1));
                } else {
                    // Needed because holders are recycled: one that last showed the seen status
                    // would otherwise keep that style for another status.
                    recipientVH.statusText.setBackground(recipientVH.defaultStatusBackground);
                    recipientVH.statusText.setTextColor(recipientVH.defaultStatusTextColors);
                }

                // A null or empty picture becomes "", so loadAvatarTask always receives a non-null
                // string.
                String url = item.getReceiverLoginPicture() != null && item.getReceiverLoginPicture().length() > 0 ? item.getReceiverLoginPicture() : "";
                CommonUtils.loadAvatarTask(url, recipientVH.avatarImage, this.activity);
            }
        }

        // Loaded and started on every bind, so a row fades in again each time it is rebound, for
        // example when scrolled back into view.
        Animation animSlideUp = AnimationUtils.loadAnimation(activity, R.anim.fadein);
        holder.itemView.startAnimation(animSlideUp);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;

        if (viewType == 0) {
            v = UiHelper.inflate(parent, R.layout.item_header_recipient, parent, false);
            HeaderViewHolder headerVH = new HeaderViewHolder(v);

            return headerVH;
        } else if (viewType == 1) {
            v = UiHelper.inflate(parent, R.layout.item_non_header_recipient, parent, false);
            RecipientViewHolder recipientVH = new RecipientViewHolder(v);

            return recipientVH;
        }

        // Not reached while getItemViewType returns only 0 or 1.
        return null;
    }

    /**
     * Does nothing on recycle; per-row state such as the status style is reset in onBindViewHolder
     * instead.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }
}
