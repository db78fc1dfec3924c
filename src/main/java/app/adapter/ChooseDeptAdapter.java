/*
 * Shows a list of department models, one name per row, and closes the picking screen when a name
 * is tapped. Binding stores each row's position as the name view's tag. The shared click handler
 * reads that tag back, looks up the model and hands it to the hosting activity as its result. The
 * listener field must be set to that activity before any tap.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.UiHelper;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.assign.ChooseDeptActivity;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;

import java.util.List;
import java.util.Objects;

public class ChooseDeptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Held by reference, so changes the caller makes to this list appear once the adapter is
     * notified.
     */
    public List<ListFilterTreeUserDepartmentModel> items;
    public DeptListener listener;

    public ChooseDeptAdapter(List<ListFilterTreeUserDepartmentModel> items, Activity activity) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View view) {
        // The tag is the adapter position written in onBindViewHolder, and it indexes straight
        // into items.
        int pos = (int) view.getTag();
        ListFilterTreeUserDepartmentModel data = items.get(pos);
        switch (view.getId()) {
            case R.id.txt_name_dept:
                // The listener is cast to the picking activity. If it was never assigned,
                // requireNonNull throws before any result is set.
                ChooseDeptActivity activity = (ChooseDeptActivity) listener;
                Objects.requireNonNull(activity);
                Intent intent = new Intent();
                // The picked model goes under the "DATA_DEPT" key, which the screen reading the
                // result has to use.
                intent.putExtra("DATA_DEPT", data);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListFilterTreeUserDepartmentModel model = items.get(position);
        DeptViewHolder viewHolder = (DeptViewHolder) holder;
        if (model != null) {
            viewHolder.nameText.setTag(position);
            viewHolder.nameText.setText(model.getText());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UiHelper.inflateView(parent, R.layout.item_choose_dept, parent, false);
        DeptViewHolder holder = new DeptViewHolder(view);
        // The adapter itself is the single listener for every row, which is why the position has
        // to travel on the view tag.
        holder.nameText.setOnClickListener(this);
        return holder;
    }

    public interface DeptListener {

    }

    public class DeptViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;

        public DeptViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.txt_name_dept);
        }
    }
}
