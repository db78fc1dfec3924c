/*
 * Loads the processing history of one tracked document and shows it as a scrolling list.
 * setupViews reads the tracking and department ids from the launching intent's extras and makes
 * the header's left button close the screen. loadData sends both ids to the portal API, decrypts
 * the reply on the main thread and, on a success status, binds the returned entries to a fresh
 * adapter that reports back to this activity. loadData relies on the ids that setupViews stored,
 * so it must run after it. The subscription is kept so that onDestroy can cancel a request still
 * in flight.
 */
package com.dravivo.sureportal.app.document;

import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.api.codes.ResultCodes;
import app.adapter.ProcessHistoryAdapter2;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import app.ui.helpers.UiHelper;

import android.util.Log;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.document.ProcessHistoryTrackingRequest;
import com.dravivo.sureportal.models.document.ProcessHistoryTrackingRespone;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.CustomRecycleViewLayoutManager;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ProcessHistoryTrackingActivity extends BaseAuthorizeActivity implements ProcessHistoryAdapter2.ProcessHistoryCallback {

    public SPHeader header;
    public SPRecyclerView recyclerView;
    public String trackingId;
    public String departmentId;
    public ProcessHistoryAdapter2 adapter;
    public static final int initialPosition = 0;
    /**
     * Set in onSubscribe and disposed in onDestroy; it stays null until the request has been
     * subscribed.
     */
    private Disposable disposable;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_process_history_document;
    }

    @Override
    public void setupViews() {
        header = findViewById(R.id.spHeader);
        recyclerView = findViewById(R.id.recyclerview);
        CustomRecycleViewLayoutManager linearLayoutManager = new CustomRecycleViewLayoutManager(this);
        linearLayoutManager.scrollEnabled = true;
        recyclerView.setLayoutManager(linearLayoutManager);
        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws. A missing key gives a null id, which goes into the request unchanged.
        trackingId = getIntent().getExtras().getString("ID_TRACKING");
        departmentId = getIntent().getExtras().getString("DEPARTMENT_ID");
        header.setTitleName(LanguageUtils.getLocalizedString(context,R.string.text_document_infodocument_luocsuxuly));

        header.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onImageLeftClick() {
                finish();
            }

            @Override
            public void onRightOneClick() {

            }

            @Override
            public void onRightTwoClick() {

            }

            @Override
            public void onRightThreeClick() {

            }
        });
    }

    @Override
    public void loadData() {
        ProcessHistoryTrackingRequest model = new ProcessHistoryTrackingRequest(departmentId, trackingId);
        // The call runs on the IO scheduler and its callbacks run on the main thread, so onNext
        // may touch recyclerView directly.
        RetrofitFactory.buildPortalRetrofit(this).create(SurePortalApi.class).getListTrackingWorkflowDocument(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<EncryptedResponeModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(EncryptedResponeModel data) {
                ProcessHistoryTrackingRespone respone = UiHelper.decryptAndParse(data,new Gson(),ProcessHistoryTrackingRespone.class);
                // Any status other than success leaves the list empty and shows no message.
                if (respone.getStatus() == ResultCodes.STATUS_SUCCESS){
                    // Each successful reply builds a new adapter, replacing the one from any
                    // earlier load.
                    adapter = new ProcessHistoryAdapter2(respone.getData(),ProcessHistoryTrackingActivity.this);
                    adapter.callback = ProcessHistoryTrackingActivity.this;
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request is logged with its exception, and the user only sees a generic
                // localized warning.
                Log.e("ProcessHistory", "Loading tracking history failed", e);
                CommonUtils.showToastIfNotEmpty(context, LanguageUtils.getLocalizedString(context, R.string.text_common_warning_xayraloi));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before the subscription ever started.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

}
