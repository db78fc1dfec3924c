/*
 * On each emitted item, it reads the current width and height of the activity's imageViewPage and
 * shows them in a toast. It then resizes layoutPanel to exactly that size and calls refresh on
 * signatureView. Errors and completion are ignored.
 */
package app.evvelor.callback;

import android.widget.RelativeLayout;

import com.dravivo.sureportal.app.evvelor.TestMoveImageActivity;

import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ImageSizeObserver implements Observer<Object> {
    public final TestMoveImageActivity.ImageSizeOwner owner;

    public ImageSizeObserver(TestMoveImageActivity.ImageSizeOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        Long l = (Long) o;
        // The toast text joins the two sizes with " - "; for example, a 720 by 1280 view shows
        // "720 - 1280".
        CommonUtils.showToastIfNotEmpty(owner.activity.context, String.valueOf(owner.activity.imageViewPage.getWidth()) + " - " + String.valueOf(owner.activity.imageViewPage.getHeight()));
        // New RelativeLayout params are built from the image view's current size, so in that
        // example the panel becomes 720 wide and 1280 tall.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(owner.activity.imageViewPage.getWidth(), owner.activity.imageViewPage.getHeight());
        owner.activity.layoutPanel.setLayoutParams(params);
        owner.activity.signatureView.refresh();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
