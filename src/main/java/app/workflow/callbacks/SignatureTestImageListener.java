package app.workflow.callbacks;

import android.view.View;

import com.bumptech.glide.load.engine.GlideException;
import com.dravivo.sureportal.views.fragments.evvelor.SignatureTestRegisterBusinessWorkflowFragment.SignatureTestFragmentHolder;

import java.util.concurrent.TimeUnit;

import a.f.a.o.DataSource;
import a.f.a.s.RequestListener;
import a.f.a.s.j.Target;
import q.b.Observable;
import q.b.e0.Schedulers;
import q.b.x.a.AndroidSchedulers;

/**
 * Listener for the test page image. The loading spinner is hidden on both success and failure.
 */
public class SignatureTestImageListener implements RequestListener {
    public final SignatureTestFragmentHolder holder;

    public SignatureTestImageListener(SignatureTestFragmentHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        holder.fragment.progressBarLoadingImage.setVisibility(View.GONE);

        // Waits one second on a background scheduler, then hands over to the main thread, where
        // view sizes are read.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.b)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SignatureTestSizeSubscriber(this));


        // Returning false lets the target still receive and show the image.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        holder.fragment.progressBarLoadingImage.setVisibility(View.GONE);
        return false;
    }
}
