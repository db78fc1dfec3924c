/*
 * Observer for an action response in RenviVelMainFragment, with the same handling as the create
 * observer. Success needs both the success status and isData() true; it shows a localized toast
 * and reloads currentPath. Otherwise the server's message is toasted. Progress is hidden on both
 * error and completion.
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

public class RenviVelMainSubscriber implements Observer {
    public final RenviVelMainFragment fragment;

    public RenviVelMainSubscriber(RenviVelMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        String jsonResponse = (String) o;
        Gson gson = new Gson();
        RenviVelActionResponse renviVelActionResponse = gson.fromJson(CommonUtils.decryptPayload(jsonResponse), RenviVelActionResponse.class);
        if (renviVelActionResponse.getStatus() == ResultCodes.STATUS_SUCCESS &&
                renviVelActionResponse.isData()) {
            CommonUtils.showToastIfNotEmpty(fragment.contextDagger,
                    LanguageUtils.getLocalizedString(fragment.contextDagger, R.string.text_renvivel_mainlist_xulythanhcong));
            // The reload uses currentPath, so the list stays on the folder where the action was
            // taken.
            fragment.loadDocuments(fragment.currentPath);
        } else {
            //show error message
            CommonUtils.showToastIfNotEmpty(fragment.contextDagger, renviVelActionResponse.getMessage());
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
