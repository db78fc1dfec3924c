/*
 * Supplies ViewPager pages that each show one preview item. Each page shows the image, loaded with
 * Glide from a local file or a URL string, and an optional caption. instantiateItem inflates each
 * page, adds it to the container and returns it as its own key, which isViewFromObject compares by
 * identity and destroyItem removes. Tapping the image toggles the host activity's toolbar and,
 * when a caption exists, the caption's visibility.
 */
package app.preview.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.image_preview.ImagePreviewActivity;
import com.dravivo.sureportal.views.widgets.photo_view.PhotoView;

import java.io.File;
import java.util.List;

public class ImagePreviewAdapter extends androidx.viewpager.widget.PagerAdapter {

    public Context context;
    public List<ImagePreviewItem> items;
    /**
     * Cast to ImagePreviewActivity on every image tap, so it must be that activity.
     */
    public PreviewCallback<ImagePreviewItem> listener;

    public ImagePreviewAdapter(Context context, List<ImagePreviewItem> items, PreviewCallback<ImagePreviewItem> listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches its key only when it is the very view returned by instantiateItem().
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {


        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false so it can be added to the container explicitly below
        // and returned as the page key.
        View view = layoutInflater.inflate(R.layout.item_preview, container, false);
        PhotoView itemImage = (PhotoView) view.findViewById(R.id.iv_preview);
        TextView description = (TextView) view.findViewById(R.id.tvImageDescription);

        final ImagePreviewItem item = items.get(position);

        // Local items are wrapped in a File so Glide reads from disk; other items pass the string
        // through for Glide to resolve.
        loadImage(itemImage, item.isFileLocal() ? new File(item.getImageURL()) : item.getImageURL());

        // An empty caption is hidden with GONE so it takes no space. getImageDescription must not
        // be null here, because isEmpty is called on it.
        if (item.getImageDescription().isEmpty()) {
            description.setVisibility(View.GONE);
        } else {
            description.setVisibility(View.VISIBLE);
            description.setText(item.getImageDescription());
        }
        itemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ImagePreviewActivity) listener).toggleToolbarVisibility();
                if (!item.getImageDescription().isEmpty()) {
                    // INVISIBLE rather than GONE keeps the caption's space, so the layout does not
                    // shift while toggling.
                    description.setVisibility(description.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                }

            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the item_preview layout's root to be a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }

    private void loadImage(PhotoView imageView, Object file) {
        com.bumptech.glide.Glide.with(context)
                .load(file)
                .into(imageView);
    }
}
