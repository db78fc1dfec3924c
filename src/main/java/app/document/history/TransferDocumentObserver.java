/*
 * Receives a Boolean that picks where the transfer list comes from. True fetches it from the
 * portal API, decrypts and maps it with TransferResponseMapper, saves it with TransferListSaver on
 * an io thread and shows it; false reads the stored list through TransferListQuery. Both paths
 * finish on the main thread in TransferListDisplayer, and both send failures to
 * RecipientErrorLogger.
 */
package app.document.history;

import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.document.GetListTransferViewDocumentRequest;
import com.dravivo.sureportal.network.SurePortalApi;

import java.util.Objects;

import app.authorize.handler.RetrofitFactory;
import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TransferDocumentObserver implements SingleObserver<Boolean> {
    public final TransferDocumentListFragment fragment;

    public TransferDocumentObserver(TransferDocumentListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The Disposable is not stored, so nothing here can cancel the upstream Boolean source.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Boolean boo) {
        TransferDocumentListFragment target = fragment;
        // Unboxing a null Boolean here throws NullPointerException.
        boolean source = boo;
        Objects.requireNonNull(target);
        // load from the server when requested, otherwise from the local cache
        if (source) {
            GetListTransferViewDocumentRequest rq = new GetListTransferViewDocumentRequest(target.documentId);
            Observable<EncryptedResponeModel> re = RetrofitFactory.buildPortalRetrofit(target.getActivity())
                    .create(SurePortalApi.class).getListTransferViewDocument(rq);
            // The request starts on an io thread, concatMap turns the response into one list,
            // saving stays on an io thread, and only the display step moves to the main thread.
            re.subscribeOn(Schedulers.io())
                    .concatMap(new TransferResponseMapper(target))
                    .observeOn(Schedulers.io())
                    .map(new TransferListSaver(target))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TransferListDisplayer(target),
                            new RecipientErrorLogger(target));
        }else {
            // fromCallable runs the query only when subscribed, and subscribeOn keeps that work on
            // an io thread.
            Observable.fromCallable(new TransferListQuery(target)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TransferListDisplayer(target),
                            new RecipientErrorLogger(target));
        }
    }

    /**
     * A failure in the Boolean source is dropped, so no list is loaded from either place.
     */
    @Override
    public void onError(Throwable e) {

    }
}
