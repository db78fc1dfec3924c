/*
 * Glide listener for the page image. On success it hides the loading spinner and starts a one
 * second timer. When the timer fires, SignatureLayoutSubscriber reads this listener's holder and
 * model to lay out the sign area and load its image.
 */
package app.ui.listener.workflow;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.evvelor.GetSignAreasModel;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ImageLoadSuccessListener implements RequestListener<Drawable> {
    /**
     * The holder and model are public because SignatureLayoutSubscriber reads them from this
     * listener.
     */
    public final SignatureViewHolder holder;
    public final GetSignAreasModel model;

    public ImageLoadSuccessListener(SignatureViewHolder holder, GetSignAreasModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object dataModel, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ProgressBar progressBar = (ProgressBar) holder.findCachedViewById(R.id.progress_bar_loading_image);
        progressBar.setVisibility(View.GONE);
        // Wait briefly so the page image has been laid out before measuring it
        Observable.timer(1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SignatureLayoutSubscriber(this));
        // False leaves Glide to put the drawable into its target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object dataModel, Target<Drawable> target, boolean isFirstResource) {
        // This listener does not touch the spinner when loading fails.
        return false;
    }
}
