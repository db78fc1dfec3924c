/*
 * Lists a procedure's history. initViews requests the history for the PROCEDURE_ID argument and
 * runs each response through ProcedureHistoryMapper with concatMap. Results go to
 * ProcedureHistorySubscriber and errors to ProcedureHistoryErrorSubscriber, both on the main
 * thread. The subscription is kept so onDestroyView can dispose it and stop results from reaching
 * a fragment whose views are gone.
 */
package com.dravivo.sureportal.views.fragments.digital_procedure;

import app.adapter.ProcedureHistoryAdapter;
import app.authorize.handler.RetrofitFactory;
import app.delegation.BaseFragment;
import app.digital.procedure.ui.ProcedureHistoryErrorSubscriber;
import app.digital.procedure.ui.ProcedureHistoryMapper;
import app.digital.procedure.ui.ProcedureHistorySubscriber;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.digital_procedure.ProcedureHistoryRequestModel;
import com.dravivo.sureportal.network.SurePortalApi;

public class ProcedureHistoryFragment extends BaseFragment {

    @BindView(R.id.rv_procedure_history) public RecyclerView rvProcedureHistory;
    @BindView(R.id.layout_empty_data) public RelativeLayout emptyLayout;
    public ProcedureHistoryAdapter historyAdapter;
    /**
     * Non-null only between initViews and onDestroyView.
     */
    private Disposable historyDisposable;

    @Override
    public void initViews(View v) {
        super.initViews(v);

        LinearLayoutManager manager = new LinearLayoutManager(contextDagger);
        rvProcedureHistory.setLayoutManager(manager);

        // Only the first subscribeOn takes effect, so the request runs on the io scheduler.
        // concatMap follows a main-thread observeOn, so the mapper runs there, and the final
        // observeOn returns both subscribers to the main thread.
        historyDisposable = RetrofitFactory
                .buildBelneTecRetrofit(contextDagger)
                .create(SurePortalApi.class)
                .getListProcedureHistory(new ProcedureHistoryRequestModel(getArguments().getString("PROCEDURE_ID")))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .concatMap(new ProcedureHistoryMapper(this))
                .observeOn(Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ProcedureHistorySubscriber(this), new ProcedureHistoryErrorSubscriber(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_procedure_history);
    }

    @Override
    public void onDestroyView() {
        // Disposing before super stops the pipeline before the views are torn down. The null check
        // covers a view destroyed before initViews subscribed, and nulling the field keeps a later
        // call from disposing twice.
        if (historyDisposable != null) {
            historyDisposable.dispose();
            historyDisposable = null;
        }
        super.onDestroyView();
    }
}
