/*
 * Receives the page count of the document to be signed. It shows the count as the total beside the
 * page field, puts the same number into that field and then asks the fragment to show the preview.
 */
package app.digital.procedure.ui;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.digital_procedure.CountPageResponse;
import com.dravivo.sureportal.views.fragments.digital_procedure.SignatureRegisterBelneTecFragment;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SignaturePageCountObserver implements Observer<String> {
    public final SignatureRegisterBelneTecFragment fragment;

    public SignaturePageCountObserver(SignatureRegisterBelneTecFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        Gson gson = new Gson();
        final CountPageResponse loginResultApi = gson.fromJson(CommonUtils.decryptPayload(s), CountPageResponse.class);
        // Only a success status updates the screen; other statuses and stream errors leave it
        // untouched.
        if (loginResultApi.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            fragment.textViewTotalPage.setText(" / " + loginResultApi.getData());
            fragment.totalPages = loginResultApi.getData();
            // For a 5-page document the label reads " / 5" and the page field holds 5.
            fragment.editTextNumPage.setText(String.valueOf(fragment.totalPages));
            // This runs after totalPages and the field are set, so the preview sees the new count.
            fragment.showPreviewPage();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
