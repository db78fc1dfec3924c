/*
 * Click handler tied to one user row; it forwards the tapped view and user to the list adapter's
 * listener, if one is set, always with index 0.
 */
package app.timesheet.adapter;

import android.view.View;

import com.dravivo.sureportal.app.timesheet.common.model.UserModel;

public class UserClickListener implements View.OnClickListener {
    public final UserListAdapter adapter;
    public final UserModel user;
    public UserClickListener(UserListAdapter adapter, UserModel user){
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onItemClick2(v, 0, this.user);
        }
    }
}
