/*
 * Observer of Long ticks that ignores its subscription, its values and any error. On completion it
 * only queries whether the activity is destroyed and discards the result.
 */
package app.home.callback;

import com.dravivo.sureportal.app.home.HomeMainActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HomeDestroyObserver implements Observer<Long> {

    private final HomeMainActivity activity;

    public HomeDestroyObserver(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Long aLong) {
        //Do nothing
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        activity.isDestroyed();
    }
}
