/*
 * Holds the views of one document row: a file area, a SwipeLayout, summary and date text, and an
 * icon. ButterKnife.bind in the constructor fills the five public fields through
 * NewDocumentHolder_ViewBinding. That binding also requires sender, secret and serial-number text
 * views to exist in the layout, even though this class keeps no fields for them.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

public class NewDocumentHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ln_view_document)
    public LinearLayout lnViewFile;

    @BindView(R.id.swipe)
    public SwipeLayout swipeLayout;

    @BindView(R.id.tv_summary)
    public TextView tvSummary;

    @BindView(R.id.tv_doc_date)
    public TextView tvDocDate;

    @BindView(R.id.img_icon)
    public ImageView imgIcon;

    public NewDocumentHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
