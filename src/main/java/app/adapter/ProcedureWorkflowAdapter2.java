/*
 * Renders a procedure workflow as a flat list that mixes step headers (parent items) with per-user
 * task rows (child items), choosing the layout from isParent(). Rows are coloured against the
 * current step: a row matching currentStepId is highlighted, and otherwise the flow's current sort
 * order decides whether it is styled as past or upcoming. Without a flow, non-current rows keep
 * whatever colours the recycled view already had. Only child rows have an edit button, which opens
 * a ProcedureUserDialog carrying the item and its position, shown through the listener, which must
 * be an EditProcedureWorkflowActivity.
 */
package app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.digital_procedure.EditProcedureWorkflowActivity;
import com.dravivo.sureportal.models.digital_procedure.ProcedureFlow;
import com.dravivo.sureportal.models.digital_procedure.ProcedureWorkflowParentAndChildModel;
import com.dravivo.sureportal.views.viewholder.ProcedureWorkflowChildViewHolder;
import com.dravivo.sureportal.views.viewholder.ProcedureWorkflowParentViewHolder;

import app.document.types.ValueType;
import app.ui.helpers.UiHelper;
import app.ui.procedure.ProcedureUserDialog;
import app.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ProcedureWorkflowAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public ArrayList<ProcedureWorkflowParentAndChildModel> items;
    public Context context;
    /**
     * When false, every child row hides its edit button, so the dialog cannot be opened from the
     * list.
     */
    public boolean editable = false;
    public ProcedureWorkflowListener listener;
    /**
     * Compared with a parent's getID() and a child's getWorkflowTemplateStepID(); null or empty is
     * replaced by a single space so equals() has a receiver, and only an ID of one space could
     * match.
     */
    public String currentStepId;
    /**
     * Supplies getSortOrderCurrent() for the past/upcoming split; it stays null with the two
     * shorter constructors, which then skip that styling.
     */
    public ProcedureFlow flow;

    @Override
    public int getItemViewType(int position) {

        // 0 selects the parent layout and 1 the child layout in onCreateViewHolder; both methods
        // must agree on these numbers.
        if (items.get(position).isParent()) return 0;
        return 1;
    }

    /**
     * Empty marker type; onClick casts the listener to the activity instead of calling methods on
     * it.
     */
    public interface ProcedureWorkflowListener {

    }

    public ProcedureWorkflowAdapter2(Context context, ArrayList<ProcedureWorkflowParentAndChildModel> items) {
        this.context = context;
        this.items = items;
    }

    public ProcedureWorkflowAdapter2(Context context, ArrayList<ProcedureWorkflowParentAndChildModel> items, String currentStepId, ProcedureFlow flow) {
        this.context = context;
        this.items = items;
        this.currentStepId = currentStepId;
        this.flow = flow;
    }

    public ProcedureWorkflowAdapter2(Context context, ArrayList<ProcedureWorkflowParentAndChildModel> items, boolean editable) {
        this.context = context;
        this.items = items;
        this.editable = editable;
    }

    @Override
    public int getItemCount() {
        // Only this method allows a null list; binding and clicks assume the list is set.
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public void onClick(View v) {
        // The tag is the position written on the edit button in onBindViewHolder.
        int position = (int) v.getTag();
        ProcedureWorkflowParentAndChildModel model = items.get(position);

        switch (v.getId()) {
            case R.id.btn_edit: {
                // listener must be an EditProcedureWorkflowActivity here, or the cast throws. A
                // null listener fails on the getSupportFragmentManager() call.
                EditProcedureWorkflowActivity activity = (EditProcedureWorkflowActivity) listener;
                ProcedureUserDialog dialogFragment = new ProcedureUserDialog();
                Bundle bundle = new Bundle();
                // The dialog gets the model itself as a Parcelable, plus its index into items.
                bundle.putParcelable("DATA_ITEM_PROCEDURE_WORKFLOW", model);
                bundle.putInt("POSITION_ITEM_PROCEDURE_WORKFLOW", position);
                dialogFragment.setArguments(bundle);
                dialogFragment.show((activity).getSupportFragmentManager(), ProcedureUserDialog.class.getName());
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProcedureWorkflowParentAndChildModel model = items.get(position);
        if (holder instanceof ProcedureWorkflowParentViewHolder) {
            ProcedureWorkflowParentViewHolder viewHolder = (ProcedureWorkflowParentViewHolder) holder;
            // Zero fraction digits rounds the duration for display, e.g. a duration of 7.6 shows
            // as "8" followed by the hours text.
            DecimalFormat format = new DecimalFormat();
            format.setMaximumFractionDigits(0);
            viewHolder.tvName.setText(model.getName());
            // Sort orders are zero-based, so order 0 is displayed as 1.
            viewHolder.tvSortOrder.setText(String.valueOf(model.getSortOrder() + 1));
            // The current step is highlighted; the others are styled by their position relative to it
            if ((TextUtils.isEmpty(currentStepId) ? " " : currentStepId).equals(model.getID())) {
                UiHelper.setTextColorFromResource(context, R.color.colorWhite1, viewHolder.tvSortOrder);
                viewHolder.tvSortOrder.setBackgroundResource(R.drawable.bg_workflow_current);
                UiHelper.setTextColorFromResource(context, R.color.colorYellow2, viewHolder.tvName);
                viewHolder.tvTime.setText(format.format(model.getDuration()).concat(" ")
                        .concat(context.getString(R.string.text_hours)));
            } else {
                if (flow != null) {
                    // Example: with the flow at sort order 3, rows 0–2 get the "back" style, and
                    // rows 3 and later get the "next" style.
                    if (flow.getSortOrderCurrent() > model.getSortOrder()) {
                        UiHelper.setTextColorFromResource(context, R.color.colorWhite1, viewHolder.tvSortOrder);
                        viewHolder.tvSortOrder.setBackgroundResource(R.drawable.bg_workflow_back);
                        UiHelper.setTextColorFromResource(context, R.color.colorGreen5, viewHolder.tvName);
                    } else {
                        UiHelper.setTextColorFromResource(context, R.color.colorWhite1, viewHolder.tvSortOrder);
                        viewHolder.tvSortOrder.setBackgroundResource(R.drawable.bg_workflow_next);
                        UiHelper.setTextColorFromResource(context, R.color.colorBlack2, viewHolder.tvName);
                    }
                }
                // The duration text is set in both branches, so it is refreshed even when flow is
                // null.
                viewHolder.tvTime.setText(format.format(model.getDuration()).concat(" ")
                        .concat(context.getString(R.string.text_hours)));
            }
        }
        if (holder instanceof ProcedureWorkflowChildViewHolder) {
            ProcedureWorkflowChildViewHolder viewHolder = (ProcedureWorkflowChildViewHolder) holder;
            viewHolder.tvUserName.setText(model.getUserName());
            CommonUtils.loadAvatar(model.getUserAvatar(), viewHolder.imgAvata, context);
            // Only a sign type equal to ValueType.Digital's value shows the image; any other type
            // hides it.
            if (model.getSignType() == ValueType.Digital.getValue()) {
                viewHolder.imgBelneTec.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imgBelneTec.setVisibility(View.GONE);
            }
            viewHolder.buttonEdit.setVisibility(editable ? View.VISIBLE : View.GONE);
            // The tag is rewritten on every bind because holders are recycled across positions.
            viewHolder.buttonEdit.setTag(position);
            // Children are matched by the template step they belong to, so all users of the
            // current step get the highlighted line.
            if ((TextUtils.isEmpty(currentStepId) ? " " : currentStepId).equals(model.getWorkflowTemplateStepID())) {
                viewHolder.lnLine.setBackgroundResource(R.color.colorYellow2);
            } else if (flow != null) {
                if (flow.getSortOrderCurrent() > model.getSortOrder()) {
                    viewHolder.lnLine.setBackgroundResource(R.color.colorGreen5);
                } else {
                    viewHolder.lnLine.setBackgroundResource(R.color.colorBlack2);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ProcedureWorkflowParentViewHolder viewHolder = new ProcedureWorkflowParentViewHolder(
                    UiHelper.inflateView(
                            parent,
                            R.layout.item_procedure_workflow,
                            parent,
                            false
                    )
            );
            return viewHolder;
        } else {
            ProcedureWorkflowChildViewHolder viewHolder = new ProcedureWorkflowChildViewHolder(
                    UiHelper.inflateView(
                            parent,
                            R.layout.item_procedure_task,
                            parent,
                            false
                    )
            );
            // Only child holders get the click listener; parent rows have no edit button wired.
            viewHolder.buttonEdit.setOnClickListener(this);
            return viewHolder;
        }
    }
}
