package app.preview.image;

import androidx.viewpager.widget.ViewPager;

import com.dravivo.sureportal.views.widgets.image_preview.ImagePreviewActivity;

public class ImagePreviewPageListener implements ViewPager.PageTransformer {

    /**
     * Keeps no reference to the activity passed in. Pages are left as they are.
     */
    public ImagePreviewPageListener(ImagePreviewActivity listener) {
    }

    @Override
    public void transformPage(android.view.View page, float position) {
    }
}
