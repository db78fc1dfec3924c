/*
 * Fills the seven view fields of a ProcedureWorkflowParentViewHolder by ID and clears them on
 * unbind. Every lookup must find a view of the declared class. Otherwise IllegalStateException
 * stops construction, and the later fields stay null. unbind throws if called again after a
 * successful call.
 */
package com.dravivo.sureportal.views.viewholder.evvelor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class ProcedureWorkflowParentViewHolder_ViewBinding implements Unbinder {
    public ProcedureWorkflowParentViewHolder holder;

    /**
     * The holder is stored before the lookups, and source is the row tree they search.
     */
    public ProcedureWorkflowParentViewHolder_ViewBinding(ProcedureWorkflowParentViewHolder holder, View source) {
        this.holder = holder;

        // The required find fails when tv_sort is absent from source, and castView fails when it
        // is not a TextView. The field name string only labels that error.
        holder.tvSortOrder = Utils.castView(Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSortOrder'"), R.id.tv_sort, "field 'tvSortOrder'", TextView.class);
        holder.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        holder.layoutStep = Utils.castView(Utils.findRequiredView(source, R.id.layout_step, "field 'layoutStep'"), R.id.layout_step, "field 'layoutStep'", RelativeLayout.class);
        holder.layoutAction = Utils.castView(Utils.findRequiredView(source, R.id.layout_action, "field 'layoutAction'"), R.id.layout_action, "field 'layoutAction'", LinearLayout.class);
        // The three icon lookups are independent; each ID must exist in this row's layout.
        holder.imageViewEdit = Utils.castView(Utils.findRequiredView(source, R.id.img_edit, "field 'imageViewEdit'"), R.id.img_edit, "field 'imageViewEdit'", ImageView.class);
        holder.imageViewDelete = Utils.castView(Utils.findRequiredView(source, R.id.img_delete, "field 'imageViewDelete'"), R.id.img_delete, "field 'imageViewDelete'", ImageView.class);
        holder.imageViewAdd = Utils.castView(Utils.findRequiredView(source, R.id.img_add, "field 'imageViewAdd'"), R.id.img_add, "field 'imageViewAdd'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProcedureWorkflowParentViewHolder holder = this.holder;
        // A null holder means bindings were cleared by an earlier unbind.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is cleared first, then the same seven fields the constructor assigned.
            this.holder = null;
            holder.tvSortOrder = null;
            holder.tvName = null;
            holder.layoutStep = null;
            holder.layoutAction = null;
            holder.imageViewEdit = null;
            holder.imageViewDelete = null;
            holder.imageViewAdd = null;
        }
    }
}
