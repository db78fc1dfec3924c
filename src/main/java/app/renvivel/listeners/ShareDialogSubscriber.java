/*
 * Observer for a share request from RenviVelShareDialogFragment. A response counts as a success
 * only with the success status and isData() true. Each outcome shows a fixed success or fail
 * string, never the server's message. Errors also show the fail toast, and the dialog is dismissed
 * only on completion.
 */
package app.renvivel.listeners;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.digital_document.RenviVelActionResponse;
import com.dravivo.sureportal.views.fragments.digital_document.RenviVelShareDialogFragment;

import io.reactivex.Observer;

public class ShareDialogSubscriber implements Observer {

    public final RenviVelShareDialogFragment fragment;

    public ShareDialogSubscriber(RenviVelShareDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        String jsonResponse = (String) o;
        Gson gson = new Gson();
        RenviVelActionResponse actionResponse = gson.fromJson(CommonUtils.decryptPayload(jsonResponse), RenviVelActionResponse.class);
        // Example: a success status with isData() false shows toast_process_fail, the same as a
        // failed status.
        if (actionResponse.getStatus() == ResultCodes.STATUS_SUCCESS &&
                actionResponse.isData()) {
            CommonUtils.showToastIfNotEmpty(fragment.getContext(),
                    fragment.getString(R.string.toast_process_success));
        } else {
            //show error message
            CommonUtils.showToastIfNotEmpty(fragment.getContext(),
                    fragment.getString(R.string.toast_process_fail));
        }


    }

    @Override
    public void onError(Throwable t) {
        fragment.hideProgressDialog();
        // The fail toast is shown after progress is hidden, and the dialog stays open.
        CommonUtils.showToastIfNotEmpty(fragment.getContext(),
                fragment.getString(R.string.toast_process_fail));
    }

    /**
     * Only completion calls dismiss() after hiding progress. onError hides progress but
     * does not call dismiss().
     */
    @Override
    public void onComplete() {
        fragment.hideProgressDialog();
        fragment.dismiss();
    }
}
