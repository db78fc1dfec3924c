/*
 * Keeps the views of one parent step row in a procedure workflow: sort order and name text, a step
 * layout, an action area, and edit, delete and add icons. ButterKnife fills them all once when the
 * holder is created.
 */
package com.dravivo.sureportal.views.viewholder.evvelor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

public class ProcedureWorkflowParentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Text view at tv_sort; the field name differs from the ID, and the binding maps them
     * explicitly.
     */
    @BindView(R.id.tv_sort)
    public TextView tvSortOrder;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.layout_step)
    public RelativeLayout layoutStep;
    @BindView(R.id.layout_action)
    public LinearLayout layoutAction;
    @BindView(R.id.img_edit)
    public ImageView imageViewEdit;
    @BindView(R.id.img_delete)
    public ImageView imageViewDelete;
    @BindView(R.id.img_add)
    public ImageView imageViewAdd;

    public ProcedureWorkflowParentViewHolder(View itemView) {
        super(itemView);
        // Runs after super so itemView is set; IDs are looked up only inside it.
        ButterKnife.bind(this, itemView);
    }
}
