/*
 * Handles the server reply to a finish request for one tracking row. The reply is decrypted with
 * CommonUtils.decryptAes and parsed by Gson. It changes anything only when four things hold: the
 * reply is non-null, its status equals ResultCodes.STATUS_SUCCESS, its data flag is true, and the
 * fragment is visible. In that case the "Finish" action is removed from the row's model and the
 * adapter is told to redraw. Errors and completion are ignored.
 */
package app.document.history;

import android.util.Log;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.FinishDocumentRespone;
import com.dravivo.sureportal.models.document.TrackingDocumentModel;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;

public class FinishDocumentObserver implements io.reactivex.Observer {
    public final TrackingActionListener actionListener;
    public final TrackingDocumentModel model;

    public FinishDocumentObserver(TrackingActionListener actionListener, TrackingDocumentModel model) {
        this.actionListener = actionListener;
        this.model = model;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;
        // The payload is decrypted twice, once for this log line and once for parsing.
        Log.i("Finish", String.valueOf(CommonUtils.decryptAes(encryptedResponeModel.getD())));
        FinishDocumentRespone info = new Gson()
                .fromJson(CommonUtils.decryptAes(encryptedResponeModel.getD()),
                        FinishDocumentRespone.class);

        if (info != null && info.getStatus() == ResultCodes.STATUS_SUCCESS && info.isData()) {
            if (actionListener.fragment.isVisible()) {
                for (int i = 0; i < model.getItemActions().size(); i++) {
                    if ("Finish".equals(model.getItemActions().get(i).getCode())) {
                        model.getItemActions().remove(i);
                        actionListener.fragment.adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
