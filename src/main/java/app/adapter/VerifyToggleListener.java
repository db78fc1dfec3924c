/*
 * Opens or shuts a card's verification list on each tap, and turns the arrow to match. The list's
 * own visibility is the only state it keeps.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.listener.workflow.WorkflowViewHolder;

import com.dravivo.sureportal.R;

public final class VerifyToggleListener implements android.view.View.OnClickListener {
    /**
     * Keeping the holder rather than a view means the views are found through its cache at tap
     * time.
     */
    public final WorkflowViewHolder holder;

    @Override
    public final void onClick(View v) {
        // VISIBLE means open. Any other visibility, GONE or INVISIBLE, counts as shut, so the tap
        // opens the list.
        LinearLayout linearLayout = (LinearLayout) this.holder.findViewCached(R.id.layout_verifi);
        // Collapsing turns the arrow to 90 degrees and
        // expanding turns it to 270.
        if (linearLayout.getVisibility() == View.VISIBLE) {
            linearLayout = (LinearLayout) this.holder.findViewCached(R.id.layout_verifi);
            linearLayout.setVisibility(View.GONE);
            ImageView imageView = (ImageView) this.holder.findViewCached(R.id.img_arrow);
            imageView.setRotation(90.0f);
        } else {
            linearLayout = (LinearLayout) this.holder.findViewCached(R.id.layout_verifi);
            linearLayout.setVisibility(View.VISIBLE);
            ImageView imageView = (ImageView) this.holder.findViewCached(R.id.img_arrow);
            imageView.setRotation(270.0f);
        }
    }

    public VerifyToggleListener(WorkflowViewHolder workflowViewHolder) {
        super();
        this.holder = workflowViewHolder;
    }
}
