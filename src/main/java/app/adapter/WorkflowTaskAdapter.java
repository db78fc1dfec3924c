/*
 * Shows the people assigned to a workflow task as a timeline, with parent rows and child rows
 * chosen by each task's `isParent()` flag. Both kinds show an avatar, the name, the job title, a
 * completion time for processed tasks, and optional description and reason lines with coloured
 * localized labels. The timeline colour comes from the stored server configuration, or from a
 * colour resource when no value is found. Child rows also show a view-document button when the
 * task has attachments and translate their layout. The listener field is never called here.
 */
package app.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.evvelor.DocumentTaskModel;
import com.dravivo.sureportal.models.home.GetConfigurationModel;
import com.dravivo.sureportal.models.home.GetConfigurationResponse;
import com.dravivo.sureportal.views.viewholder.evvelor.TaskWorkflowChildViewHolder;
import com.dravivo.sureportal.views.viewholder.evvelor.TaskWorkflowParentViewHolder;

import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import app.prefs.PrefsHelper;

import java.util.ArrayList;

public class WorkflowTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public TaskWorkflowListener listener;
    public ArrayList<DocumentTaskModel> tasks;

    public WorkflowTaskAdapter(Context context, ArrayList<DocumentTaskModel> tasks){
        this.context = context;
        this.tasks = tasks;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if(tasks == null){
            return 0;
        }
        return tasks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Parent tasks use view type 0 and all others use 1; `onCreateViewHolder` relies on the
        // same codes.
        return ((tasks.get(position).isParent()) ? 0 : 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == 0){
            v = UiHelper.inflateView(parent, R.layout.item_task_workflow_parent, parent, false);
            return new TaskWorkflowParentViewHolder(v);
        } else {
            v = UiHelper.inflateView(parent, R.layout.item_task_workflow_child, parent, false);
            return new TaskWorkflowChildViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final DocumentTaskModel item = tasks.get(position);
        if(holder instanceof TaskWorkflowParentViewHolder){
            TaskWorkflowParentViewHolder viveholder = (TaskWorkflowParentViewHolder) holder;

            // `String.concat` throws NullPointerException on null, so every task must have a
            // non-null `getAssignTo()`.
            CommonUtils.loadAvatar("mobileapis/ImageAttach.ashx?AvatarID=".concat(item.getAssignTo()), viveholder.imageViewAvatar, context);
            viveholder.textViewName.setText(TextUtils.isEmpty(item.getAssignToValue()) ? "" : item.getAssignToValue());
            viveholder.textViewJob.setText(TextUtils.isEmpty(item.getJobTitle()) ? "" : item.getJobTitle());
            // The completion time is shown only for processed tasks, and is left blank when none
            // is recorded.
            if(item.isIsProcessed()) {
                viveholder.textViewDate.setVisibility(View.VISIBLE);
                viveholder.textViewDate.setText(TextUtils.isEmpty(item.getCompletedAt()) ? ""
                        : CommonUtils.formatDateTime(item.getCompletedAt()));
            } else {
                viveholder.textViewDate.setVisibility(View.GONE);
            }
            if(TextUtils.isEmpty(item.getDescription())){
                viveholder.textViewDescription.setVisibility(View.GONE);
            } else {
                String prefixString = LanguageUtils.getLocalizedString(context, R.string.text_workflow_assignbs_noidunggiaoviec) + ": ";
                String fullString =  UiHelper.newBuilderFrom(prefixString)
                        .append(item.getDescription())
                        .toString();
                SpannableString ss = new SpannableString(fullString);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlack6));
                // Only the label and its ": " separator are coloured; e.g. an 8-character label
                // gives a prefix of 10, so the span covers indices 0 to 10 and the description
                // keeps the default colour.
                ss.setSpan(foregroundColorSpan, 0, prefixString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viveholder.textViewDescription.setText(ss);
                viveholder.textViewDescription.setVisibility(View.VISIBLE);
            }
            if(TextUtils.isEmpty(item.getReason())){
                viveholder.textViewReason.setVisibility(View.GONE);
            } else {
                String prefixString = LanguageUtils.getLocalizedString(context, R.string.text_workflow_assignbs_lydo) + ": ";
                String fullString =  UiHelper.newBuilderFrom(prefixString)
                        .append(item.getReason())
                        .toString();
                SpannableString ss = new SpannableString(fullString);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlack6));
                ss.setSpan(foregroundColorSpan, 0, prefixString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viveholder.textViewReason.setText(ss);
                viveholder.textViewReason.setVisibility(View.VISIBLE);
            }
            // timeline colour of primary tasks comes from the server configuration
            GetConfigurationResponse configuration = PrefsHelper.getConfiguration();
            String primaryColor = "";
            if(configuration != null && configuration.getData() != null && configuration.getData().size() > 0){
                // The loop does not stop at the first match, so if the key appears twice the last
                // value wins.
                for (GetConfigurationModel config : configuration.getData()) {
                    if(config.getKey().equals("DisplayPrimaryTaskColor")){
                        primaryColor = config.getValue();
                    }
                }
            }
            // A missing configuration, a missing key or an empty value all fall back to the colour
            // resource.
            if(primaryColor.isEmpty()){
                viveholder.lineTimeLine.setBackground(context.getResources().getDrawable(R.color.colorActionOne));
            } else {
                viveholder.lineTimeLine.setBackgroundColor(CommonUtils.parseHexColor(primaryColor));
            }
        }

        if(holder instanceof TaskWorkflowChildViewHolder){
            TaskWorkflowChildViewHolder vivechildholder = (TaskWorkflowChildViewHolder) holder;

            // Child rows repeat the parent binding, but differ in their timeline colour key and
            // fallback, the attachment button and the layout translation.
            CommonUtils.loadAvatar("mobileapis/ImageAttach.ashx?AvatarID=".concat(item.getAssignTo()), vivechildholder.imageViewAvatar, context);
            vivechildholder.textViewName.setText(TextUtils.isEmpty(item.getAssignToValue()) ? "" : item.getAssignToValue());
            vivechildholder.textViewJob.setText(TextUtils.isEmpty(item.getJobTitle()) ? "" : item.getJobTitle());
            if(item.isIsProcessed()){
                vivechildholder.textViewDate.setVisibility(View.VISIBLE);
                vivechildholder.textViewDate.setText(TextUtils.isEmpty(item.getCompletedAt()) ? ""
                        : CommonUtils.formatDateTime(item.getCompletedAt()));
            } else {
                vivechildholder.textViewDate.setVisibility(View.GONE);
            }
            if(TextUtils.isEmpty(item.getDescription())){
                vivechildholder.textViewDescription.setVisibility(View.GONE);
            } else {
                String prefixString = LanguageUtils.getLocalizedString(context, R.string.text_workflow_assignbs_noidunggiaoviec) + ": ";
                String fullString =  UiHelper.newBuilderFrom(prefixString)
                        .append(item.getDescription())
                        .toString();
                SpannableString ss = new SpannableString(fullString);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlack6));
                ss.setSpan(foregroundColorSpan, 0, prefixString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                vivechildholder.textViewDescription.setText(ss);
                vivechildholder.textViewDescription.setVisibility(View.VISIBLE);
            }
            if(TextUtils.isEmpty(item.getReason())){
                vivechildholder.textViewReason.setVisibility(View.GONE);
            } else {
                String prefixString = LanguageUtils.getLocalizedString(context, R.string.text_workflow_assignbs_lydo) + ": ";
                String fullString =  UiHelper.newBuilderFrom(prefixString)
                        .append(item.getReason())
                        .toString();
                SpannableString ss = new SpannableString(fullString);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlack6));
                ss.setSpan(foregroundColorSpan, 0, prefixString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                vivechildholder.textViewReason.setText(ss);
                vivechildholder.textViewReason.setVisibility(View.VISIBLE);
            }
            // The button is shown only for a non-null, non-empty attachment list.
            if(item.getWorkflowTaskAttachments() != null && item.getWorkflowTaskAttachments().size() > 0){
                vivechildholder.buttonViewDocument.setVisibility(View.VISIBLE);
            } else {
                vivechildholder.buttonViewDocument.setVisibility(View.GONE);
            }
            // timeline colour of support tasks comes from the server configuration
            GetConfigurationResponse configuration = PrefsHelper.getConfiguration();
            String supportColor = "";
            if(configuration != null && configuration.getData() != null && configuration.getData().size() > 0){
                for (GetConfigurationModel config : configuration.getData()) {
                    // Same rule as the parent rows: last match wins, and an empty result falls
                    // back to the default colour.
                    if(config.getKey().equals("DisplaySupportTaskColor")){
                        supportColor = config.getValue();
                    }
                }
            }
            if(supportColor.isEmpty()){
                vivechildholder.lineTimeLine.setBackground(context.getResources().getDrawable(R.color.colorActionTwo));
            } else {
                vivechildholder.lineTimeLine.setBackgroundColor(CommonUtils.parseHexColor(supportColor));
            }
            // Only child rows are translated at bind time; parent rows are not passed through
            // `translateLayout` here.
            LanguageUtils.translateLayout(holder.itemView, context);
        }

        // The fade-in replays on every bind of either row type, including when rows are recycled
        // during scrolling.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fadein);
        holder.itemView.startAnimation(animation);

    }

    public interface TaskWorkflowListener{

    }

}
