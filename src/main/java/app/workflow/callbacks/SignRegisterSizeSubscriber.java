/*
 * Handles the single tick of the one-second timer that SignRegisterImageListener starts. The image
 * view's current width and height become the draw view's layout size and its design size. The
 * original page size from the listener's response becomes its reference size, so the draw view
 * holds both the shown size and the page size.
 */
package app.workflow.callbacks;

import android.widget.RelativeLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SignRegisterSizeSubscriber implements Observer {
    public final SignRegisterImageListener holder;

    public SignRegisterSizeSubscriber(SignRegisterImageListener holder) {
        this.holder = holder;
    }


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // Both values come from the image view as laid out now; an image view not yet measured
        // reports 0 for each.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(holder.fragmentHolder.fragment.imageViewPage.getWidth(), holder.fragmentHolder.fragment.imageViewPage.getHeight());
        holder.fragmentHolder.fragment.drawView.setLayoutParams(layoutParams);
        // size of the shown page and size of the original page image
        holder.fragmentHolder.fragment.drawView.designWidth = holder.fragmentHolder.fragment.imageViewPage.getWidth();
        holder.fragmentHolder.fragment.drawView.designHeight = holder.fragmentHolder.fragment.imageViewPage.getHeight();
        // The listener's response must have non-null data here, or this line throws.
        holder.fragmentHolder.fragment.drawView.referenceWidth = holder.response.getData().getWidth();
        holder.fragmentHolder.fragment.drawView.referenceHeight = holder.response.getData().getHeight();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
