package app.preview.image;

import androidx.viewpager.widget.ViewPager;

import com.dravivo.sureportal.views.widgets.image_preview.ImagePreviewActivity;

public class ImagePreviewPageListener implements ViewPager.j_2 {

    /**
     * Keeps no reference to the activity passed in and adds no members itself.
     */
    public ImagePreviewPageListener(ImagePreviewActivity listener) {
    }
}
