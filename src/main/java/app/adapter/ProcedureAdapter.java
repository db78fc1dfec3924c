/*
 * Binds procedure records to list rows: author, date, category, type, a coloured status badge,
 * participant avatars and an attachment count. The action buttons and swipe directions shown on
 * each row follow the action codes the procedure carries. Every button, the row and the swipe
 * gesture each get their own listener, built from the holder, the shared IndexCallback and the row
 * position. appendProcedures adds later pages at the end, skips any procedure whose ID is already
 * present, and notifies only the inserted range.
 */
package app.adapter;

import app.callback.IndexCallback;
import app.document.types.ActionStatus;
import app.document.types.DocumentStatusFilter;
import app.ui.listener.ProcedureActionClickListener;
import app.ui.listener.ProcedureClickListener;
import app.ui.listener.ProcedureItemClickListener;
import app.ui.listener.ProcedureItemPressListener;
import app.ui.listener.ProcedureItemSelectListener;
import app.ui.listener.ProcedureItemTapListener;
import app.ui.listener.ProcedureSecondaryClickListener;
import app.ui.listener.ProcedureSwipeListener;
import app.ui.listener.ProcedureTertiaryClickListener;
import app.util.CommonUtils;
import app.ui.helpers.UiHelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.digital_procedure.Procedure;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAction;
import com.dravivo.sureportal.views.viewholder.ProcedureViewHolder;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Raw adapter type, so the holder is cast to ProcedureViewHolder at each use in onBindViewHolder.
 */
public class ProcedureAdapter extends RecyclerView.Adapter {

    public ArrayList<Procedure> procedures;
    public Context context;
    /**
     * Passed unchanged into every click and swipe listener created in onBindViewHolder, together
     * with the row position.
     */
    public IndexCallback listener;
    public Activity activity;

    public ProcedureAdapter(Context context,
                            ArrayList<Procedure> procedures, IndexCallback listener, Activity activity) {
        this.procedures = procedures;
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, and RecyclerView pools holders by view type, so a
        // holder is only reused for the position it was created for.
        return position;
    }

    // Total item of Recycler view
    @Override
    public int getItemCount() {

        int size = procedures == null ? 0 : procedures.size();
        return size;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item ID, so IDs follow positions rather than the procedures
        // themselves.
        return position;
    }

