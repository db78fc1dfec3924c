/*
 * Button callback that removes one delegation for AuthorizeFragment. On click it shows the
 * fragment's progress dialog and sends a removal request built from the authority's ID. On the
 * main thread it decrypts and parses the reply, and if the status equals
 * ResultCodes.STATUS_SUCCESS the fragment reloads its list. The progress dialog is hidden on
 * completion or error, and an error also shows a localized toast.
 */
package app.delegation;

import app.api.codes.ResultCodes;
import app.authorize.handler.RetrofitFactory;
import app.util.CommonUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.document.AddAuthorizeResponse;
import com.dravivo.sureportal.models.document.AuthorityModel;
import com.dravivo.sureportal.models.document.RemoveUserDelegationRequest;
import com.dravivo.sureportal.network.SurePortalApi;

import io.reactivex.Observer;
import com.dravivo.sureportal.R;
import app.util.LanguageUtils;

public class RemoveDelegationListener implements MaterialDialog.SingleButtonCallback {
    public final AuthorizeFragment fragment;
    public final AuthorityModel authority;

    public RemoveDelegationListener(AuthorizeFragment fragment, AuthorityModel authority) {
        this.fragment = fragment;
        this.authority = authority;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // Shown before the request; onComplete or onError hides it.
        this.fragment.showProgressDialog();
        SurePortalApi service = RetrofitFactory.buildPortalRetrofit(this.fragment.getActivity()).create(SurePortalApi.class);
        // Only the ID of the chosen authority is sent.
        RemoveUserDelegationRequest request = new RemoveUserDelegationRequest(this.authority.getID());
        service.removeUserDelegation(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
            }

            @Override
            public void onNext(Object response) {
                EncryptedResponeModel m = (EncryptedResponeModel) response;
                // Any status other than success leaves the list unchanged and shows no message;
                // onComplete still hides the dialog.
                if (new Gson().fromJson(CommonUtils.decryptAes(m.getD()), AddAuthorizeResponse.class).getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
                    // The reload shows the list's loading view and fetches the whole list again,
                    // so the removed row is gone once that response arrives.
                    fragment.loadUserDelegations();
                }
            }

            @Override
            public void onError(Throwable e) {
                fragment.hideProgressDialog();
                // getActivity is null once the fragment is detached, and the toast is skipped in
                // that case.
                if (fragment.getActivity() != null) {
                    CommonUtils.showErrorToast(fragment.getActivity(), LanguageUtils.getLocalizedString(fragment.getActivity(), R.string.text_common_warning_xayraloi));
                }
            }

            @Override
            public void onComplete() {
                fragment.hideProgressDialog();
            }
        });
    }
}
