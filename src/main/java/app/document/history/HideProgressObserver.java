/*
 * Hides the fragment's progress dialog on each value and on error. Subscription and completion do
 * nothing, so completion alone does not hide it.
 */
package app.document.history;

public class HideProgressObserver implements io.reactivex.Observer {
    public final TrackingActionListener listener;

    public HideProgressObserver(TrackingActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        listener.fragment.hideProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        listener.fragment.hideProgressDialog();
    }

    @Override
    public void onComplete() {
    }
}
