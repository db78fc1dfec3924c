/*
 * Binds task members into rows with an avatar loaded by member ID, the full name, and a job title
 * line joined with the department name. Each position is its own view type, and the position also
 * serves as the item id.
 */
package app.task.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.UiHelper;
import app.ui.holders.secondary.MemberHolder;
import app.util.CommonUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.task.MemberModel;

import java.util.ArrayList;

public final class MemberAdapter extends RecyclerView.Adapter {

    public final ArrayList<MemberModel> members;

    public MemberAdapter(ArrayList<MemberModel> list) {

        this.members = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = UiHelper.inflateViewChecked(parent, "parent",
                R.layout.item_list_member_task, parent, false);

        return new MemberHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        MemberHolder holder = (MemberHolder) viewHolder;
        MemberModel member = (MemberModel) UiHelper.getCheckedItem(members, position, "list!![position]");

        MemberModel memberModel = member;
        // Avatar loading is keyed on the member's ID, not on an image path, using the row view's
        // context.
        String userId = memberModel.getId();
        ImageView imgAvatar = (ImageView) holder.findCachedView(R.id.img_avatar);
        View itemView = holder.itemView;
        Context context = itemView.getContext();
        CommonUtils.loadAvatarById(userId, imgAvatar, context);

        TextView txtName = (TextView) holder.findCachedView(R.id.txt_name);
        txtName.setText(memberModel.getFullName());
        TextView txtJobTitle = (TextView) holder.findCachedView(R.id.txt_job_title);
        // Job line example: "Engineer" and "Sales" give "Engineer - Sales". A null part is written
        // by StringBuilder as the text null.
        StringBuilder builder = new StringBuilder();
        StringBuilder jobTitleFormat = builder.append(memberModel.getJobTitle()).append(" - ");
        builder = jobTitleFormat.append(memberModel.getDepartmentName());
        txtJobTitle.setText(builder.toString());
    }

    @Override
    public int getItemCount() {
        ArrayList<MemberModel> list = this.members;
        // A null list counts as empty, so no rows are shown.
        return list != null ? list.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row a distinct view type.
        return position;
    }
}
