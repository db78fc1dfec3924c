/*
 * Shows procedure signatures fetched from the server in a list with dividers under a titled
 * header. loadData attaches the header listener and starts the request. ChooseSignatureParser
 * turns the response into signatures, ChooseSignatureConsumer receives them, and failures go to
 * ChooseSignatureErrorConsumer. All three get this activity. The subscription is kept so onDestroy
 * can cancel it.
 */
package com.dravivo.sureportal.app.digital_procedure;

import app.adapter.DigitalSignatureAdapter;
import app.authorize.handler.BaseAuthorizeActivity;
import app.digital.procedure.listeners.ChooseSignatureConsumer;
import app.digital.procedure.listeners.ChooseSignatureErrorConsumer;
import app.digital.procedure.listeners.ChooseSignatureHeaderListener;
import app.digital.procedure.listeners.ChooseSignatureParser;
import app.network.SurePortalRequests;
import app.ui.widgets.DividerItemDecoration;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.digital_procedure.BelneTecSignature;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ChooseDigitalSignatureActivity extends BaseAuthorizeActivity implements DigitalSignatureAdapter.DigitalSignatureListener {

    public static final int NO_SELECTION = 0;

    @BindView(R.id.spHeader)
    public SPHeader spHeader;
    @BindView(R.id.recyclerview_list)
    public SPRecyclerView rvSignature;
    public ArrayList<BelneTecSignature> signatures;
    public DigitalSignatureAdapter signatureAdapter;
    /**
     * Kept only so onDestroy can cancel the fetch.
     */
    private Disposable signaturesDisposable;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_choose_signature;
    }

    @Override
    public void setupViews() {
        rvSignature.setLayoutManager(new LinearLayoutManager(context));
        rvSignature.recyclerView.addItemDecoration(new DividerItemDecoration(context));
        spHeader.setTitleName(getString(R.string.text_choose_signature));
    }

    @Override
    public void loadData() {
        spHeader.setOnSpHeaderListener(new ChooseSignatureHeaderListener(this));
        // concatMap passes each emission through the parser in order, finishing one inner stream
        // before starting the next.
        signaturesDisposable = SurePortalRequests.fetchProcedureSignatures(context)
                .concatMap(new ChooseSignatureParser(this))
                .subscribe(new ChooseSignatureConsumer(this),
                        new ChooseSignatureErrorConsumer(this));
    }

    @Override
    protected void onDestroy() {
        // Null when loadData never ran; disposing cancels the request so the consumers are not
        // called on a destroyed activity.
        if (signaturesDisposable != null) {
            signaturesDisposable.dispose();
        }
        super.onDestroy();
    }

}
