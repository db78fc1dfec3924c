/*
 * Renders each approval workflow step as a timeline row. bindItem shows the step's number, name,
 * time and note, and sizes the connecting line. It lists the step's approvers in a nested
 * horizontal list and colors the row by the step's class code. Rows come from a single layout
 * inflated by createItemView.
 */
package app.timesheet.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.leave_request.model.WorkFlowDetailModel;

import java.util.List;

public class WorkFlowAdapter extends BaseItemAdapter {

    public WorkFlowAdapter(List items, Context context) {
        super(items, context);
    }

    @Override
    public void bindItem(Object object, final ItemViewHolder holder) {
        WorkFlowDetailModel model = (WorkFlowDetailModel) object;
        if (model != null) {
            TextView tvSla = holder.getRootView().findViewById(R.id.tv_sla);
            TextView tvComment = holder.getRootView().findViewById(R.id.tv_comment);
            TextView tvProcessAt = holder.getRootView().findViewById(R.id.tv_process_at);
            TextView tvStepNumber = holder.getRootView().findViewById(R.id.tv_step_number);
            TextView tvStepName = holder.getRootView().findViewById(R.id.tv_step_name);
            RecyclerView rvNextApprover = holder.getRootView().findViewById(R.id.rv_next_approver);
            View lineBottom = holder.getRootView().findViewById(R.id.line_bottom);

            // Resets to the default color first because rows are recycled; otherwise a red
            // overtime color could carry over to a later step.
            tvSla.setTextColor(context.getColor(R.color.colorBlack2));
            // Compared as text: exactly "0" hides the label, and any other value such as "3" shows
            // "3(h)", in red when the step is overtime. A null value throws here.
            if (model.getTotalProcessTime().equals("0")) {
                tvSla.setVisibility(View.GONE);
            } else {
                tvSla.setVisibility(View.VISIBLE);
                if (model.isOvertime()) {
                    tvSla.setTextColor(context.getColor(R.color.colorRed4));
                }
                tvSla.setText(String.format("%s(h)", model.getTotalProcessTime()));
            }
            tvStepName.setText(model.getName());
            tvStepNumber.setText(String.format("%d", model.getStep()));
            tvProcessAt.setText(model.getProcessAt());
            // Draws the SLA label above any overlapping siblings in the same parent.
            tvSla.bringToFront();

            // applyDimension converts dp to pixels for the current screen. With a note the bottom
            // line is 85dp tall, otherwise 45dp, so at density 2.0 that is 170 or 90 pixels.
            if (model.getNote() != null && model.getNote().length() > 0) {
                int paddingSizeInPx = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 85, context.getResources().getDisplayMetrics());
                tvComment.setText(model.getNote());
                tvComment.setVisibility(View.VISIBLE);
                lineBottom.getLayoutParams().height = paddingSizeInPx;
            } else {
                int paddingSizeInPx = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, context.getResources().getDisplayMetrics());
                tvComment.setVisibility(View.GONE);
                lineBottom.getLayoutParams().height = paddingSizeInPx;
            }

            // A new layout manager and adapter are made on every bind, so the nested approver list
            // always shows this step's users.
            rvNextApprover.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            rvNextApprover.setAdapter(new NextApproveAdapter(model.getTSObjectUser(), context));

            // Exactly "APPROVED" gives the yellow dot with the red-transparent color, and exactly
            // "DEFAULT" gives the gray dot with black. Any other code, including lowercase
            // variants, gets the green style, and a null code throws.
            if (model.getClassCode().equals("APPROVED")) {
                tvStepNumber.setTextColor(context.getColor(R.color.colorRedTransparent));
                tvStepNumber.setBackground(context.getDrawable(R.drawable.circle_dot_time_line_yellow));
                tvStepName.setTextColor(context.getColor(R.color.colorRedTransparent));
                lineBottom.setBackgroundColor(context.getColor(R.color.colorRedTransparent));
                tvStepNumber.setTextColor(context.getColor(R.color.colorRedTransparent));
            } else if (model.getClassCode().equals("DEFAULT")) {
                tvStepNumber.setTextColor(context.getColor(R.color.colorBlack2));
                tvStepNumber.setBackground(context.getDrawable(R.drawable.circle_dot_time_line_gray));
                tvStepName.setTextColor(context.getColor(R.color.colorBlack2));
                lineBottom.setBackgroundColor(context.getColor(R.color.colorBlack2));
                tvStepNumber.setTextColor(context.getColor(R.color.colorBlack2));
            } else {
                tvStepNumber.setTextColor(context.getColor(R.color.colorGreenTransparent));
                tvStepNumber.setBackground(context.getDrawable(R.drawable.circle_dot_time_line_green));
                tvStepName.setTextColor(context.getColor(R.color.colorGreenTransparent));
                lineBottom.setBackgroundColor(context.getColor(R.color.colorGreenTransparent));
                tvStepNumber.setTextColor(context.getColor(R.color.colorGreenTransparent));
            }
        }
    }

    @Override
    public View createItemView(Context context, ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.ts_item_workflow_info, parent, false);
    }
}
