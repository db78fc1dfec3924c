/*
 * Shows the user's signatures in a vertical list with dividers between rows. setupViews creates
 * the empty list, the adapter and the title. loadData requests the signatures from the portal API
 * on an IO thread and hands the result, on the main thread, to a SignatureListObserver holding
 * this activity. After that request starts it installs the header listener. The activity itself is
 * the adapter's SignatureListener.
 */
package com.dravivo.sureportal.app.assign;

import app.adapter.SignatureAdapter;
import app.ui.widgets.DividerItemDecoration;
import app.assign.callback.SignatureListObserver;
import app.assign.callback.SignatureHeaderListener;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.assign.SignatureModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.util.ArrayList;

public class ChooseSignatureActivity extends BaseAuthorizeActivity implements SignatureAdapter.SignatureListener {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public ArrayList<SignatureModel> signatures;
    public SPRecyclerView recyclerList;
    public LinearLayoutManager layoutManager;
    public SPHeader header;
    public SignatureAdapter signatureAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_choose_signature;
    }

    @Override
    public void setupViews() {
        recyclerList = findViewById(R.id.recyclerview_list);

        header = findViewById(R.id.spHeader);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerList.setLayoutManager(layoutManager);
        // The divider goes on the inner recyclerView that SPRecyclerView exposes, not on the
        // wrapper.
        recyclerList.recyclerView.addItemDecoration(new DividerItemDecoration(this));

        signatures = new ArrayList<>();
        // The adapter holds this list object, so rows come from whatever is put into it.
        signatureAdapter = new SignatureAdapter(signatures, this);
        recyclerList.setAdapter(signatureAdapter);
        header.setTitleName(getString(R.string.text_choose_signature));
    }

    @Override
    public void loadData() {
        SurePortalApi service = RetrofitFactory.buildPortalRetrofit(this).create(SurePortalApi.class);

        // subscribeOn moves the network call off the main thread; observeOn delivers the results
        // back on it so the observer can touch views.
        service.getListSignatures().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SignatureListObserver(this));


        header.setOnSpHeaderListener(new SignatureHeaderListener(this));
    }
}
