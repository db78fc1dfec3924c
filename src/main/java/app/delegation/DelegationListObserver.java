/*
 * Handles the response of the delegation-to-user request for a DelegationToUserFragment, writing
 * straight into that fragment's public view and adapter fields. onNext decrypts and parses the
 * payload, then either shows the empty view or installs a new AuthorityAdapter. onError and
 * onComplete hide the loading view.
 */
package app.delegation;

import app.adapter.AuthorityAdapter;
import app.util.CommonUtils;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.document.AuthorityModel;
import com.dravivo.sureportal.models.document.AuthorizeResponseModel;

import java.util.List;

import io.reactivex.Observer;

public class DelegationListObserver implements Observer {
    public final DelegationToUserFragment fragment;

    public DelegationListObserver(DelegationToUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(Object response) {
        EncryptedResponeModel m = (EncryptedResponeModel) response;
        AuthorizeResponseModel model = new Gson().fromJson(CommonUtils.decryptAes(m.getD()), AuthorizeResponseModel.class);
        List<AuthorityModel> listAuthors = model.getData();
        // A null or empty list shows the empty view and leaves the current adapter in place.
        if (listAuthors == null || listAuthors.size() <= 0) {
            this.fragment.emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        // The adapter is built with false and gets no callback.
        this.fragment.adapter = new AuthorityAdapter(listAuthors, this.fragment.getActivity(), false);
        this.fragment.recyclerView.setAdapter(this.fragment.adapter);
    }

    @Override
    public void onError(Throwable e) {
        this.fragment.loadingLayout.setVisibility(View.GONE);
        this.fragment.emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {
        this.fragment.loadingLayout.setVisibility(View.GONE);
    }
}
