/*
 * Lists people and departments from one list of tree models for a picking screen. A model with a
 * job title is treated as a person and gets the user layout with a checkbox; any other model is a
 * department row showing only a name. Tapping a person row changes the selected flag on the model,
 * updates the checkbox and passes the model to the hosting picking activity. The listener must be
 * that activity before any person is tapped.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ChoosePeopleActivity;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;

import java.util.List;

public class PeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public List<ListFilterTreeUserDepartmentModel> items;
    public PeopleListener listener;
    /**
     * When true, a tap clears every other selection and selects only the tapped person. When
     * false, each tap toggles just that person.
     */
    public boolean multiSelect = false;
    public Context context;

    public PeopleAdapter(List<ListFilterTreeUserDepartmentModel> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int pos) {
        // Type 1 is a person row and type 0 a department row. A model with a null job title counts
        // as a department, and a null model throws here.
        return items.get(pos).getJobTitle() != null ? 1 : 0;
    }

    @Override
    public void onClick(View view) {
        // The row layout carries two tags written during binding: the position as its plain tag,
        // and its holder under tag_toogle_choose.
        int pos = (int) view.getTag();
        ListFilterTreeUserDepartmentModel data = items.get(pos);
        UserViewHolder viewHolder = (UserViewHolder) view.getTag(R.id.tag_toogle_choose);
        switch (view.getId()) {
            case R.id.layout:
                if (multiSelect) {
                    // Clearing every model first leaves at most one selected. notifyDataSetChanged
                    // rebinds later, and by then the tapped model is already true, so its checkbox
                    // stays checked.
                    for (ListFilterTreeUserDepartmentModel model : items) {
                        model.setActionOne(false);
                    }
                    notifyDataSetChanged();
                    data.setActionOne(true);
                    viewHolder.checkBox.setChecked(true);
                    ((ChoosePeopleActivity) listener).toggleProcessor(data);
                } else {
                    // The flag is flipped on the model itself, so the selection survives scrolling
                    // and rebinding.
                    data.setActionOne(!data.isActionOne());
                    viewHolder.checkBox.setChecked(data.isActionOne());
                    ((ChoosePeopleActivity) listener).toggleProcessor(data);
                }

                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ListFilterTreeUserDepartmentModel model = items.get(pos);

        if (holder instanceof UserViewHolder) {
            UserViewHolder viewHolder = (UserViewHolder) holder;
            if (model != null) {
                if (model.getPicture() != null)
                    CommonUtils.loadAvatar(model.getPicture(), viewHolder.avatarImage, context);
                viewHolder.nameText.setText(model.getText());
                viewHolder.jobText.setText(model.getJobTitle());
                // The checkbox is set from the model on every bind because the holder may be
                // reused for a different person.
                viewHolder.checkBox.setChecked(model.isActionOne());
                viewHolder.checkBox.setTag(R.id.tag_toogle_choose, viewHolder);
                viewHolder.checkBox.setTag(pos);
                viewHolder.layout.setTag(pos);
                viewHolder.layout.setTag(R.id.tag_toogle_choose, viewHolder);
            }
        }

        if (holder instanceof DepartmentViewHolder) {
            DepartmentViewHolder viewHolder = (DepartmentViewHolder) holder;
            if (model != null) {
                viewHolder.nameText.setText(model.getText());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {

        // The parameter is the view type from getItemViewType. Since that method returns only 0 or
        // 1, the null return below is not reached.
        if (pos == 1) {
            View view = UiHelper.inflateView(parent, R.layout.item_people_user, parent, false);
            UserViewHolder holder = new UserViewHolder(view);
            holder.layout.setOnClickListener(this);
            return holder;
        }
        if (pos == 0) {
            View view = UiHelper.inflateView(parent, R.layout.item_people_dept, parent, false);
            // Department rows get no click listener, so they cannot be selected.
            DepartmentViewHolder holder = new DepartmentViewHolder(view);
            return holder;
        }
        return null;
    }

    public interface PeopleListener {

    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView jobText;
        public ImageView avatarImage;
        public LinearLayout layout;
        public CheckBox checkBox;

        public UserViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.txt_name);
            jobText = (TextView) view.findViewById(R.id.txt_job);
            avatarImage = (ImageView) view.findViewById(R.id.image_avatar_user);
            layout = (LinearLayout) view.findViewById(R.id.layout);
            checkBox = (CheckBox) view.findViewById(R.id.cb_choose);
        }
    }

    public class DepartmentViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;

        public DepartmentViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.txt_name);
        }
    }
}
