/*
 * Picks where a document's process history comes from once a boolean sync flag arrives, then
 * starts the matching RxJava pipeline. When the flag is true, a Retrofit request is built, each
 * encrypted response goes through ProcessHistoryMapper, the result is saved with
 * ProcessHistorySaver and ProcessHistoryDisplayer receives it on the main thread. When the flag is
 * false, ProcessHistoryLoader reads the history on the io scheduler instead. Both paths report
 * failures to ProcessHistoryErrorHandler, and every stage is built around the fragment passed in
 * at construction.
 */
package app.document.history;

import androidx.fragment.app.FragmentActivity;

import app.authorize.handler.RetrofitFactory;

import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.document.GetListProcessHistoryDocumentRequest;
import com.dravivo.sureportal.network.SurePortalApi;

import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ProcessHistoryCallback implements SingleObserver {

    public final ProcessHistoryFragment fragment;
    /**
     * Sent as the second value of the request, after the fragment's own documentId, which is read
     * when the fetch starts.
     */
    public final String documentId;

    public ProcessHistoryCallback(ProcessHistoryFragment fragment, String documentId) {
        this.fragment = fragment;
        this.documentId = documentId;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    /**
     * The emitted value is cast and unboxed to boolean. A non-Boolean emission therefore fails
     * with ClassCastException, and a null one fails with NullPointerException.
     */
    @Override
    public void onSuccess(Object isSync) {
        // When true, the history is fetched from the server for fragment.documentId and the edit department (documentId here).
        // The request and both processing steps run on one scheduler, and only the final consumers
        // run on the main thread.
        if ((boolean) isSync){
            ProcessHistoryFragment fragment = this.fragment;
            String documentId = this.documentId;
            // The activity is used only as the context that builds the Retrofit client.
            FragmentActivity activity = fragment.getActivity();
            GetListProcessHistoryDocumentRequest request = new GetListProcessHistoryDocumentRequest(fragment.documentId, documentId);
            Observable<EncryptedResponeModel> listProcessHistoryDocument = RetrofitFactory.buildPortalRetrofit(activity)
                    .create(SurePortalApi.class).getListProcessHistoryDocument(request);
            Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
            // concatMap subscribes to each mapped inner observable only after the previous one
            // completes, so mapped results keep the order of the responses.
            listProcessHistoryDocument.subscribeOn(scheduler).concatMap(new ProcessHistoryMapper(fragment))
                    .observeOn(scheduler).map(new ProcessHistorySaver(fragment))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProcessHistoryDisplayer(fragment), new ProcessHistoryErrorHandler(fragment));
        }
        else {
            ProcessHistoryFragment fragment = this.fragment;
            // Fails fast with NullPointerException when the fragment reference is null, before the
            // loader is created.
            Objects.requireNonNull(fragment);
            // Without sync the history is read from the local store
            Observable.fromCallable(new ProcessHistoryLoader(fragment)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProcessHistoryDisplayer(fragment), new ProcessHistoryErrorHandler(fragment));
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }
}
