/*
 * Shows trip organisation users in a list, each with an avatar, "full name(user name)" and a
 * department. getCount and getItem read the orgs list directly, and getItemId returns the
 * position. getView reuses an old row through the ViewHolder stored in its tag and inflates
 * ts_item_users only when no row is given.
 */
package app.timesheet.trip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripOrgModel;

import java.util.List;

import app.authorize.handler.RetrofitFactory;

public class TripOrgAdapter extends ArrayAdapter {
    public Context context;
    public List<TripOrgModel> orgs ;


    public TripOrgAdapter(Context context, int resource, List objects) {
        super(context,resource, objects);
        this.context = context;
        this.orgs = objects;
    }

    /**
     * Counts the list given to the constructor, so items added to that list appear once the
     * adapter is notified.
     */
    @Override
    public int getCount() {
        return orgs.size();
    }

    @Override
    public Object getItem(int position) {
        return orgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with a null parent, so layout parameters on the row's root are not applied;
            // the holder is built once and kept in the tag for reuse.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.ts_item_users, null);
            holder=new ViewHolder();
            holder.imageAvatar=(ImageView)convertView.findViewById(R.id.image_avatar);
            holder.txtName=(TextView)convertView.findViewById(R.id.txt_name);
            holder.txtJob=(TextView)convertView.findViewById(R.id.txt_job);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        TripOrgModel data=orgs.get(position);
        // No space is added, so full name A and user name b show as "A(b)".
        holder.txtName.setText(data.getFullName()+"("+data.getUserName()+")");
        holder.txtJob.setText(data.getDepartmentName());
        RetrofitFactory.loadAvatar(context,data.getAvatarUrl(),holder.imageAvatar);
        return convertView;

    }
    public static class ViewHolder {
        public TextView txtName;
        public TextView txtJob;
        public ImageView imageAvatar;

    }
}
