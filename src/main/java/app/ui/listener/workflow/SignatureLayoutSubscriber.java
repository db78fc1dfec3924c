/*
 * Runs on the main thread when the one second timer from ImageLoadSuccessListener fires. It sizes
 * the drawing view to the shown page image and scales the sign area and each listed item from page
 * coordinates to image pixels. It then either draws the area with no image or loads the signature
 * image with the stored cookies. The scaled rectangles and font sizes are written back into the
 * models, which the drawing view is given.
 */
package app.ui.listener.workflow;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.evvelor.GetSignAreasModel;
import com.dravivo.sureportal.views.widgets.BusinessWorkflowAreaSignatureView;

import app.authorize.handler.RetrofitFactory;
import app.prefs.PrefsHelper;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.util.Collection;
import java.util.Iterator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class SignatureLayoutSubscriber implements Observer<Long> {
    public final ImageLoadSuccessListener listener;

    public SignatureLayoutSubscriber(ImageLoadSuccessListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(Long tick) {
        SignatureViewHolder holder = listener.holder;
        GetSignAreasModel model = listener.model;
        // Size the drawing layer to match the rendered page image
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(((ImageView) holder.findCachedViewById(R.id.img_page))
                .getWidth(), ((ImageView) holder.findCachedViewById(R.id.img_page)).getHeight());
        View drawView = holder.findCachedViewById(R.id.drawView);
        // The drawing view takes exactly the page image's current pixel size; if the image has not
        // been laid out yet, these values are 0.
        drawView.setLayoutParams(params);
        BusinessWorkflowAreaSignatureView signatureView = (BusinessWorkflowAreaSignatureView) holder.findCachedViewById(R.id.drawView);
        int pageImageWidth = ((ImageView) holder.findCachedViewById(R.id.img_page)).getWidth();
        int pageImageHeight = ((ImageView) holder.findCachedViewById(R.id.img_page)).getHeight();
        int areaWidth = model.getWidth();
        int areaHeight = model.getHeight();
        // The page image size becomes the design size on the drawing view, and the area's own
        // width and height become its reference size.
        signatureView.designWidth = pageImageWidth;
        signatureView.designHeight = pageImageHeight;
        signatureView.referenceWidth = areaWidth;
        signatureView.referenceHeight = areaHeight;
        ((BusinessWorkflowAreaSignatureView) holder.findCachedViewById(R.id.drawView)).setDoubleTap(false);
        CookieStore cookieStore = RetrofitFactory.getCookieStore();
        Iterator<HttpCookie> iterator = cookieStore.getCookies().iterator();
        // Every cookie in RetrofitFactory's store is appended in its string form followed by a
        // semicolon, for example a=1;b=2;, and sent as a single Cookie header. An empty store
        // gives an empty header value.
        String cookies = "";
        while (iterator.hasNext()) {
            cookies = cookies + iterator.next() + ";";
        }
        LazyHeaders.Builder headers = new LazyHeaders.Builder();
        headers.addHeader("Cookie", cookies);
        // Scale the area from page coordinates to the displayed image size
        Rect rect = new Rect();
        int coordinateX = model.getCoordinateX();
        // Each edge is scaled by image size over page size in integer arithmetic, multiplying
        // first. For example, image width 1080, page width 600 and x 100 give left 108000/600 =
        // 180, and width 200 then gives right 180 + 360 = 540. A page width or height of 0 throws
        // ArithmeticException.
        rect.left = ((ImageView) holder.findCachedViewById(R.id.img_page)).getWidth() * coordinateX / model.getWidthPage();
        int coordinateY = model.getCoordinateY();
        int top = rect.top = ((ImageView) holder.findCachedViewById(R.id.img_page)).getHeight() * coordinateY / model.getHeightPage();
        int height = model.getHeight();
        rect.bottom = ((ImageView) holder.findCachedViewById(R.id.img_page)).getHeight() * height / model.getHeightPage() + top;
        int left = rect.left;
        int width = model.getWidth();
        rect.right = ((ImageView) holder.findCachedViewById(R.id.img_page)).getWidth() * width / model.getWidthPage() + left;
        model.setRect(rect);
        Collection<GetSignAreasModel> listInfo = model.getListInfo();
        if (listInfo != null && !listInfo.isEmpty()) {
            // Item rectangles are scaled with the parent model's page width and height, and each
            // item's rectangle is stored on that item.
            for (GetSignAreasModel itemSignature : model.getListInfo()) {
                Rect itemRect = new Rect();
                int itemCoordinateX = itemSignature.getCoordinateX();
                itemRect.left = ((ImageView) holder.findCachedViewById(R.id.img_page)).getWidth() * itemCoordinateX / model.getWidthPage();
                int itemCoordinateY = itemSignature.getCoordinateY();
                int itemTop = itemRect.top = ((ImageView) holder.findCachedViewById(R.id.img_page)).getHeight() * itemCoordinateY / model.getHeightPage();
                int itemHeight = itemSignature.getHeight();
                itemRect.bottom = ((ImageView) holder.findCachedViewById(R.id.img_page)).getHeight() * itemHeight / model.getHeightPage() + itemTop;
                int itemLeft = itemRect.left;
                int itemWidth = itemSignature.getWidth();
                itemRect.right = ((ImageView) holder.findCachedViewById(R.id.img_page)).getWidth() * itemWidth / model.getWidthPage() + itemLeft;
                itemSignature.setRect(itemRect);
                int fontSize = itemSignature.getFontSize();
                // Font size is multiplied by the image width and then divided by the page width,
                // in integers. For example, image 1080, font 12 and page 600 give 12960/600 = 21.
                // The stored size is overwritten with the result.
                int scaledFontSize = ((ImageView) holder.findCachedViewById(R.id.img_page)).getWidth() * fontSize;
                ImageView pageImage = (ImageView) holder.findCachedViewById(R.id.img_page);
                itemSignature.setFontSize(scaledFontSize / model.getWidthPage());
            }
        }
        // With neither a signature nor a stamp, no request is made. The area view is given the
        // model, marked to draw with no drawable, and invalidated so it redraws.
        if (!model.isHasSignature() && !model.isHasStamp()) {
            model.setHaveImage(false);
            BusinessWorkflowAreaSignatureView areaView = (BusinessWorkflowAreaSignatureView) holder.findCachedViewById(R.id.drawView);
            areaView.areaModel = model;
            areaView.needsDraw = true;
            areaView.signDrawable = null;
            areaView.invalidate();
        } else {
            // Both Glide caches are skipped, so the image is fetched each time. On failure
            // ImageLoadFailListener redraws the area without an image, and on success
            // SignatureDrawableTarget hands over the drawable.
            GlideUrl glideUrl = new GlideUrl(PrefsHelper.getServerName()
                    + "Sure/BusinessWorkflow/api/get-signature-images?&operation=" + model.getOperation(), headers.build());
            View itemView = holder.itemView;
            RetrofitFactory.glideWith(itemView.getContext()).asDrawable().load(glideUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .listener(new ImageLoadFailListener(holder, model))
                    .into(new SignatureDrawableTarget(holder, model));
        }
    }

    @Override
    public void onComplete() {}

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
