package app.delegation;

import app.api.codes.ResultCodes;
import app.authorize.handler.RetrofitFactory;
import app.util.CommonUtils;

import app.ui.tint.b;
import app.ui.tint.g;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.document.AddAuthorizeResponse;
import com.dravivo.sureportal.models.document.AuthorityModel;
import com.dravivo.sureportal.models.document.RemoveUserDelegationRequest;
import com.dravivo.sureportal.network.SurePortalApi;

import q.b.s_2;

/**
 * Dialog callback that removes one delegation by its ID and reloads the fragment's list on
 * success.
 */
public class RemoveDelegationListener implements g.d {
    public final AuthorizeFragment fragment;
    public final AuthorityModel authority;

    public RemoveDelegationListener(AuthorizeFragment fragment, AuthorityModel authority) {
        this.fragment = fragment;
        this.authority = authority;
    }

    @Override
    public void a(g dialog, b which) {
        // The progress dialog is hidden in both onError and onComplete, so it closes whichever way
        // the request ends.
        this.fragment.showProgressDialog();
        SurePortalApi service = (SurePortalApi) RetrofitFactory.buildPortalRetrofit(this.fragment.getActivity()).create(SurePortalApi.class);
        RemoveUserDelegationRequest request = new RemoveUserDelegationRequest(this.authority.getID());
        service.removeUserDelegation(request).subscribeOn(q.b.e0.a_2.b).observeOn(q.b.x.a.a_2.a()).subscribe(new s_2() {
            @Override
            public void onSubscribe(q.b.y.b disposable) {
            }

            @Override
            public void onNext(Object response) {
                EncryptedResponeModel m = (EncryptedResponeModel) response;
                // A reload happens only when the status equals ResultCodes.STATUS_SUCCESS. Any
                // other status leaves the list unchanged.
                if (((AddAuthorizeResponse) new Gson().fromJson(CommonUtils.decryptAes(m.getD()), AddAuthorizeResponse.class)).getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
                    // loadUserDelegations shows its own loading view, separate from this progress
                    // dialog.
                    fragment.loadUserDelegations();
                }
            }

            @Override
            public void onError(Throwable e) {
                fragment.hideProgressDialog();
            }

            @Override
            public void onComplete() {
                fragment.hideProgressDialog();
            }
        });
    }
}
