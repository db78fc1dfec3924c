/*
 * Binds user records to list rows: createItemView inflates each row from one layout, and bindItem
 * fills in name, job title and avatar from a UserModel and attaches a click listener that carries
 * this adapter and that model.
 */
package app.timesheet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.authorize.handler.RetrofitFactory;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.common.model.UserModel;

import java.util.List;

public class UserListAdapter extends BaseItemAdapter {
    /**
     * Typed copy of the listener that is also handed to the base class, so row clicks can reach it
     * as an ItemClickListener of UserModel.
     */
    public ItemClickListener<UserModel> listener;

    public UserListAdapter(List items, Context context, ItemClickListener listener) {
        super(items, context, listener);
        this.listener = listener;
    }

    @Override
    public void bindItem(Object object, final ItemViewHolder holder) {
        UserModel model = (UserModel) object;
        // A null item leaves the row's views untouched, so a recycled row keeps whatever it showed
        // last.
        if (model != null) {
            TextView txtName = holder.getRootView().findViewById(R.id.txt_name);
            TextView txtJobTitle = holder.getRootView().findViewById(R.id.txt_job);
            ImageView imageAvatar = holder.getRootView().findViewById(R.id.image_avatar);

            txtName.setText(model.getFullName());
            txtJobTitle.setText(model.getJobTitleName());
            RetrofitFactory.loadAvatar(context, model.getImageUrl(), imageAvatar);

            holder.getRootView().setOnClickListener(new UserClickListener(this, model));
        }
    }

    @Override
    public View createItemView(Context context, ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the list attaches the row itself.
        return inflater.inflate(R.layout.ts_item_users, parent, false);
    }
}
