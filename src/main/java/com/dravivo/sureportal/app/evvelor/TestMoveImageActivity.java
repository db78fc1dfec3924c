/*
 * Loads one page image into imageViewPage with Glide and makes signatureView draggable through
 * DragManager. When the image is ready, the listener waits one second and then passes itself to
 * ImageSizeObserver on the main thread. The listener reaches this activity through
 * ImageSizeOwner's activity field.
 */
package com.dravivo.sureportal.app.evvelor;

import com.dravivo.sureportal.R;
import ui.drag.DragManager;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.evvelor.callback.ImageSizeObserver;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dravivo.sureportal.views.widgets.view_move.SignatureView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TestMoveImageActivity extends BaseAuthorizeActivity {

    /**
     * Moves the views in signatureViews; it is created in loadData.
     */
    public DragManager signaturePanelController;

    @BindView(R.id.panel)
    public RelativeLayout layoutPanel;

    @BindView(R.id.img_view)
    public SignatureView signatureView;

    @BindView(R.id.img_page)
    public ImageView imageViewPage;

    /**
     * Filled in the constructor so the list exists before loadData adds signatureView.
     */
    public List<View> signatureViews;

    public TestMoveImageActivity() {
        signatureViews = new ArrayList<>();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_test_move_image;
    }

    @Override
    public void setupViews() {

    }


    @Override
    public void loadData() {
        // The page image is requested from a fixed address through the app component.
        RequestBuilder<Drawable> load = RetrofitFactory
                .getAppComponent(this.context)
                .asDrawable()
                .load("http://uat.imagehost.example/mobileapis/ImageAttach.ashx?module=BusinessWorkFlow&method=getpageimage&fileName=demoform1-13122018140623872.pdf&page=1");
        load.listener(new ImageSizeOwner() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves the failure to Glide's normal handling.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The one-second timer runs on an IO thread, and the observer is called on the
                // main thread, where views may be changed.
                Observable.timer(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ImageSizeObserver(this));
                // Returning false lets Glide still set the image into imageViewPage.
                return false;
            }
        })
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .apply(RequestOptions.skipMemoryCacheOf(false))
                .into(imageViewPage);

        signaturePanelController = new DragManager();
        signatureViews.add(signatureView);
        // signatureView is the only view registered as draggable.
        signaturePanelController.setDraggableViews(signatureViews);
    }

    /**
     * The page image's load listener; once the image is ready, ImageSizeObserver sizes the panel
     * of this activity through it.
     */
    public abstract class ImageSizeOwner implements RequestListener<Drawable> {
        public final TestMoveImageActivity activity = TestMoveImageActivity.this;
    }
}
