/*
 * Fills a list with category owners, one row each showing job title, full name and a round avatar.
 * Rows come from the items list. Each row caches its child views in a ViewHolder kept as the row's
 * tag, so recycled rows skip the lookups.
 */
package app.helpdesk.adapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.util.CircleTransformation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.model.HDCategoryOwnerModel;

import java.util.List;

public class HDCategoryOwnerAdapter extends ArrayAdapter {

    /**
     * Same list object the constructor passes to the superclass. getCount, getItem and getView all
     * read from it, so edits to that list show after the next redraw.
     */
    public List<HDCategoryOwnerModel> items;

    public HDCategoryOwnerAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);
        this.items = objects;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds one row's child views, stored as the row's tag, so a reused row can skip findViewById.
     */
    public static class ViewHolder {
        public TextView nameView;
        public TextView jobView;
        public ImageView avatarView;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A new row is inflated and its views cached only when there is no view to recycle. A
        // recycled view already carries its ViewHolder in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_info_user, null);

            viewHolder = new ViewHolder();
            viewHolder.jobView = convertView.findViewById(R.id.txt_job);
            viewHolder.nameView = convertView.findViewById(R.id.txt_name);
            viewHolder.avatarView = convertView.findViewById(R.id.image_avatar);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HDCategoryOwnerModel item = items.get(position);
        viewHolder.jobView.setText(item.getJobTitleName());
        viewHolder.nameView.setText(item.getUserFullName());

        // Picasso shows the blank avatar while loading and on failure, then crops the image round.
        // The null callback means nothing is told when loading ends.
        RequestCreator req = Picasso.with(getContext()).load(item.getImageUrl());
        req.placeholder(R.drawable.bg_avatar_null);
        req.error(R.drawable.bg_avatar_null);
        req.transform(new CircleTransformation());
        req.into(viewHolder.avatarView, null);
        return convertView;
    }
}
