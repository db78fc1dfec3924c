/*
 * Responds to a choice in the tracking-type spinner by refreshing the R.id.layout_process panel
 * for the selected document type and the chosen tracking status. The type spinner's display name,
 * compared with localized labels, picks one of five paths. Two labels reload processFragment with
 * fixed codes "1" and "3". Two labels swap in a recipient-list or process-history fragment. Any
 * other type reloads with its own code. The selected index is then saved in Hawk, where
 * TrackingStatusObserver reads it back with default 0 when it rebuilds the tracking list.
 */
package app.document.info;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.document.InfoDocumentActivity;

import app.document.history.ProcessHistoryFragment;
import app.document.history.TransferDocumentListFragment;
import app.util.LanguageUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * Holds only the activity. All state it reads and writes lives in activity fields, including the
 * adapters that TrackingStatusObserver and TrackingTypeObserver build.
 */
public class TrackingTypeItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final InfoDocumentActivity activity;

    public TrackingTypeItemSelectedListener(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, final int position, long l) {
        // isReady gates both the panel refresh and the Hawk save. Until a listener set-up observer
        // sets it, a selection changes neither the panel nor the stored index.
        if (activity.isReady) {
            {
                // The labels are fetched through LanguageUtils on every call, so the match follows
                // the current language setting. The type is read from the spinner now, not from a
                // cached value.
                String posLbl = activity.documentTypeAdapter.getItem(activity.spinnerType.getSelectedItemPosition()).getDisplayName();
                if (posLbl.equals(
                        LanguageUtils.getLocalizedString(activity.context,
                                R.string.text_document_infodocument_quatrinhxulyphongban))) {
                    // The reload happens in place only when processFragment exists and the
                    // fragment currently in layout_process carries the TAG_PROCESS tag. If
                    // layout_process holds no fragment, findFragmentById returns null and getTag()
                    // throws NullPointerException.
                    if (activity.processFragment != null && "TAG_PROCESS".equals(
                            activity.getSupportFragmentManager().findFragmentById(R.id.layout_process).getTag())) {
                        // The tracking code comes from the adapter row at the position delivered
                        // to this callback.
                        activity.processFragment.reload(activity.documentId,
                                activity.documentInfo.getEditDepartment(), "1",
                                activity.trackingStatusAdapter.getItem(position).getCode(),
                                activity.documentInfo.getItemType());
                    } else {
                        // The reload is not made here. A one-shot 500 ms timer delivers it after
                        // showProcessFragment returns.
                        activity.showProcessFragment();

                        final long milisecond = 500L;
                        // Observable.timer emits a single 0 and completes, and only onComplete
                        // acts on it. position is captured as final, so the deferred reload uses
                        // the row chosen now. Picking two rows within 500 ms starts two timers and
                        // gives two reloads, one per row.
                        Observable.timer(milisecond, TimeUnit.MILLISECONDS, Schedulers.io())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Long>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Long aLong) {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {
                                        // The activity may finish during the 500 ms wait. Skipping
                                        // then keeps the callback away from its fragments.
                                        if (!activity.isDestroyed()) {
                                            // processFragment, documentInfo and
                                            // trackingStatusAdapter are read when the timer fires,
                                            // not when the row was selected. If processFragment is
                                            // still null at that point, this line throws
                                            // NullPointerException.
                                            activity.processFragment.reload(activity.documentId,
                                                    activity.documentInfo.getEditDepartment(), "1",
                                                    activity.trackingStatusAdapter.getItem(position).getCode(),
                                                    activity.documentInfo.getItemType());
                                        }

                                    }
                                });
                    }
                } else if (LanguageUtils.getLocalizedString(activity
                        .context, R.string.text_document_infodocument_quatrinhxulynhanvien)
                        .equals(activity.documentTypeAdapter
                                .getItem(activity.spinnerType.getSelectedItemPosition())
                                .getDisplayName())) {
                    // Follows the same reload-in-place-or-defer pattern as the first label, with
                    // code "3" in place of "1".
                    if (activity.processFragment != null && "TAG_PROCESS".equals(
                            activity.getSupportFragmentManager().findFragmentById(R.id.layout_process).getTag())) {
                        activity.processFragment.reload(activity.documentId,
                                activity.documentInfo.getEditDepartment(), "3",
                                activity.trackingStatusAdapter.getItem(position).getCode(),
                                activity.documentInfo.getItemType());
                    } else {
                        // As above, the panel is switched first and reloaded 500 ms later on the
                        // main thread.
                        activity.showProcessFragment();

                        final long milisecond = 500L;
                        Observable.timer(milisecond, TimeUnit.MILLISECONDS, Schedulers.io())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Long>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Long aLong) {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {
                                        // The isDestroyed guard has the same purpose here: a
                                        // finish during the wait cancels the reload.
                                        if (!activity.isDestroyed()) {
                                            activity.processFragment.reload(activity.documentId,
                                                    activity.documentInfo.getEditDepartment(), "3",
                                                    activity.trackingStatusAdapter.getItem(position).getCode(),
                                                    activity.documentInfo.getItemType());
                                        }

                                    }
                                });
                    }
                } else if (activity
                        .documentTypeAdapter.getItem(activity.spinnerType.getSelectedItemPosition())
                        .getDisplayName()
                        .equals(LanguageUtils
                                .getLocalizedString(activity.context,
                                        R.string.text_document_infodocument_danhsachnoinhan))) {
                    // Builds a fresh TransferDocumentListFragment on every selection while this
                    // type is active, replacing whatever sits in layout_process. The chosen
                    // tracking status is not passed on, so changing it here only rebuilds the same
                    // list.
                    if (!activity.isDestroyed()) {
                        androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // The field is overwritten each time, so it refers to the latest instance
                        // only.
                        activity.recipientListFragment = new TransferDocumentListFragment();
                        Bundle instanceBundle = new Bundle();
                        // Arguments are set before the fragment enters the transaction, so it can
                        // read them once it is created.
                        instanceBundle.putString("strArg1", "INSTANCE_LIST_RECIPIENT");
                        activity.recipientListFragment.setArguments(instanceBundle);
                        // The tag TAG_LIST_RECIPIENT is not TAG_PROCESS. After this, the in-place
                        // reload checks above fail, and the next process view goes through
                        // showProcessFragment and the timer.
                        transaction.replace(R.id.layout_process, activity.recipientListFragment,
                                "TAG_LIST_RECIPIENT");
                        // Once the activity's state is saved, commitAllowingStateLoss() is called instead of commit().
                        // Any other exception propagates.
                        if (fragmentManager.isStateSaved()) {
                            transaction.commitAllowingStateLoss();
                        } else {
                            // commit() only schedules the change, so the panel updates on a later
                            // main-thread pass, not before onItemSelected returns.
                            transaction.commit();
                        }
                    }
                } else if (activity
                        .documentTypeAdapter.getItem(activity.spinnerType.getSelectedItemPosition())
                        .getDisplayName().equals(LanguageUtils
                                .getLocalizedString(activity.context,
                                        R.string.text_document_infodocument_luocsuxuly))) {
                    // Mirrors the recipient-list branch with ProcessHistoryFragment and tag
                    // TAG_PROCESS_HISTORY. Again the selected tracking status is not used.
                    if (!activity.isDestroyed()) {
                        androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        activity.processHistoryFragment = new ProcessHistoryFragment();
                        Bundle instanceBundle = new Bundle();
                        instanceBundle.putString("strArg1", "INSTANCE_PROCESS_HISTORY");
                        activity.processHistoryFragment.setArguments(instanceBundle);
                        transaction.replace(R.id.layout_process, activity.processHistoryFragment,
                                "TAG_PROCESS_HISTORY");
                        // The reason for this check is that after the state is saved, commit()
                        // throws IllegalStateException, so commitAllowingStateLoss accepts that
                        // the change may be lost instead.
                        if (fragmentManager.isStateSaved()) {
                            transaction.commitAllowingStateLoss();
                        } else {
                            transaction.commit();
                        }
                    }
                } else {
                    // Covers any type whose name matches none of the four labels. The type's own
                    // Code replaces the fixed "1" or "3": a type row with Code "5" and a tracking
                    // row with Code "2" reloads with "5" and "2".
                    if (activity.processFragment != null && "TAG_PROCESS".equals(
                            activity.getSupportFragmentManager().findFragmentById(R.id.layout_process).getTag())) {
                        activity.processFragment.reload(activity.documentId,
                                activity.documentInfo.getEditDepartment(),
                                activity.documentTypeAdapter
                                        .getItem(activity.spinnerType.getSelectedItemPosition())
                                        .getCode(),
                                activity.trackingStatusAdapter.getItem(position).getCode(),
                                activity.documentInfo.getItemType());
                    } else {
                        // The deferred path is the same as in the labelled branches, but the type
                        // code is resolved only when the timer fires.
                        activity.showProcessFragment();

                        final long milisecond = 500L;
                        Observable.timer(milisecond, TimeUnit.MILLISECONDS, Schedulers.io())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Long>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Long aLong) {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {
                                        // The type code is re-read from the type spinner here,
                                        // while the tracking row is the captured position. A type
                                        // change within the 500 ms therefore pairs the new type
                                        // with the old tracking row.
                                        if (!activity.isDestroyed()) {
                                            activity.processFragment.reload(activity.documentId,
                                                    activity.documentInfo.getEditDepartment(),
                                                    activity.documentTypeAdapter.getItem(
                                                            activity.spinnerType
                                                                    .getSelectedItemPosition())
                                                            .getCode(),
                                                    activity.trackingStatusAdapter
                                                            .getItem(position).getCode(),
                                                    activity.documentInfo.getItemType());
                                        }

                                    }
                                });
                    }
                }
            }

            // Runs after every path, even while a deferred reload is still pending. It stores the
            // spinner's own selected index, which matches the position given to this callback.
            Hawk.put("POSITION_SPINNER_TRACKING_TYPE", activity.spinnerTrackingType.getSelectedItemPosition());
        }
    }

    /**
     * Clearing the selection changes nothing, and the stored index is kept.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
