/*
 * Holds the views of one child row in a procedure workflow list: an edit button, a user name, an
 * avatar and a line layout. It also holds an AppCompat image for id img_digital_procedure. All are
 * bound once in the constructor so rebinding only changes their content.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

public class ProcedureWorkflowChildViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.btn_edit)
    public Button buttonEdit;
    @BindView(R.id.tv_username)
    public TextView tvUserName;
    @BindView(R.id.img_avatar)
    public ImageView imgAvata;
    @BindView(R.id.ln_line)
    public LinearLayout lnLine;
    /**
     * Declared as AppCompatImageView, so the layout's img_digital_procedure view must be that
     * class or a subclass, or binding throws.
     */
    @BindView(R.id.img_digital_procedure)
    public AppCompatImageView imgBelneTec;

    public ProcedureWorkflowChildViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind locates the matching _ViewBinding class by name and fills the five
        // annotated fields; the Unbinder it returns is discarded.
        ButterKnife.bind(this, itemView);
    }
}