   @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Inflated with the adapter's context and left unattached, because RecyclerView attaches
        // the returned view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_procedure,
                viewGroup, false);

        return new ProcedureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Procedure procedure = procedures.get(position);
        Context mContext = context;
        ArrayList<Procedure> mProcedures = this.procedures;
        IndexCallback mListener = listener;
        Activity mActivity = activity;
        ActionStatus audit = ActionStatus.Audit;

        ((ProcedureViewHolder) holder).tvName.setText(procedure.getAuthorName());
        ((ProcedureViewHolder) holder).tvPosition.setText(procedure.getJobTitle());
        ((ProcedureViewHolder) holder).tvDate.setText(
                TextUtils.isEmpty(procedure.getProcedureDate()) ? "" :
                        CommonUtils.formatDateDmy(procedure.getProcedureDate()));
        ((ProcedureViewHolder) holder).tvSummary.setText(procedure.getName());
        ((ProcedureViewHolder) holder).tvDepartment.setText(procedure.getProcedureCategoryName());
        ((ProcedureViewHolder) holder).tvRule.setText(procedure.getProcedureTypeName());
        // The author's avatar path is the fixed image endpoint with the author ID appended; concat
        // throws if the author is null.
        CommonUtils.loadAvatar("/mobileapis/ImageAttach.ashx?AvatarID=".concat(procedure.getAuthor()), ((ProcedureViewHolder) holder).imgAwata, mContext);

        // The badge background comes from the activity's resources and is tinted with the status
        // colour; Color.parseColor throws IllegalArgumentException for an unrecognised colour name
        // or a malformed hex string.
        Drawable drawable = mActivity.getResources().getDrawable(R.drawable.bg_digital_status);
        drawable.setColorFilter(Color.parseColor(procedure.getStatusColor()), PorterDuff.Mode.SRC_IN);
        ((ProcedureViewHolder) holder).tvDigitalSignStatus.setBackground(drawable);

        // The status is matched against five DocumentStatusFilter values; any other status leaves
        // the badge text as the layout or an earlier bind left it.
        if (procedure.getStatus() == DocumentStatusFilter.Draft.getValue()) {
            ((ProcedureViewHolder) holder).tvDigitalSignStatus.setText(DocumentStatusFilter.Draft.getMethodName());
        } else if (procedure.getStatus() == DocumentStatusFilter.NeedApprove.getValue()) {
            ((ProcedureViewHolder) holder).tvDigitalSignStatus.setText(DocumentStatusFilter.NeedApprove.getMethodName());
        } else if (procedure.getStatus() == DocumentStatusFilter.Processing.getValue()) {
            ((ProcedureViewHolder) holder).tvDigitalSignStatus.setText(DocumentStatusFilter.Processing.getMethodName());
        } else if (procedure.getStatus() == DocumentStatusFilter.Approved.getValue()) {
            ((ProcedureViewHolder) holder).tvDigitalSignStatus.setText(DocumentStatusFilter.Approved.getMethodName());
        } else if (procedure.getStatus() == DocumentStatusFilter.Rejected.getValue()) {
            ((ProcedureViewHolder) holder).tvDigitalSignStatus.setText(DocumentStatusFilter.Rejected.getMethodName());
        }

        ((ProcedureViewHolder) holder).lnCreate.setVisibility(View.GONE);
        ((ProcedureViewHolder) holder).lnApprove.setVisibility(View.GONE);
        ((ProcedureViewHolder) holder).lnEdit.setVisibility(View.GONE);
        ((ProcedureViewHolder) holder).lnAssign.setVisibility(View.GONE);
        ((ProcedureViewHolder) holder).lnTransfer.setVisibility(View.GONE);
        ((ProcedureViewHolder) holder).lnDelete.setVisibility(View.GONE);
        ((ProcedureViewHolder) holder).isSelected = false;
        ((ProcedureViewHolder) holder).isExpanded = false;
        ((ProcedureViewHolder) holder).isChecked = false;
        // The action rows and the three flags are reset just above, so each bind starts from
        // nothing. Create shows its own row. Approve, Audit, Reject and Return share the approve
        // row and set isSelected. Edit sets isExpanded and Delete sets isChecked, while Assign and
        // Transfer only show their rows. An empty action list leaves every action row hidden and
        // both swipes off.
        if (procedure.getItemActions().size() > 0) {
            for (int j = 0; j < procedure.getItemActions().size(); j++) {
                ProcedureAction itemAction = procedure.getItemActions().get(j);

                if (itemAction.getCode().equals(ActionStatus.Create.getCode())) {
                    ((ProcedureViewHolder) holder).lnCreate.setVisibility(View.VISIBLE);

                } else if (itemAction.getCode().equals(ActionStatus.Approve.getCode())
                        || itemAction.getCode().equals(audit.getCode())
                        || itemAction.getCode().equals(ActionStatus.Reject.getCode())
                        || itemAction.getCode().equals(ActionStatus.Return.getCode())) {

                    ((ProcedureViewHolder) holder).lnApprove.setVisibility(View.VISIBLE);
                    ((ProcedureViewHolder) holder).isSelected = true;

                    // Only Audit and Approve relabel the approve row, so Reject or Return keep its
                    // current label; when a procedure carries several of these codes, the last one
                    // in the list sets the text.
                    if (itemAction.getCode().equals(audit.getCode())) {
                        ((ProcedureViewHolder) holder).tvApprove.setText(audit.getName());
                    }
                    if (itemAction.getCode().equals(ActionStatus.Approve.getCode())) {
                        ((ProcedureViewHolder) holder).tvApprove.setText(ActionStatus.Approve.getName());
                    }

                } else if (itemAction.getCode().equals(ActionStatus.Edit.getCode())) {
                    ((ProcedureViewHolder) holder).lnEdit.setVisibility(View.VISIBLE);
                    ((ProcedureViewHolder) holder).isExpanded = true;

                } else if (itemAction.getCode().equals(ActionStatus.Assign.getCode())) {
                    ((ProcedureViewHolder) holder).lnAssign.setVisibility(View.VISIBLE);
                } else if (itemAction.getCode().equals(ActionStatus.Transfer.getCode())) {
                    ((ProcedureViewHolder) holder).lnTransfer.setVisibility(View.VISIBLE);
                } else if (itemAction.getCode().equals(ActionStatus.Delete.getCode())) {
                    ((ProcedureViewHolder) holder).lnDelete.setVisibility(View.VISIBLE);
                    ((ProcedureViewHolder) holder).isChecked = true;

                }
            }
        }

        ((ProcedureViewHolder) holder).tvCountAvatar.setVisibility(View.GONE);
        // Every branch below tests the list size rather than j, so each pass repeats the same
        // visibility and loading work, once per avatar. With no avatars the loop body never runs,
        // and the three avatar views keep their layout visibility.
        for (int j = 0; j < procedure.getAvatars().size(); j++) {

            if (procedure.getAvatars().size() == 1) {
                ((ProcedureViewHolder) holder).imgAvata1.setVisibility(View.VISIBLE);
                CommonUtils.loadAvatar(procedure.getAvatars().get(0), ((ProcedureViewHolder) holder).imgAvata1, mContext);
            }

            if (procedure.getAvatars().size() == 2) {
                ((ProcedureViewHolder) holder).imgAvata1.setVisibility(View.VISIBLE);
                ((ProcedureViewHolder) holder).imgAvata2.setVisibility(View.VISIBLE);

                CommonUtils.loadAvatar(procedure.getAvatars().get(0), ((ProcedureViewHolder) holder).imgAvata1, mContext);
                CommonUtils.loadAvatar(procedure.getAvatars().get(1), ((ProcedureViewHolder) holder).imgAvata2, mContext);
            }

            if (procedure.getAvatars().size() == 3) {
                ((ProcedureViewHolder) holder).imgAvata1.setVisibility(View.VISIBLE);
                ((ProcedureViewHolder) holder).imgAvata2.setVisibility(View.VISIBLE);
                ((ProcedureViewHolder) holder).imgAvata3.setVisibility(View.VISIBLE);

                CommonUtils.loadAvatar(procedure.getAvatars().get(0), ((ProcedureViewHolder) holder).imgAvata1, mContext);
                CommonUtils.loadAvatar(procedure.getAvatars().get(1), ((ProcedureViewHolder) holder).imgAvata2, mContext);
                CommonUtils.loadAvatar(procedure.getAvatars().get(2), ((ProcedureViewHolder) holder).imgAvata3, mContext);
            }

            if (procedure.getAvatars().size() > 3) {
                ((ProcedureViewHolder) holder).imgAvata1.setVisibility(View.VISIBLE);
                ((ProcedureViewHolder) holder).imgAvata2.setVisibility(View.VISIBLE);
                ((ProcedureViewHolder) holder).imgAvata3.setVisibility(View.VISIBLE);

                CommonUtils.loadAvatar(procedure.getAvatars().get(0), ((ProcedureViewHolder) holder).imgAvata1, mContext);
                CommonUtils.loadAvatar(procedure.getAvatars().get(1), ((ProcedureViewHolder) holder).imgAvata2, mContext);
                CommonUtils.loadAvatar(procedure.getAvatars().get(2), ((ProcedureViewHolder) holder).imgAvata3, mContext);
                // Example: five avatars show the first three and a "+2" counter; the counter was
                // hidden above, so lists of three or fewer never show it.
                int max = procedure.getAvatars().size() - 3;
                if(max > 0) {
                    ((ProcedureViewHolder) holder).tvCountAvatar.setVisibility(View.VISIBLE);
                    ((ProcedureViewHolder) holder).tvCountAvatar.setText("+" + max);
                }
            }

        }

        // With more than one attachment the label gets the count appended, e.g. three files give
        // "<view files text> (3)"; with one or none the text is left as it was.
        if (procedure.getAttachments().size() > 1) {
            ((ProcedureViewHolder) holder).tvViewFiles.setText(mContext.getString(R.string.text_view_files)
                    .concat(" (").concat(UiHelper.newBuilderFrom("")
                            .append(procedure.getAttachments().size()).toString()).concat(")"));
        }

        // The last row's line is INVISIBLE rather than GONE, so it keeps its space while hidden.
        if (position == mProcedures.size() - 1) {
            ((ProcedureViewHolder) holder).vLine.setVisibility(View.INVISIBLE);
        } else {
            ((ProcedureViewHolder) holder).vLine.setVisibility(View.VISIBLE);
        }

        ((ProcedureViewHolder) holder).lnView.setOnClickListener(new ProcedureItemClickListener(
                        ((ProcedureViewHolder) holder), mListener, position));

        ((ProcedureViewHolder) holder).lnCreate.setOnClickListener(new ProcedureItemTapListener(
                        ((ProcedureViewHolder) holder), mListener, position));

        ((ProcedureViewHolder) holder).lnApprove.setOnClickListener(new ProcedureItemPressListener(
                        ((ProcedureViewHolder) holder), mListener, position));

        ((ProcedureViewHolder) holder).lnEdit.setOnClickListener(new ProcedureItemSelectListener(
                        ((ProcedureViewHolder) holder), mListener, position));

        ((ProcedureViewHolder) holder).lnAssign.setOnClickListener(new ProcedureActionClickListener(
                        ((ProcedureViewHolder) holder), mListener, position));

        ((ProcedureViewHolder) holder).lnTransfer.setOnClickListener(new ProcedureSecondaryClickListener(
                        ((ProcedureViewHolder) holder), mListener, position));

        ((ProcedureViewHolder) holder).lnDelete.setOnClickListener(new ProcedureTertiaryClickListener(
                        ((ProcedureViewHolder) holder), mListener, position));

        ((ProcedureViewHolder) holder).tvViewFiles.setOnClickListener(new ProcedureClickListener(
                        ((ProcedureViewHolder) holder), mListener, position));

        ((ProcedureViewHolder) holder).swipeLayout.setLeftSwipeEnabled(((ProcedureViewHolder) holder).isSelected);
        ((ProcedureViewHolder) holder).swipeLayout.setRightSwipeEnabled(((ProcedureViewHolder) holder).isSelected
                || ((ProcedureViewHolder) holder).isChecked
                || ((ProcedureViewHolder) holder).isExpanded);
        // Left swipe is enabled only for an approve-type action, right swipe for approve, delete
        // or edit. The holder's swipe listener list survives rebinding, so any earlier
        // ProcedureSwipeListener is removed before a new one carrying the current position is
        // added; other listener types are kept. Removing through the iterator avoids a
        // ConcurrentModificationException during the scan.
        Iterator<?> swipeIterator = ((ProcedureViewHolder) holder).swipeLayout.swipeListeners.iterator();
        while (swipeIterator.hasNext()) {
            if (swipeIterator.next() instanceof ProcedureSwipeListener) {
                swipeIterator.remove();
            }
        }
        ((ProcedureViewHolder) holder).swipeLayout
                .swipeListeners.add(new ProcedureSwipeListener(
                        ((ProcedureViewHolder) holder), mListener, position));

    }

    /**
     * kiểm tra dữ liệu rỗng
     * kiểm tra trùng
     * append dữ liệu vào mảng hiện hành
     *
     * @param arr data muốn append vào mảng
     */
    public void appendProcedures(ArrayList<Procedure> arr) {
        // A null argument does nothing. Each new item is checked by ID against the growing list,
        // which already holds items added earlier in this call, so duplicates inside the argument
        // are skipped too. Example: existing IDs A and B with argument B, C, C adds only the first
        // C, giving positionStart 2 and itemCount 1. A null ID on an item already in the list
        // throws.
        if (arr != null) {
            int positionStart = procedures.size();
            for (int i = 0; i < arr.size(); i++) {
                Procedure obj = arr.get(i);
                boolean found = false;
                for (Procedure currentObj : procedures) {
                    if (currentObj.getID().equals(obj.getID())) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    procedures.add(arr.get(i));
                }
            }
            int itemCount = procedures.size() - positionStart;
            // Notifies only the block after the old end; when nothing new was found the count is
            // 0.
            notifyItemRangeInserted(positionStart, itemCount);
        }
    }
}
