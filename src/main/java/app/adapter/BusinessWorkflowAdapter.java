/*
 * Binds workflow result rows into a swipeable RecyclerView list. Each bind fills a row from a
 * ResultBSModel: author, date, title, serial, JSON-encoded extra fields, current step, status
 * badge, approvers and priority. It then shows the action buttons the item allows and attaches
 * click listeners that report back through WorkflowActionListener. The caller supplies items and
 * context at construction, assigns listener afterwards, and appends further results with
 * updateList, which skips ids already listed. Every position gets its own view type, and that
 * decides how holders are reused.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.evvelor.ActionBusinessWorkflowModel;
import com.dravivo.sureportal.models.evvelor.ExtensiveFieldModel;
import com.dravivo.sureportal.models.evvelor.ResultBSModel;
import com.dravivo.sureportal.views.viewholder.BusinessWorkflowViewHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.document.types.DocumentStateFilter;
import app.document.types.Priority;
import app.ui.helpers.UiHelper;
import app.ui.listener.BusinessResultCancelClickListener;
import app.ui.listener.BusinessResultClickListener;
import app.ui.listener.BusinessResultDeleteClickListener;
import app.ui.listener.BusinessResultFlagClickListener;
import app.ui.listener.BusinessResultLockClickListener;
import app.ui.listener.BusinessResultRejectClickListener;
import app.ui.listener.BusinessResultSwipeClickListener;
import app.ui.listener.BusinessResultWithdrawClickListener;
import app.ui.listener.ExtensiveFieldsTypeToken;
import app.ui.listener.WorkflowPrimaryClickListener;
import app.ui.listener.WorkflowQuaternaryClickListener;
import app.ui.listener.WorkflowSecondaryClickListener;
import app.ui.listener.WorkflowSwipeClickListener;
import app.ui.listener.WorkflowTertiaryClickListener;
import app.util.CommonUtils;
import app.util.LanguageUtils;

public class BusinessWorkflowAdapter extends RecyclerView.Adapter {

    public ArrayList<ResultBSModel> items;
    /**
     * Assigned by the caller after construction; each bind passes the value current at that moment
     * to the row's click listeners, so rows bound before it is set hold null.
     */
    public BusinessWorkflowAdapter.WorkflowActionListener listener;
    public Context context;

    // Provide a suitable constructor (depends on the kind of dataset)
    public BusinessWorkflowAdapter(Context context, ArrayList<ResultBSModel> items) {
        this.items = items;
        this.context = context;
    }

    // Return the size of your items
    @Override
    public int getItemCount() {
        // A null list counts as zero rows; the other methods index items directly and need it
        // non-null.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only ever creates BusinessWorkflowViewHolder.
        BusinessWorkflowViewHolder viewHolder = (BusinessWorkflowViewHolder) holder;
        ResultBSModel item = items.get(position);
        Context context = this.context;
        WorkflowActionListener listener = this.listener;

        // Left swipe is always off; right swipe, which reveals the action buttons, is on only when
        // the item has at least one action.
        viewHolder.swipeLayout.setLeftSwipeEnabled(false);
        if (item.getActions() != null && item.getActions().size() > 0) {
            viewHolder.swipeLayout.setRightSwipeEnabled(true);
        } else {
            viewHolder.swipeLayout.setRightSwipeEnabled(false);
        }

        // Button captions are reset on every bind through LanguageUtils, keyed by the caption
        // views' ids.
        viewHolder.textWorkflowListbsDuyet.setText(LanguageUtils.getLocalizedString(context, R.id.text_workflow_listbs_duyet));
        viewHolder.textWorkflowListbsChuyen.setText(LanguageUtils.getLocalizedString(context, R.id.text_workflow_listbs_chuyen));
        viewHolder.textWorkflowListbsGiaoviec.setText(LanguageUtils.getLocalizedString(context, R.id.text_workflow_listbs_giaoviec));
        viewHolder.textWorkflowListbsTralai.setText(LanguageUtils.getLocalizedString(context, R.id.text_workflow_listbs_tralai));
        viewHolder.textWorkflowListbsKiemtra.setText(LanguageUtils.getLocalizedString(context, R.id.text_workflow_listbs_kiemtra));
        viewHolder.textWorkflowListbsTuchoi.setText(LanguageUtils.getLocalizedString(context, R.id.text_workflow_listbs_tuchoi));
        viewHolder.textWorkflowListbsChinhsua.setText(LanguageUtils.getLocalizedString(context, R.id.text_workflow_listbs_chinhsua));
        viewHolder.textWorkflowListbsThuHoi.setText(LanguageUtils.getLocalizedString(context, R.id.text_workflow_listbs_thuhoi));
        viewHolder.textWorkflowListbsBoSung.setText(LanguageUtils.getLocalizedString(context, R.id.text_workflow_listbs_bosung));
        viewHolder.textWorkflowListbsXoa.setText(LanguageUtils.getLocalizedString(context, R.id.text_workflow_listbs_xoa));

        viewHolder.textViewName.setText(item.getAuthorValue());
        // getJobTitle must be non-null here, or binding throws.
        viewHolder.textViewJob.setText(item.getJobTitle().getName());
        // A null or empty creation date shows as blank instead of being passed to the formatter.
        viewHolder.textViewDate.setText(TextUtils.isEmpty(item.getAuthorCreated()) ? "" : CommonUtils.formatDateDmy(item.getAuthorCreated()));

        viewHolder.textViewSummary.setText(item.getTitleValue());

        viewHolder.textViewSerial.setText(item.getSerialValue());
        viewHolder.textWorkflowListbsSohieu.setText(LanguageUtils.getLocalizedString(context, R.string.text_workflow_listbs_sohieu));

        // The extra fields arrive as a JSON string and are parsed into a list through the type
        // token; a null or empty string parses to null, which hides the line.
        Gson gson = new Gson();
        Type userType = new ExtensiveFieldsTypeToken(viewHolder).getType();
        List<ExtensiveFieldModel> data = gson.fromJson(item.getExtensiveFields(), userType);

        if (data != null && data.size() > 0) {
            viewHolder.textViewExtensive.setVisibility(View.VISIBLE);
            String fullText = "";
            for (ExtensiveFieldModel field : data) {
                // Each field becomes "name: value" followed by three spaces, so every entry, the
                // last included, ends in that padding.
                fullText = fullText.concat(field.getName()).concat(": ").concat(field.getValue()).concat("   ");
            }
            SpannableString ss = new SpannableString(fullText);
            int startIndexOfLink = 0;
            for (ExtensiveFieldModel field : data) {
                // The span starts where this field's entry begins in the joined text.
                // In "A: 1   B: 2   " the name B starts at index 7, so its span is 7..8.
                ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlack6)),
                        startIndexOfLink,
                        startIndexOfLink + field.getName().length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Advances past name, ": " (2), value and three spaces (3), so it must stay in
                // step with the concatenation above; changing one separator without the other
                // shifts every later span.
                startIndexOfLink += field.getName().length() + 2 + field.getValue().length() + 3;
            }

            viewHolder.textViewExtensive.setText(ss);
        } else {
            viewHolder.textViewExtensive.setVisibility(View.GONE);
        }

        // Only the step name is coloured: with a prefix "Step: " (6 chars) and name "Review", the
        // span covers 6 to 12.
        if (item.getCurrentStepName() != null && !item.getCurrentStepName().isEmpty()) {
            viewHolder.textViewCurrentStepName.setVisibility(View.VISIBLE);
            String prefixString = LanguageUtils.getLocalizedString(context, R.string.text_workflow_listbs_buochientai).concat(": ");
            String fullText = prefixString.concat(item.getCurrentStepName());
            SpannableString ss = new SpannableString(fullText);
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlack2)),
                    prefixString.length(),
                    fullText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.textViewCurrentStepName.setText(ss);
        } else {
            viewHolder.textViewCurrentStepName.setVisibility(View.GONE);

        }


        // The badge colour is decided by precedence: any non-empty process colour forces the fixed
        // red whatever its value, otherwise the status colour code is parsed with
        // Color.parseColor, which throws on text it can't parse, otherwise a default colour.
        Drawable drawableStatus = context.getResources().getDrawable(R.drawable.bg_digital_status);
        if (item.getProcessColor() != null && !item.getProcessColor().isEmpty()) {
            drawableStatus.setColorFilter(context.getColor(R.color.colorRed7), PorterDuff.Mode.SRC_IN);
        } else if (item.getStatusColorCode() != null && !item.getStatusColorCode().isEmpty()) {
            drawableStatus.setColorFilter(Color.parseColor(item.getStatusColorCode()), PorterDuff.Mode.SRC_IN);
        } else {
            drawableStatus.setColorFilter(context.getColor(R.color.colorModuleMenu4), PorterDuff.Mode.SRC_IN);
        }
        viewHolder.textViewStatus.setBackground(drawableStatus);

        // Maps the numeric status to a localized label; codes without a case, such as 8 or 11,
        // show "---".
        switch (item.getStatus()) {
            case 0:
                UiHelper.setTextFromResource(DocumentStateFilter.Draft, context, viewHolder.textViewStatus);
                break;
            case 1:
                UiHelper.setTextFromResource(DocumentStateFilter.WaitingProcessing, context, viewHolder.textViewStatus);
                break;
            case 2:
                UiHelper.setTextFromResource(DocumentStateFilter.Processing, context, viewHolder.textViewStatus);
                break;
            case 3:
                UiHelper.setTextFromResource(DocumentStateFilter.Promulgated, context, viewHolder.textViewStatus);
                break;
            case -1:
                UiHelper.setTextFromResource(DocumentStateFilter.Deleted, context, viewHolder.textViewStatus);
                break;
            case 4:
                UiHelper.setTextFromResource(DocumentStateFilter.Returned, context, viewHolder.textViewStatus);
                break;
            case 5:
                UiHelper.setTextFromResource(DocumentStateFilter.Rejected, context, viewHolder.textViewStatus);
                break;
            case 6:
                UiHelper.setTextFromResource(DocumentStateFilter.TaskNeedHandle, context, viewHolder.textViewStatus);
                break;
            case 7:
                UiHelper.setTextFromResource(DocumentStateFilter.WaitingPublish, context, viewHolder.textViewStatus);
                break;
            case 9:
                UiHelper.setTextFromResource(DocumentStateFilter.Delegated, context, viewHolder.textViewStatus);
                break;
            case 10:
                UiHelper.setTextFromResource(DocumentStateFilter.DelegatedBy, context, viewHolder.textViewStatus);
                break;
            case 12:
                UiHelper.setTextFromResource(DocumentStateFilter.Published, context, viewHolder.textViewStatus);
                break;
            case 20:
                UiHelper.setTextFromResource(DocumentStateFilter.PublishAuto, context, viewHolder.textViewStatus);
                break;
            default:
                viewHolder.textViewStatus.setText("---");
                break;
        }

        // Taken from the approve action (code 2); if more than one code-2 action is present, the
        // last one wins. It stays false when there is none.
        boolean isSignCa = false;
        // Each listed action code turns on its layout; codes without a branch show nothing.
        // Layouts are only switched on here, never off; because each position has its own view
        // type, a holder is only rebound to the same position.
        if (item.getActions() != null && item.getActions().size() > 0) {
            for (ActionBusinessWorkflowModel action : item.getActions()) {
                if (action.getAction() == 0) {
                    viewHolder.layoutActionReceive.setVisibility(View.VISIBLE);
                }
                if (action.getAction() == 1) {
                    viewHolder.layoutActionCheck.setVisibility(View.VISIBLE);
                }
                if (action.getAction() == 2) {
                    viewHolder.layoutActionApprove.setVisibility(View.VISIBLE);
                    isSignCa = action.isIsSignCa();
                }
                if (action.getAction() == 3) {
                    viewHolder.layoutActionForward.setVisibility(View.VISIBLE);
                }
                if (action.getAction() == 4) {
                    viewHolder.layoutActionAssign.setVisibility(View.VISIBLE);
                }
                if (action.getAction() == 5) {
                    viewHolder.layoutActionReturn.setVisibility(View.VISIBLE);
                }
                if (action.getAction() == 6) {
                    viewHolder.layoutActionReject.setVisibility(View.VISIBLE);
                }
                if (action.getAction() == 8) {
                    viewHolder.layoutActionHandle.setVisibility(View.VISIBLE);
                }
                if (action.getAction() == 9) {
                    viewHolder.layoutActionEdit.setVisibility(View.VISIBLE);
                }
                if (action.getAction() == 10) {
                    viewHolder.layoutActionDelete.setVisibility(View.VISIBLE);
                }
                if (action.getAction() == 12) {
                    viewHolder.layoutActionRevoke.setVisibility(View.VISIBLE);
                }
                if (action.getAction() == 13) {
                    viewHolder.layoutActionSupplement.setVisibility(View.VISIBLE);
                }
                if (action.getAction() == 16) {
                    viewHolder.layoutActionConfirm.setVisibility(View.VISIBLE);
                }
                if (action.getAction() == 17) {
                    viewHolder.layoutActionFinish.setVisibility(View.VISIBLE);
                }
            }
        } else {
            viewHolder.swipeLayout.setRightSwipeEnabled(false);
        }

        // String.concat throws on a null argument, so getAuthorAuthorId must be non-null; the path
        // is relative and handed to loadAvatar as is.
        String avatarUrl = "mobileapis/ImageAttach.ashx?AvatarID=".concat(item.getAuthorAuthorId());
        CommonUtils.loadAvatar(avatarUrl, viewHolder.imageViewAvatar, context);

        // Fresh listener objects are made on every bind, so each captures this row's item and the
        // listener field as it is now.
        viewHolder.layoutView.setOnClickListener(new BusinessResultClickListener(viewHolder, listener, item));
        viewHolder.layoutActionCheck.setOnClickListener(new BusinessResultSwipeClickListener(viewHolder, listener, item));
        // The approve button's listener also receives the isSignCa flag found above.
        viewHolder.layoutActionApprove.setOnClickListener(new BusinessResultFlagClickListener(viewHolder, listener, item, isSignCa));
        viewHolder.layoutActionForward.setOnClickListener(new BusinessResultCancelClickListener(viewHolder, listener, item));
        viewHolder.layoutActionAssign.setOnClickListener(new BusinessResultLockClickListener(viewHolder, listener, item));
        viewHolder.layoutActionReturn.setOnClickListener(new BusinessResultWithdrawClickListener(viewHolder, listener, item));
        viewHolder.layoutActionReject.setOnClickListener(new BusinessResultRejectClickListener(viewHolder, listener, item));
        viewHolder.layoutActionEdit.setOnClickListener(new BusinessResultDeleteClickListener(viewHolder, listener, item));
        viewHolder.layoutActionRevoke.setOnClickListener(new WorkflowSwipeClickListener(viewHolder, listener, item));
        viewHolder.layoutActionHandle.setOnClickListener(new WorkflowPrimaryClickListener(viewHolder, listener, item));
        viewHolder.layoutActionSupplement.setOnClickListener(new WorkflowSecondaryClickListener(viewHolder, listener, item));
        viewHolder.layoutActionDelete.setOnClickListener(new WorkflowTertiaryClickListener(viewHolder, listener, item));
        viewHolder.layoutActionReceive.setOnClickListener(new WorkflowQuaternaryClickListener(viewHolder, listener, item));

        // Names are joined with ", " and no trailing separator: approvers A and B give "A, B".
        if (item.getApprovers() != null && item.getApprovers().size() > 0) {
            String str = "";
            for (int i = 0; i < item.getApprovers().size(); i++) {
                if (i == item.getApprovers().size() - 1) {
                    str = str.concat(item.getApprovers().get(i).getFullName());
                } else {
                    str = str.concat(item.getApprovers().get(i).getFullName()).concat(", ");
                }
            }
            viewHolder.textViewStep.setText(str);
            viewHolder.layoutStep.setVisibility(View.VISIBLE);
        } else {
            viewHolder.layoutStep.setVisibility(View.GONE);
        }
        // Any priority other than Normal shows a label for values 1, 2 or 3; other values hide the
        // label just as Normal does.
        if (item.getPriority() != Priority.Normal.getValue()) {
            viewHolder.textViewPriority.setVisibility(View.VISIBLE);
            switch (item.getPriority()) {
                case 1:
                    viewHolder.textViewPriority.setText(LanguageUtils.getLocalizedString(context, Priority.Urgent.getIdResource()));
                    break;
                case 2:
                    viewHolder.textViewPriority.setText(LanguageUtils.getLocalizedString(context, Priority.HighUrgent.getIdResource()));
                    break;
                case 3:
                    viewHolder.textViewPriority.setText(LanguageUtils.getLocalizedString(context, Priority.Express.getIdResource()));
                    break;
                default:
                    viewHolder.textViewPriority.setVisibility(View.GONE);
                    break;
            }
        } else {
            viewHolder.textViewPriority.setVisibility(View.GONE);
        }

        // The fade-in is replayed on every bind, so rebinding a visible row animates it again.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fadein);
        viewHolder.itemView.startAnimation(animation);
    }


    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the stored context; attachToRoot is false because RecyclerView attaches
        // the view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_list_evvelor, parent, false);
        return new BusinessWorkflowViewHolder(v);
    }

    /**
     * Appends only models whose id is not yet in items, using a linear scan per candidate. Because
     * the scan covers models already appended from this list, duplicates within the list are
     * skipped too. Example: items ids [1, 2] and list [2, 3, 3] append 3 once and notify an insert
     * at 2 of count 1. Ids must be non-null, items must be non-null, and a null list does nothing.
     */
    public void updateList(ArrayList<ResultBSModel> list) {
        if (list != null) {
            int start = items.size();
            for (int i = 0; i < list.size(); i++) {
                ResultBSModel model = list.get(i);
                Iterator<ResultBSModel> it = this.items.iterator();
                boolean b = false;
                while (it.hasNext()) {
                    ResultBSModel x = it.next();
                    if (x.getId().equals(model.getId())) {
                        b = true;
                        break;
                    }
                }
                if (!b) {
                    items.add(list.get(i));
                }
            }
            // When nothing new was added, the range count is zero.
            notifyItemRangeInserted(start, items.size() - start);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it does not follow an item if rows move.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView pools holders by view type, so a distinct type per position means a holder
        // is never reused for another position, at the cost of inflating a fresh row for each
        // position.
        return position;
    }

    /**
     * Row callbacks. The method names do not follow the button labels; each button calls: Receive
     * onAssign, Check onEdit, Approve onApprove, Forward onCheck, Assign onForward, Return
     * onFinish, Reject onRevoke, Handle onHandle, Edit onDelete, Delete onSupplement, Revoke
     * onReceive, Supplement onReturn, and a tap on the row onReject (open the detail).
     */
    public interface WorkflowActionListener {

        void onCheck(ResultBSModel item);

        void onForward(ResultBSModel item);

        void onAssign(ResultBSModel item);

        void onReturn(ResultBSModel item);

        void onReject(ResultBSModel item);

        void onEdit(ResultBSModel item);

        void onRevoke(ResultBSModel item);

        void onHandle(ResultBSModel item);

        void onSupplement(ResultBSModel item);

        void onDelete(ResultBSModel item);

        void onApprove(ResultBSModel item, boolean isSignCA);

        void onReceive(ResultBSModel item);

        void onFinish(ResultBSModel item);
    }

}
