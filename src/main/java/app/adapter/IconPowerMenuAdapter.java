/*
 * Builds each row of a PowerMenu popup from an IconPowerMenuItem, showing its title and an icon
 * loaded from getIcon(). The icon goes through the request builder returned by
 * RetrofitFactory.getAppComponent, with Glide options that cache all data on disk and keep memory
 * caching on. The base adapter's getView is still called after binding, and its result is ignored.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.authorize.handler.RetrofitFactory;
import com.skydoves.powermenu.MenuBaseAdapter;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.common.IconPowerMenuItem;

public class IconPowerMenuAdapter extends MenuBaseAdapter<IconPowerMenuItem> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        // Inflates only when there is no recycled row; the title and icon are set on every call,
        // so a reused row never keeps old content.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_icon_menu, parent, false);
        }

        IconPowerMenuItem item = getItemList().get(position);

        ImageView logo = convertView.findViewById(R.id.img_logo);
        RetrofitFactory.getAppComponent(context).load(item.getIcon())
                .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                .apply(com.bumptech.glide.request.RequestOptions.skipMemoryCacheOf(false))
                .into(logo);
        ((TextView) convertView.findViewById(R.id.txt_title)).setText(item.getTitle());

        super.getView(position, convertView, parent);
        return convertView;
    }

}
