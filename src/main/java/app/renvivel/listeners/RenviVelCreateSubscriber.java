/*
 * Observer for a create action in RenviVelMainFragment. The decrypted RenviVelActionResponse
 * counts as a success only when the status is success and isData() is true; that case shows a
 * localized toast and reloads currentPath. Any other response toasts the server's message. Both
 * error and completion hide the progress dialog.
 */
package app.renvivel.listeners;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.digital_document.RenviVelActionResponse;
import com.dravivo.sureportal.views.fragments.digital_document.RenviVelMainFragment;

import io.reactivex.Observer;

public class RenviVelCreateSubscriber implements Observer {
    public final RenviVelMainFragment fragment;

    public RenviVelCreateSubscriber(RenviVelMainFragment fragment) {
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
        // Example: a success status with isData() false takes the else branch and shows
        // getMessage(), not the success toast.
        if (actionResponse.getStatus() == ResultCodes.STATUS_SUCCESS &&
                actionResponse.isData()) {
            CommonUtils.showToastIfNotEmpty(fragment.contextDagger,
                    LanguageUtils.getLocalizedString(fragment.contextDagger, R.string.text_renvivel_mainlist_xulythanhcong));
            // Reloading currentPath keeps the user in the same folder, where the new item should
            // now appear.
            fragment.loadDocuments(fragment.currentPath);
        } else {
            //show error message
            CommonUtils.showToastIfNotEmpty(fragment.contextDagger, actionResponse.getMessage());
        }
    }

    @Override
    public void onError(Throwable t) {
        fragment.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        fragment.hideProgressDialog();
    }
}
