/*
 * Shows signature information entries, one card per entry with signer name, issuer name, formatted
 * signing date and comment. Each card has a list of verification rows, rebuilt on every bind from
 * the entry's verifications. A verified checkbox and label are colored by whether every one of
 * those verifications passed. Views are looked up through WorkflowViewHolder's cache, and the
 * "more" area toggles the verification list through a VerifyToggleListener tied to the same
 * holder.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.UiHelper;
import app.ui.listener.workflow.WorkflowViewHolder;
import app.ui.widgets.VerificationItemView;
import app.util.CommonUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.evvelor.GetSignatureInformationsModel;
import com.dravivo.sureportal.models.evvelor.VertificationsModel;

import java.util.List;

public final class SignatureInfoAdapter extends RecyclerView.Adapter {
    /**
     * The wildcard lets callers pass a list of any subtype. The adapter only reads from it.
     */
    public List<? extends GetSignatureInformationsModel> items;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it. The holder receives the parent's
        // context.
        View view = UiHelper.inflateViewChecked(parent, "parent", R.layout.item_info_signature, parent, false);
        Context context = parent.getContext();
        return new WorkflowViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WorkflowViewHolder holder = (WorkflowViewHolder) viewHolder;
        GetSignatureInformationsModel item = this.items.get(position);
        if (holder.itemView != null) {
            TextView textView = (TextView) holder.findViewCached(R.id.txt_name);
            textView.setText(item.getSignerName());
            textView = (TextView) holder.findViewCached(R.id.txt_by_name);
            textView.setText(item.getIssuedByName());
            textView = (TextView) holder.findViewCached(R.id.txt_date);
            textView.setText(CommonUtils.formatDateTimeVi(item.getSignedDate()));
            textView = (TextView) holder.findViewCached(R.id.txt_comment);
            textView.setText(item.getSignedComment());
            // The signature counts as verified only if every verification passed
            boolean isAllVerified = true;

            ((LinearLayout) holder.findViewCached(R.id.layout_verifi)).removeAllViews();
            // The container was emptied just before this loop, so a reused holder never shows
            // another entry's checks. One view is appended per verification, in list order, and
            // getVertifications() must not be null.
            for (VertificationsModel it : item.getVertifications()) {
                View containerView = holder.itemView;
                Context context = containerView.getContext();
                VerificationItemView verificationView = new VerificationItemView(context);
                verificationView.setIsVerified(it.isIsVerified());
                String typeName = it.getTypeName();
                verificationView.setTypeName(typeName);
                // A null message becomes an empty string before it reaches the view.
                if (it.getMessage() != null) {
                    String message = it.getMessage();
                    verificationView.setMessage(message);
                } else {
                    verificationView.setMessage("");
                }

                ((LinearLayout) holder.findViewCached(R.id.layout_verifi)).addView(verificationView);
                // A single failed check marks the whole entry unverified. With an empty
                // verification list the flag stays true, so the entry shows as verified.
                if (!it.isIsVerified()) {
                    isAllVerified = false;
                }
            }

            // Both branches set the color and the checkbox explicitly, so a recycled holder always
            // reflects the current entry. Context.getColor(int) requires API level 23 or later.
            if (isAllVerified) {
                TextView verifiedText = (TextView) holder.findViewCached(R.id.txt_verified);
                View itemView = holder.itemView;
                verifiedText.setTextColor(itemView.getContext().getColor(R.color.colorModuleMenu2));
                CheckBox verifiedBox = (CheckBox) holder.findViewCached(R.id.cb_verified);
                verifiedBox.setChecked(true);
            } else {
                TextView verifiedText = (TextView) holder.findViewCached(R.id.txt_verified);
                View itemView = holder.itemView;
                verifiedText.setTextColor(itemView.getContext().getColor(R.color.colorModuleMenu1));
                CheckBox verifiedBox = (CheckBox) holder.findViewCached(R.id.cb_verified);
                verifiedBox.setChecked(false);
            }
        }

        // A new listener is attached on each bind, replacing the previous one.
        holder.findViewCached(R.id.layout_more).setOnClickListener(new VerifyToggleListener(holder));
    }

    public SignatureInfoAdapter(List<? extends GetSignatureInformationsModel> list) {
        super();
        this.items = list;
    }
}
