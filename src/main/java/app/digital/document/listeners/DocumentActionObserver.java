/*
 * Handles the result stream of a document action on the search screen. Each emitted item is an
 * encrypted JSON string that is decrypted and parsed into a response. Then either the server
 * message is shown, or a success toast is shown and the document list is reloaded. The progress
 * dialog is hidden on error and on completion, not in onNext.
 */
package app.digital.document.listeners;

import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.digital_document.SearchRenviVelActivity;
import com.dravivo.sureportal.models.digital_document.RenviVelActionResponse;

import app.api.codes.ResultCodes;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DocumentActionObserver implements Observer {
    public final SearchRenviVelActivity activity;

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    public DocumentActionObserver(SearchRenviVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object payload) {
        // The payload must be a String; any other type throws ClassCastException here.
        String json = (String) payload;
        Gson gson = new Gson();
        RenviVelActionResponse response = (RenviVelActionResponse) gson.fromJson(CommonUtils.decryptPayload(json), RenviVelActionResponse.class);
        // Success needs both a status of 1 and a true data flag; status 1 with data false still
        // shows only the server message.
        if (response.getStatus() != ResultCodes.STATUS_DONE.intValue() || !response.isData()) {
            CommonUtils.showToastIfNotEmpty(this.activity.context, response.getMessage());
        } else {
            SearchRenviVelActivity searchRenviVelActivity = this.activity;
            CommonUtils.showToastIfNotEmpty(searchRenviVelActivity.context, searchRenviVelActivity.getString(R.string.toast_process_success));
            // The list is refreshed with loadDocuments(true), the same call
            // SearchEditorActionListener makes for a new search.
            this.activity.loadDocuments(true);
        }
    }

    @Override
    public void onError(Throwable th) {
        this.activity.hideProgressDialog();
        CommonUtils.showToastIfNotEmpty(this.activity.context, th.getMessage());
    }

    @Override
    public void onComplete() {
        this.activity.hideProgressDialog();
    }
}
