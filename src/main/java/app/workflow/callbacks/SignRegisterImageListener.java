/*
 * Glide request listener for the page image of the signature register fragment. Whether the load
 * succeeds or fails, it hides the fragment's loading bar. On success it also starts a one-second
 * RxJava timer whose tick is delivered on the main thread and handled by
 * SignRegisterSizeSubscriber. That subscriber sizes the drawing overlay from the laid-out image
 * and from the page size in the stored response.
 */
package app.workflow.callbacks;

import android.view.View;

import com.bumptech.glide.load.engine.GlideException;
import com.dravivo.sureportal.models.evvelor.GetPageImageContractResponse;
import com.dravivo.sureportal.views.fragments.evvelor.SignatureRegisterBusinessWorkflowFragment.SignatureFragmentHolder;

import java.util.concurrent.TimeUnit;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SignRegisterImageListener implements RequestListener {
    public final SignatureFragmentHolder fragmentHolder;
    /**
     * The page image response whose data width and height the size subscriber later reads as the
     * original page size.
     */
    public final GetPageImageContractResponse response;

    public SignRegisterImageListener(SignatureFragmentHolder fragmentHolder, GetPageImageContractResponse response) {
        this.fragmentHolder = fragmentHolder;
        this.response = response;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        fragmentHolder.fragment.progressBarLoadingImage.setVisibility(View.GONE);

        // Sizing is deferred by one second, and the tick is delivered on the main thread, where
        // view sizes are read and layout params are set.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SignRegisterSizeSubscriber(this));


        // Returning false lets Glide go on and set the image on its target.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        fragmentHolder.fragment.progressBarLoadingImage.setVisibility(View.GONE);
        // Returning false leaves failure handling for the target to Glide.
        return false;
    }
}
