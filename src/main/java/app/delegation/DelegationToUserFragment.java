/*
 * Shows the list of delegations made to the user, fetched once when the view is created. onCreate
 * stores the layout. BaseFragment.onCreateView calls initViews, which binds the views, shows the
 * loading view and starts the request. DelegationListObserver handles the results on the main
 * thread. The request's Disposable is kept so onDestroyView can cancel it before the views are
 * unbound.
 */
package app.delegation;

import app.authorize.handler.RetrofitFactory;
import app.adapter.AuthorityAdapter;
import app.util.LanguageUtils;

import android.os.Bundle;

import io.reactivex.disposables.Disposable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.network.SurePortalApi;

public class DelegationToUserFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public RelativeLayout emptyLayout;
    public RelativeLayout loadingLayout;
    public TextView noDataText;
    public TextView loadingText;
    public AuthorityAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Set through doOnSubscribe when the request starts; null before that and after onDestroyView.
     */
    private Disposable loadDisposable;

    @Override
    public void initViews(View parentView) {
        super.initViews(parentView);
        this.recyclerView = parentView.findViewById(R.id.rcv_list_authorize);
        this.emptyLayout = parentView.findViewById(R.id.layout_empty);
        this.loadingLayout = parentView.findViewById(R.id.layout_loading);
        this.noDataText = parentView.findViewById(R.id.txt_no_data);
        this.loadingText = parentView.findViewById(R.id.text_common_list_dangtaidulieu);
        this.layoutManager = new LinearLayoutManager(getActivity());
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        this.noDataText.setText(LanguageUtils.getLocalizedString(this.contextDagger, R.string.text_common_list_khongcodulieu));
        this.loadingText.setText(LanguageUtils.getLocalizedString(this.contextDagger, R.string.text_common_list_dangtaidulieu));
        // The empty view is hidden and the loading view shown before the request, so
        // DelegationListObserver only has to turn them around.
        this.emptyLayout.setVisibility(View.GONE);
        this.loadingLayout.setVisibility(View.VISIBLE);
        // doOnSubscribe captures the Disposable before any result arrives, so a view torn down
        // mid-request stops receiving callbacks.
        RetrofitFactory.buildPortalRetrofit(getActivity()).create(SurePortalApi.class).getListDelegationToUser().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(d -> this.loadDisposable = d).subscribe(new DelegationListObserver(this));
    }

    @Override
    public void onDestroyView() {
        // Disposing before super.onDestroyView keeps DelegationListObserver from touching views
        // after ButterKnife unbinds them.
        if (this.loadDisposable != null) {
            this.loadDisposable.dispose();
            this.loadDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a different layout from AuthorizeFragment, but initViews looks up the same view ids
        // in it.
        setContentLayout(R.layout.fragment_authorized);
    }
}
