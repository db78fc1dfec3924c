/*
 * Shows a workflow template as one flat list of rows of two kinds: parent entries (isParent)
 * become numbered step rows, and the others become task rows. getItemViewType returns 0 or 1 and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then branches on the holder's
 * class. Both kinds colour themselves from the step status string: grey by default, orange for
 * "active", green for "done". Parent rows show edit, add and delete actions only when showActions
 * is set, and all row clicks go through listener objects that receive the actionListener current
 * at bind time. findNextParentIndex, indexOfStep and renumberParentSteps read or change the same
 * steps list the rows are drawn from.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.evvelor.WorkflowTemplateGenerateModel;
import com.dravivo.sureportal.views.viewholder.evvelor.ProcedureWorkflowChildViewHolder;
import com.dravivo.sureportal.views.viewholder.evvelor.ProcedureWorkflowParentViewHolder;

import app.data.StepListener;
import app.document.types.DepartmentScope;
import app.document.types.SequenceMode;
import app.document.types.ProcedureStepAction;
import app.ui.helpers.UiHelper;
import app.ui.listener.workflow.ChildEditClickListener;
import app.ui.listener.workflow.ParentDialogClickListener;
import app.ui.listener.workflow.ParentEditClickListener;
import app.ui.listener.workflow.ParentRemoveClickListener;
import app.ui.listener.workflow.ParentStepClickListener;
import app.ui.listener.workflow.ReasonTranslateClickListener;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ProcedureWorkflowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter only passes this to the click listeners it builds; it never calls editStep
     * itself.
     */
    public interface ActionListener {
        void editStep(WorkflowTemplateGenerateModel model, int position);
    }

    public Context context;
    public StepListener stepListener;
    /**
     * Only the third constructor sets this. It controls the action layout on parent rows and is
     * also passed to each ChildEditClickListener.
     */
    public boolean showActions = false;
    public ActionListener actionListener;
    /**
     * Held by reference; parents and children are told apart only by isParent, and rows appear in
     * list order.
     */
    public ArrayList<WorkflowTemplateGenerateModel> steps;

    /**
     * Leaves showActions false and actionListener null; both can be assigned later through their
     * public fields, but only binds that run afterwards pick them up.
     */
    public ProcedureWorkflowAdapter(Context context, ArrayList<WorkflowTemplateGenerateModel> histories) {
        this.context = context;
        this.steps = histories;
        this.stepListener = this.stepListener;
    }

    public ProcedureWorkflowAdapter(Context context, ArrayList<WorkflowTemplateGenerateModel> histories, StepListener stepListener) {
        this.context = context;
        this.steps = histories;
        // the passed listener is not kept
        this.stepListener = null;
    }
    /**
     * Use this constructor when parent rows should show their edit, add and delete controls.
     */
    public ProcedureWorkflowAdapter(Context context, ArrayList<WorkflowTemplateGenerateModel> histories, boolean showActions) {
        this.context = context;
        this.steps = histories;
        this.showActions = showActions;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so getItemViewType and onBindViewHolder are never called
        // against it.
        return steps != null ? steps.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder relies on these values: 0 inflates the step layout and 1 inflates the
        // task layout.
        return (steps.get(position).isParent()) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkflowTemplateGenerateModel step = steps.get(position);

        // The branch is chosen by holder class, which follows from the view type at creation;
        // exactly one of the two checks matches.
        if (holder instanceof ProcedureWorkflowParentViewHolder) {
            ProcedureWorkflowParentViewHolder parentHolder = (ProcedureWorkflowParentViewHolder) holder;
            new DecimalFormat().setMaximumFractionDigits(0);

            String protocolText;
            // Protocol 0, 1 and 2 map to localized sequence-mode labels; any other value gives an
            // empty label.
            switch (step.getProtocol()) {
                case 0:
                    protocolText = LanguageUtils.getLocalizedString(context, SequenceMode.Sequential.getIdResource());
                    break;
                case 1:
                    protocolText = LanguageUtils.getLocalizedString(context, SequenceMode.Parallel.getIdResource());
                    break;
                case 2:
                    protocolText = LanguageUtils.getLocalizedString(context, SequenceMode.ParallelConsensus.getIdResource());
                    break;
                default:
                    protocolText = "";
                    break;
            }
            // For example, name "Review" with protocol 1 gives "Review (" + parallel label + ")",
            // while an unknown protocol gives "Review ()".
            parentHolder.tvName.setText(step.getNameValue().concat(" (").concat(protocolText).concat(")"));
            // Displays the stored order value; renumberParentSteps rewrites these values to 1, 2,
            // 3 in list order.
            parentHolder.tvSortOrder.setText(String.valueOf(step.getOrderValue()));

            // The equals checks are case-sensitive, so any status other than exactly "active" or
            // "done" keeps the grey default.
            String colorStatus = "#acaebb";
            if (step.getStepStatus() != null && !step.getStepStatus().isEmpty()) {
                String stepStatus = step.getStepStatus();
                if (stepStatus.equals("active")) {
                    colorStatus = "#FF7B02";
                } else if (stepStatus.equals("done")) {
                    colorStatus = "#08C792";
                }
            }

            // The circle, name and order number all share one colour, so a step's status reads the
            // same across the whole row.
            Drawable stepIcon = context.getResources().getDrawable(R.drawable.bg_circle_step_evvelor);
            stepIcon.setColorFilter(Color.parseColor(colorStatus), PorterDuff.Mode.SRC_IN);
            parentHolder.layoutStep.setBackground(stepIcon);
            parentHolder.tvName.setTextColor(Color.parseColor(colorStatus));
            parentHolder.tvSortOrder.setTextColor(Color.parseColor(colorStatus));
            parentHolder.layoutAction.setVisibility(showActions ? View.VISIBLE : View.GONE);

            // Each listener gets the actionListener value at bind time; if it is null now, the
            // listener keeps null until this row is bound again.
            parentHolder.imageViewEdit.setOnClickListener(new ParentEditClickListener(parentHolder, actionListener, step));
            parentHolder.imageViewAdd.setOnClickListener(new ParentDialogClickListener(parentHolder, actionListener, step));
            parentHolder.imageViewDelete.setOnClickListener(new ParentRemoveClickListener(parentHolder, actionListener, step));
            parentHolder.tvName.setOnClickListener(new ParentStepClickListener(parentHolder, actionListener, step));
        }
        if (holder instanceof ProcedureWorkflowChildViewHolder) {
            ProcedureWorkflowChildViewHolder childHolder = (ProcedureWorkflowChildViewHolder) holder;

            childHolder.tvUserName.setText(step.getAssignToValue());
            CommonUtils.loadAvatarById(step.getAssignTo(), childHolder.imgAvatar, context);
            // Duration is followed by a space and the localized day unit, e.g. 3 becomes "3 " +
            // unit.
            childHolder.textViewTime.setText(String.valueOf(step.getDurationValue()).concat(" ")
                    .concat(LanguageUtils.getLocalizedString(context, R.string.text_meeting_detail_ngay)));

            String actionText = "";
            // Operation codes not listed (such as 9, 11, 14 to 19, or 22 to 26) leave actionText
            // empty, which hides the badge below.
            switch (step.getOperation()) {
                case 0:
                    actionText = LanguageUtils.getLocalizedString(context, ProcedureStepAction.Receive.getIdResource());
                    break;
                case 1:
                    actionText = LanguageUtils.getLocalizedString(context, ProcedureStepAction.Approve.getIdResource());
                    break;
                case 2:
                    actionText = LanguageUtils.getLocalizedString(context, ProcedureStepAction.Check.getIdResource());
                    break;
                case 3:
                    actionText = LanguageUtils.getLocalizedString(context, ProcedureStepAction.Consider.getIdResource());
                    break;
                case 4:
                    actionText = LanguageUtils.getLocalizedString(context, ProcedureStepAction.Handle.getIdResource());
                    break;
                case 5:
                    actionText = LanguageUtils.getLocalizedString(context, ProcedureStepAction.Confirm.getIdResource());
                    break;
                case 6:
                    actionText = LanguageUtils.getLocalizedString(context, ProcedureStepAction.Publish.getIdResource());
                    break;
                case 7:
                    actionText = LanguageUtils.getLocalizedString(context, ProcedureStepAction.Viza.getIdResource());
                    break;
                case 8:
                    actionText = LanguageUtils.getLocalizedString(context, ProcedureStepAction.Sign.getIdResource());
                    break;
                case 10:
                    actionText = LanguageUtils.getLocalizedString(context, ProcedureStepAction.Affix.getIdResource());
                    break;
                case 12:
                    actionText = LanguageUtils.getLocalizedString(context, ProcedureStepAction.Note.getIdResource());
                    break;
                case 13:
                    actionText = LanguageUtils.getLocalizedString(context, ProcedureStepAction.TransferPublish.getIdResource());
                    break;
                case 20:
                    actionText = LanguageUtils.getLocalizedString(context, ProcedureStepAction.ReceiverOrder.getIdResource());
                    break;
                case 21:
                    actionText = LanguageUtils.getLocalizedString(context, ProcedureStepAction.PublishAuto.getIdResource());
                    break;
                case 27:
                    actionText = LanguageUtils.getLocalizedString(context, ProcedureStepAction.FinishAssign.getIdResource());
                    break;
            }

            // Visibility is set in both branches because a recycled holder may still show the
            // previous task's badge.
            if (actionText.isEmpty()) {
                childHolder.textViewAction.setVisibility(View.GONE);
            } else {
                childHolder.textViewAction.setText(actionText);
                Drawable actionIcon = context.getResources().getDrawable(R.drawable.bg_status_evvelor);
                // Any non-empty taskProcessColor gives a red badge whatever its content; null or
                // empty gives green.
                if (step.getTaskProcessColor() != null && !step.getTaskProcessColor().isEmpty()) {
                    actionIcon.setColorFilter(context.getColor(R.color.colorRed7), PorterDuff.Mode.SRC_IN);
                } else {
                    actionIcon.setColorFilter(context.getColor(R.color.colorMaterialGreen2), PorterDuff.Mode.SRC_IN);
                }
                childHolder.textViewAction.setBackground(actionIcon);
                childHolder.textViewAction.setVisibility(View.VISIBLE);
            }

            // Type 0 shows the avatar; types 1 and 2 replace it with a department-scope label. Any
            // other value changes neither view, so the row keeps whatever the recycled holder last
            // showed.
            switch (step.getJobTitleType()) {
                case 0:
                    childHolder.textViewJobTitleType.setVisibility(View.GONE);
                    childHolder.imgAvatar.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    childHolder.textViewJobTitleType.setVisibility(View.VISIBLE);
                    childHolder.textViewJobTitleType.setText(LanguageUtils.getLocalizedString(context, DepartmentScope.AllDepartments.getIdResource()));
                    childHolder.imgAvatar.setVisibility(View.GONE);
                    break;
                case 2:
                    childHolder.textViewJobTitleType.setVisibility(View.VISIBLE);
                    childHolder.textViewJobTitleType.setText(LanguageUtils.getLocalizedString(context, DepartmentScope.AssignDepartment.getIdResource()));
                    childHolder.imgAvatar.setVisibility(View.GONE);
                    break;
            }

            // Same status-to-colour rule as on parent rows, here applied to the connecting line
            // and the user name.
            String colorStatus = "#acaebb";
            if (step.getStepStatus() != null && !step.getStepStatus().isEmpty()) {
                String stepStatus = step.getStepStatus();
                if (stepStatus.equals("active")) {
                    colorStatus = "#FF7B02";
                } else if (stepStatus.equals("done")) {
                    colorStatus = "#08C792";
                }
            }

            Drawable lineIcon = context.getResources().getDrawable(R.drawable.bg_dashboard);
            lineIcon.setColorFilter(Color.parseColor(colorStatus), PorterDuff.Mode.SRC_IN);
            childHolder.lnLine.setBackground(lineIcon);
            childHolder.tvUserName.setTextColor(Color.parseColor(colorStatus));
            // A processed task always shows its name in blue, overriding the status colour chosen
            // above.
            if (step.isProcessed()) {
                childHolder.tvUserName.setTextColor(Color.parseColor("#075FE5"));
            } else {
                childHolder.tvUserName.setTextColor(Color.parseColor(colorStatus));
            }

            childHolder.imageViewSignCa.setVisibility(step.isSignCa() ? View.VISIBLE : View.GONE);
            // The click target is the whole task layout; showActions and actionListener are passed
            // along so that listener decides what the click does.
            childHolder.layoutTask.setOnClickListener(new ChildEditClickListener(childHolder, showActions, actionListener, step));

            // A non-empty reason is shown as the localized label, a space, then the reason;
            // otherwise the view is hidden so no empty line remains.
            if (step.getReason() != null && !step.getReason().isEmpty()) {
                childHolder.textViewReason.setText(LanguageUtils.getLocalizedString(context, R.string.text_workflow_registerprocedure_ykien)
                        .concat(" ").concat(step.getReason()));
                childHolder.textViewReason.setVisibility(View.VISIBLE);
            } else {
                childHolder.textViewReason.setVisibility(View.GONE);
            }
            childHolder.textViewReason.setOnClickListener(new ReasonTranslateClickListener(childHolder, context, step));
            // Runs only for task rows, after all texts are set, on the whole item view.
            LanguageUtils.translateLayout(holder.itemView, this.context);
        }

        // Runs on every bind for both row kinds, so rows fade in again each time they are rebound,
        // for example while scrolling.
        Animation animation = AnimationUtils.loadAnimation(this.context, R.anim.fadein);
        holder.itemView.startAnimation(animation);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 0 comes from getItemViewType for parent entries; every other value is treated
        // as a task row.
        if (viewType == 0) {
            View view = UiHelper.inflateView(parent, R.layout.item_procedure_workflow_steps, parent, false);
            return new ProcedureWorkflowParentViewHolder(view);
        } else {
            View view = UiHelper.inflateView(parent, R.layout.item_procedure_workflow_task, parent, false);
            ProcedureWorkflowChildViewHolder childViewHolder = new ProcedureWorkflowChildViewHolder(view);
            // The translating label does not depend on the item, so it is set once when the holder
            // is created.
            childViewHolder.textViewReasonTranslate.setText(LanguageUtils.getLocalizedString(context,R.string.text_document_infodocument_dangdich));
            return childViewHolder;
        }
    }

    /**
     * Returns the index of the first parent after index, or index itself when none follows. For
     * example, with steps [P, C, C, P], index 0 or 1 gives 3 and index 3 gives 3.
     */
    public final int findNextParentIndex(int index) {
        // The last position has nothing after it; the loop below would also fall through to return
        // index.
        if (index == steps.size() - 1) {
            return index;
        }

        for (int j = index + 1; j < steps.size(); j++) {
            if (steps.get(j).isParent()) {
                return j;
            }
        }

        return index;
    }

    /**
     * Only non-parent entries are matched, and the first match wins; -1 means no task has that id.
     * A task whose getIdStep is null would throw here.
     */
    public final int indexOfStep(String stepId) {
        for (int i = 0; i < steps.size(); i++) {
            if (!steps.get(i).isParent() && steps.get(i).getIdStep().equals(stepId)) {
                return i;
            }
        }

        return -1;
    }
    /**
     * Assigns 1, 2, 3 and so on to parent entries in list order and leaves children untouched. It
     * does not notify the adapter, so the numbers on screen change only after the caller rebinds
     * the rows.
     */
    public final void renumberParentSteps() {
        int temp = 1;
        for (int i = 0; i < steps.size(); i++) {
            if (steps.get(i).isParent()) {
                steps.get(i).setOrderValue(temp);
                temp++;
            }
        }
    }
}
