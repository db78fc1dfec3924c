/*
 * Binds file-history entries to rows showing the modified date and time, name, editor, a version
 * badge and an optional comment, laid out as a timeline whose connector line is hidden on the
 * first row.
 */
package app.adapter;

import app.util.CommonUtils;
import app.ui.helpers.UiHelper;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.digital_document.FileHistory;
import com.dravivo.sureportal.views.viewholder.FileHistoryViewHolder;

import java.util.ArrayList;

public class FileHistoryAdapter extends RecyclerView.Adapter {

    public ArrayList<FileHistory> histories;

    public FileHistoryAdapter(ArrayList<FileHistory> histories) {
        this.histories = histories;
    }

    @Override
    public int getItemCount() {
        // Both branches return the size, so an empty list gives 0 either way; a null list throws.
        if (histories.size() == 0) {
            return 0;
        } else {
            return histories.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UiHelper.inflateView(parent, R.layout.item_file_history, parent, false);
        return new FileHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileHistoryViewHolder viewHolder = (FileHistoryViewHolder) holder;
        FileHistory item = histories.get(position);

        // Date and time both come from the one modified value, formatted by two different helpers.
        viewHolder.tvDate.setText(CommonUtils.formatDayMonthSeconds(item.getModified()));
        viewHolder.tvTime.setText(CommonUtils.formatTimeSeconds(item.getModified()));
        viewHolder.tvTitle.setText(item.getName());
        viewHolder.tvUser.setText(item.getModifiedBy());
        viewHolder.tvVersion.setText(item.getVersion());

        Drawable drawable = viewHolder.itemView.getContext().
                getDrawable(R.drawable.bg_digital_status);
        // Each bind fetches the status background and tints it blue with SRC_IN, which keeps the
        // drawable's shape and replaces its colour.
        drawable.setColorFilter(viewHolder.itemView.getContext().getResources().getColor(R.color.colorBlue6), PorterDuff.Mode.SRC_IN);
        viewHolder.tvVersion.setBackground(drawable);

        // isEmpty treats null and "" alike, so either one hides the comment row entirely.
        if (!TextUtils.isEmpty(item.getComment())) {
            viewHolder.tvComment.setVisibility(View.VISIBLE);
            viewHolder.tvComment.setText(item.getComment());
        } else {
            viewHolder.tvComment.setVisibility(View.GONE);
        }

        // Row 0 hides the connector line; every later row shows it.
        if (position == 0) {
            viewHolder.vLine.setVisibility(View.GONE);
        } else {
            viewHolder.vLine.setVisibility(View.VISIBLE);
        }
    }
}
