/*
 * Glide request listener for the page image of the signature test fragment, reached through that
 * fragment's holder. Both outcomes hide the loading bar. A successful load also schedules a
 * one-second timer whose tick, observed on the main thread, is handled by
 * SignatureTestSizeSubscriber, which sizes the page panel and may set up the signature overlay.
 */
package app.workflow.callbacks;

import android.view.View;

import com.bumptech.glide.load.engine.GlideException;
import com.dravivo.sureportal.views.fragments.evvelor.SignatureTestRegisterBusinessWorkflowFragment.SignatureTestFragmentHolder;

import java.util.concurrent.TimeUnit;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SignatureTestImageListener implements RequestListener {
    /**
     * The holder whose fragment both this listener and the size subscriber reach through
     * holder.fragment.
     */
    public final SignatureTestFragmentHolder holder;

    public SignatureTestImageListener(SignatureTestFragmentHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        holder.fragment.progressBarLoadingImage.setVisibility(View.GONE);

        // The timer runs on the io scheduler, and its tick is observed on the main thread, where
        // the subscriber changes view layout params.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SignatureTestSizeSubscriber(this));


        // Returning false leaves showing the image to Glide.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        holder.fragment.progressBarLoadingImage.setVisibility(View.GONE);
        return false;
    }
}
