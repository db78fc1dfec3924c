/*
 * Shows one row per notification module with its title, its count and an icon picked from its
 * module code. A tap is handled by a NotificationModuleClickListener, which holds the adapter and
 * the row position and reads the adapter's modules and listener fields.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.home.NotificationModule;
import com.dravivo.sureportal.views.viewholder.NotificationModuleViewHolder;

import java.util.List;

public class NotificationModuleAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<NotificationModule> modules;
    public NotificationModuleListener listener;

    public interface NotificationModuleListener {
    }

    public NotificationModuleAdapter(Context context, List<NotificationModule> modules, NotificationModuleListener listener) {
        this.context = context;
        this.modules = modules;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size; an empty list yields zero rows.
        return this.modules.size() == 0 ? 0 : this.modules.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationModuleViewHolder viewHolder = (NotificationModuleViewHolder) holder;
        NotificationModule notificationModule = this.modules.get(position);
        viewHolder.tvTitle.setText(notificationModule.getTitle());
        // The concatenation turns the sum into text before it reaches setText.
        viewHolder.tvSum.setText("" + notificationModule.getSum());
        // getModuleCode must be non-null. The four checks are separate, but at most one can match.
        // Any other code sets no icon, so a recycled view keeps the icon it showed before.
        if (notificationModule.getModuleCode().equals("Document")) {
            viewHolder.imgModule.setImageDrawable(context.getDrawable(R.drawable.ic_document_vector));
        }
        if (notificationModule.getModuleCode().equals("Task")) {
            viewHolder.imgModule.setImageDrawable(context.getDrawable(R.drawable.ic_task_module));
        }
        if (notificationModule.getModuleCode().equals("BelneTec")) {
            viewHolder.imgModule.setImageDrawable(context.getDrawable(R.drawable.ic_digital_module));
        }
        if (notificationModule.getModuleCode().equals("MeetingRoom")) {
            viewHolder.imgModule.setImageDrawable(context.getDrawable(R.drawable.ic_register_room_module));
        }
        // The listener keeps the position from bind time and uses it later to look the module up
        // in the adapter's list.
        viewHolder.itemView.setOnClickListener(new NotificationModuleClickListener(this,position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notification_module, parent, false);
        NotificationModuleViewHolder vh = new NotificationModuleViewHolder(view);
        return vh;
    }
}
