/*
 * Shows a list of AnnexGenerateModel rows in two layouts: parent rows as annex entries with a
 * name, a formatted price and an attach button, and all other rows as file entries that show
 * either the attached file or an upload prompt, plus delete and signature controls.
 * getItemViewType turns isParent into code 0 or 1, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder fills it according to the holder's class. Every click handler
 * receives the shared listener, the item and the position at bind time, which is why removeItem
 * rebinds the rows that follow a removal.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.UiHelper;
import app.ui.listener.workflow.AnnexAttachClickListener;
import app.ui.listener.workflow.AnnexCreateDialogClickListener;
import app.ui.listener.workflow.AnnexDeleteClickListener;
import app.ui.listener.workflow.AnnexRegisterClickListener;
import app.ui.listener.workflow.SignatureSwitchListener;
import app.ui.listener.workflow.SignatureToggleClickListener;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.evvelor.AnnexGenerateModel;
import com.dravivo.sureportal.models.evvelor.AttachmentBusinessWorkflowModel;
import com.dravivo.sureportal.views.viewholder.evvelor.AnnexBSViewHolder;
import com.dravivo.sureportal.views.viewholder.evvelor.FileBSViewHolder;

import java.util.ArrayList;
import java.util.Locale;

public class AnnexWorkflowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for the localized label lookup, for translateLayout and for loading the fade-in
     * animation on every bind.
     */
    public Context context;
    /**
     * The caller's list is kept as is, so removeItem also shortens the list the caller holds.
     */
    public ArrayList<AnnexGenerateModel> annexes;
    /**
     * The constructor does not set this. Assign it before rows bind, because each bind hands its
     * current value to the click handlers it creates.
     */
    public AnnexListener listener;

    public AnnexWorkflowAdapter(Context context, ArrayList<AnnexGenerateModel> annexes) {
        this.context = context;
        this.annexes = annexes;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the methods that index the list are not called for it.
        return annexes == null ? 0 : annexes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // These codes have to match the check in onCreateViewHolder, where 0 means annex layout
        // and anything else means file layout.
        return annexes.get(position).isParent() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnnexGenerateModel item = annexes.get(position);
        if (holder instanceof AnnexBSViewHolder) {
            AnnexBSViewHolder annexHolder = (AnnexBSViewHolder) holder;
            annexHolder.textViewName.setText(item.getAnnexModel().getName());
            TextView textViewFee = annexHolder.textViewFee;
            // The numeric price is turned into a String before formatting. The holder's locale is
            // passed as both locale arguments, and Integer 0 is passed as the last one.
            String price = String.valueOf(item.getAnnexModel().getPrice());
            Locale locale = annexHolder.locale;
            textViewFee.setText(CommonUtils.formatCurrency(price, locale, locale, Integer.valueOf(0)));
            // The attach icon is shown only in edit mode, but its click handler is set in every
            // case.
            annexHolder.imageViewAttachment.setVisibility(item.isEdit() ? View.VISIBLE : View.GONE);
            annexHolder.imageViewAttachment.setOnClickListener(
                    new AnnexAttachClickListener(annexHolder, listener, item, position));
            annexHolder.layoutMain.setOnClickListener(
                    new AnnexCreateDialogClickListener(annexHolder, listener, item, position));
        }

        if (holder instanceof FileBSViewHolder) {
            FileBSViewHolder fileHolder = (FileBSViewHolder) holder;
            fileHolder.textViewDangGuiLen.setText(
                    LanguageUtils.getString(context, R.string.text_workflow_uploadfile_dangguilen));
            AttachmentBusinessWorkflowModel attachment = item.getAttachmentBusinessWorkflowModel();
            // Both branches set all three layouts, so a recycled holder never keeps the visibility
            // state of the row it showed before.
            if (attachment != null) {
                fileHolder.layoutInfoFile.setVisibility(View.VISIBLE);
                fileHolder.layoutUploadFile.setVisibility(View.GONE);
                fileHolder.layoutAction.setVisibility(View.VISIBLE);
                fileHolder.textViewNameFile.setText(attachment.getName());
            } else {
                fileHolder.layoutInfoFile.setVisibility(View.GONE);
                fileHolder.layoutUploadFile.setVisibility(View.VISIBLE);
                fileHolder.layoutAction.setVisibility(View.GONE);
            }
            fileHolder.imageViewDelete.setVisibility(item.isEdit() ? View.VISIBLE : View.GONE);
            // The null check lets rows without an attachment show the switch as off instead of
            // failing. The checked state is set before this bind's new change listener is
            // attached.
            fileHolder.spSwitchViewSignature.setChecked(item.getAttachmentBusinessWorkflowModel() != null
                    && item.getAttachmentBusinessWorkflowModel().IsSignCa);
            fileHolder.textViewKySo.setOnClickListener(new SignatureToggleClickListener(fileHolder));
            fileHolder.imageViewDelete.setOnClickListener(
                    new AnnexDeleteClickListener(fileHolder, listener, item, position));
            fileHolder.spSwitchViewSignature.setOnCheckedChangeListener(
                    new SignatureSwitchListener(fileHolder, item, listener, position));
            fileHolder.layoutInfoFile.setOnClickListener(
                    new AnnexRegisterClickListener(fileHolder, listener, item, position));
        }

        // This runs after either branch, whichever holder type was bound.
        LanguageUtils.translateLayout(holder.itemView, context);
        // The animation is loaded and started on every bind, including the rebinds caused by
        // removeItem's range notification.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fadein);
        holder.itemView.startAnimation(animation);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new AnnexBSViewHolder(
                    UiHelper.inflateView(parent, R.layout.item_annex_evvelor, parent, false));
        }
        return new FileBSViewHolder(
                UiHelper.inflateView(parent, R.layout.item_file_evvelor, parent, false));
    }

    /**
     * The row is removed and its removal notified, then a change is notified for the rows now at
     * the removed position onward. This makes later rows rebind and refresh the positions captured
     * by their listeners.
     */
    public void removeItem(int position) {
        annexes.remove(position);
        notifyItemRemoved(position);
        // Worked example: with 5 rows, removing position 1 leaves 4, so rows 1 to 3 are notified
        // (count 4 - 1 = 3). Removing the last of 5 rows at position 4 gives a count of 0. A
        // position out of range throws from ArrayList.remove before any notification is sent.
        notifyItemRangeChanged(position, annexes.size() - position, null);
    }

    /**
     * No methods are declared here. The adapter only stores a listener and passes it on to the row
     * click handlers.
     */
    public interface AnnexListener {

    }
}
