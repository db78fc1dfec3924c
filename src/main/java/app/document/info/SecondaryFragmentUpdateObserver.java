/*
 * Reloads processFragment on every item the source emits, not at completion. Each reload passes
 * the document id, the edit department and item type from documentInfo, and the codes of the items
 * currently selected in the type and tracking-status spinners. It then sets the activity's isReady
 * flag.
 */
package app.document.info;

import com.dravivo.sureportal.app.document.InfoDocumentActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SecondaryFragmentUpdateObserver implements Observer {

    public final InfoDocumentActivity activity;

    public SecondaryFragmentUpdateObserver(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        Long index = (Long) o;
        if (!activity.isDestroyed()) {
            activity.processFragment.reload(
                    activity.documentId,
                    activity.documentInfo.getEditDepartment(),
                    activity.documentTypeAdapter.getItem(activity.spinnerType.getSelectedItemPosition()).getCode(),
                    activity.trackingStatusAdapter.getItem(activity.spinnerTrackingType.getSelectedItemPosition()).getCode(),
                    activity.documentInfo.getItemType());
            // isReady becomes true only after reload returns, and stays unchanged while the
            // activity is destroyed.
            activity.isReady = true;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
