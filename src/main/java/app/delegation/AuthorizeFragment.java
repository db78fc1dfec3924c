/*
 * Shows the current user's delegation list in a RecyclerView and lets it be reloaded. onCreate
 * stores the layout id. BaseFragment.onCreateView then calls initViews, which binds the views and
 * starts the first load. loadUserDelegations fetches an encrypted response off the main thread,
 * then decrypts and parses it with Gson on the main thread. From that it either installs a new
 * AuthorityAdapter with this fragment as its callback or shows the empty view. The same method
 * runs again after a matching activity result and, from RemoveDelegationListener, after a
 * successful removal.
 */
package app.delegation;

import app.authorize.handler.RetrofitFactory;
import app.adapter.AuthorityAdapter;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.document.AuthorityModel;
import com.dravivo.sureportal.models.document.AuthorizeResponseModel;
import com.dravivo.sureportal.network.SurePortalApi;

import java.util.List;

import io.reactivex.Observer;

/**
 * Acts as the AuthorityAdapter.AuthorityCallback for every adapter it builds, so row actions from
 * the list come back to this fragment.
 */
public class AuthorizeFragment extends BaseFragment implements AuthorityAdapter.AuthorityCallback {
    public RecyclerView recyclerView;
    public RelativeLayout emptyLayout;
    public RelativeLayout loadingLayout;
    public TextView noDataText;
    public TextView loadingText;
    public LinearLayoutManager layoutManager;
    /**
     * Null until the first non-empty result, and set back to null when a reload returns no rows.
     */
    public AuthorityAdapter adapter;

    /**
     * Reloads the list. The empty view is hidden and the loading view shown first, so a reload
     * after an empty result starts clean. The loading view is hidden again in onComplete or onError.
     */
    public void loadUserDelegations() {
        emptyLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        // A new Retrofit instance and API proxy are built on every call. The request runs on the
        // IO scheduler and its callbacks run on the main thread, which is why onNext can change
        // views directly.
        SurePortalApi api = RetrofitFactory.buildPortalRetrofit(getActivity()).create(SurePortalApi.class);
        api.getListUserDelegation().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
            }

            @Override
            public void onNext(Object response) {
                EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) response;
                // The payload from getD() is AES-decrypted by CommonUtils, and the resulting JSON
                // is parsed into AuthorizeResponseModel.
                AuthorizeResponseModel model = new Gson().fromJson(CommonUtils.decryptAes(encryptedResponeModel.getD()), AuthorizeResponseModel.class);
                List<AuthorityModel> listAuthors = model.getData();
                // A null or empty list shows the empty view and detaches the current adapter.
                if (listAuthors == null || listAuthors.size() <= 0) {
                    adapter = null;
                    recyclerView.setAdapter(null);
                    emptyLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // The third argument is true here and false in DelegationListObserver, and only
                // this adapter gets a callback.
                adapter = new AuthorityAdapter(listAuthors, getActivity(), true);
                adapter.callback = AuthorizeFragment.this;
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onError(Throwable throwable) {
                // On failure the loading view is swapped for the empty view; no retry is made.
                loadingLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {
                // onComplete does not touch the empty view, so whatever onNext chose stays
                // visible.
                loadingLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initViews(View parentView) {
        // Runs from BaseFragment.onCreateView after ButterKnife binding and after contextDagger is
        // set, so the localized strings below can use it.
        super.initViews(parentView);
        this.recyclerView = parentView.findViewById(R.id.rcv_list_authorize);
        this.emptyLayout = parentView.findViewById(R.id.layout_empty);
        this.loadingLayout = parentView.findViewById(R.id.layout_loading);
        this.noDataText = parentView.findViewById(R.id.txt_no_data);
        this.loadingText = parentView.findViewById(R.id.text_common_list_dangtaidulieu);
        this.layoutManager = new LinearLayoutManager(getActivity());
        this.recyclerView.setLayoutManager(this.layoutManager);
        // adapter is normally still null here; it is replaced once data arrives.
        this.recyclerView.setAdapter(this.adapter);
        this.noDataText.setText(LanguageUtils.getLocalizedString(this.contextDagger, R.string.text_common_list_khongcodulieu));
        this.loadingText.setText(LanguageUtils.getLocalizedString(this.contextDagger, R.string.text_common_list_dangtaidulieu));
        // Each time the view is created, the list is fetched again.
        loadUserDelegations();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before onCreateView, which inflates the layout id stored here.
        setContentLayout(R.layout.fragment_authorize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for request code 998 reloads the list.
        if (resultCode == Activity.RESULT_OK && requestCode == 998) {
            loadUserDelegations();
        }
    }
}
