/*
 * Fills and clears the seven view fields of FileHistoryViewHolder. The constructor looks up each
 * id in the item view and type-checks the TextViews. unbind nulls all seven fields once and throws
 * on any later call.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class FileHistoryViewHolder_ViewBinding implements Unbinder {

    public FileHistoryViewHolder target;

    public FileHistoryViewHolder_ViewBinding(FileHistoryViewHolder target, View source) {
        this.target = target;

        // vLine skips castView because its field is a plain View, so only a missing id can fail
        // here. It is bound before the TextViews, although it is declared after them.
        target.vLine = Utils.findRequiredView(source, R.id.v_line_horizontal_short, "field 'vLine'");
        target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date_history, "field 'tvDate'"), R.id.tv_date_history, "field 'tvDate'", TextView.class);
        target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_history, "field 'tvTime'"), R.id.tv_time_history, "field 'tvTime'", TextView.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvUser = Utils.castView(Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser'"), R.id.tv_user, "field 'tvUser'", TextView.class);
        target.tvVersion = Utils.castView(Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.tvComment = Utils.castView(Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment'"), R.id.tv_comment, "field 'tvComment'", TextView.class);
    }

    @Override
    public void unbind() {
        FileHistoryViewHolder target = this.target;
        // target also serves as the released flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vLine = null;
        target.tvDate = null;
        target.tvTime = null;
        target.tvTitle = null;
        target.tvUser = null;
        target.tvVersion = null;
        target.tvComment = null;
    }

}
