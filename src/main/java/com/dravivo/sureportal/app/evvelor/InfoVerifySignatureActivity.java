/*
 * Shows the signature details of one file, identified by the ID_FILE extra, in a pull-to-refresh
 * list. loadSignatureInfo calls the business workflow API on an IO thread, decrypts the returned
 * string with CommonUtils.decryptPayload and parses it with Gson. On a success status with data it
 * installs a fresh SignatureInfoAdapter; every other outcome, errors included, shows the list's
 * empty view. Views are found through getCachedView, which memoizes findViewById results by id,
 * and a refresh reruns the same request with the current fileId.
 */
package com.dravivo.sureportal.app.evvelor;

import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.api.codes.ResultCodes;
import app.adapter.SignatureInfoAdapter;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.evvelor.GetSignatureInformationsModel;
import com.dravivo.sureportal.models.evvelor.GetSignatureInformationsRequest;
import com.dravivo.sureportal.models.evvelor.GetSignatureInformationsResponse;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.NotImplementedError;

public final class InfoVerifySignatureActivity extends BaseAuthorizeActivity {
   /**
    * Created on first use by getCachedView; it maps view ids, boxed as Integer keys, to the views
    * found for them.
    */
   public HashMap viewCache;
   /**
    * Replaced in loadData before the first request reads it.
    */
   public String fileId = "";
   public SignatureInfoAdapter signatureAdapter;
   
   public static final int DEFAULT_INDEX = 0;

   @Override
   public int getLayoutResId() {
      return R.layout.activity_info_verify_signature;
   }

   @Override
   public void setupViews() {
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
      ProRecyclerView list = (ProRecyclerView)this.getCachedView(R.id.list);
      if (list != null) {
         list.setLayoutManager(layoutManager);
      }

      list = (ProRecyclerView)this.getCachedView(R.id.list);
      // the list is required to expose its inner RecyclerView
      Objects.requireNonNull(list != null ? list.getRecyclerView() : null);
      ((ProRecyclerView)this.getCachedView(R.id.list)).setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
         @Override
         public final void onRefresh() {
            InfoVerifySignatureActivity.this.loadSignatureInfo();
         }
      });
   }

   @Override
   public void loadData() {
      // String.valueOf turns a missing extra into the text null instead of a null reference, so
      // the request always gets a non-null id.
      this.fileId = String.valueOf(getIntent().getStringExtra("ID_FILE"));
      // fileId is assigned first because the request is built from it.
      this.loadSignatureInfo();
      ((SPHeader)this.getCachedView(R.id.spHeader)).setTitleName(LanguageUtils.getString(this.context, R.string.text_workflow_viewfile_thongtinchuky));
      ((SPHeader)this.getCachedView(R.id.spHeader)).setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
         @Override
         public void onRightThreeClick() {
            throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
         }

         @Override
         public void onImageLeftClick() {
            InfoVerifySignatureActivity.this.finish();
         }

         @Override
         public void onRightOneClick() {
            throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
         }

         @Override
         public void onRightTwoClick() {
            throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
         }
      });
   }

   public final void loadSignatureInfo() {
      GetSignatureInformationsRequest request = new GetSignatureInformationsRequest(this.fileId);
      // The request runs on the IO scheduler and its callbacks arrive on the main thread, where
      // the adapter and the empty view can be changed; the raw Observer receives each value as
      // Object, which is cast to String below.
      RetrofitFactory.buildBusinessWorkflowRetrofit(this.context).create(SurePortalApi.class).getSignatureInformations(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
         @Override
         public void onNext(Object value) {
            String payload = (String)value;
            GetSignatureInformationsResponse model;
            try {
               // A decryption or parse failure is passed to this observer's onError, so a bad
               // payload ends in the empty view just like a network error.
               model = new Gson()
                       .fromJson(CommonUtils.decryptPayload(payload), GetSignatureInformationsResponse.class);
            } catch (Exception ex) {
               this.onError(ex);
               return;
            }
            if (model != null) {
               int status = model.getStatus();
               // The success code is a boxed Integer, so it is checked for null before being
               // unboxed for the comparison.
               Integer successStatus = ResultCodes.STATUS_SUCCESS;
               if (successStatus != null && status == successStatus.intValue() && model.getData() != null) {
                  List<GetSignatureInformationsModel> data = model.getData();
                  // Each successful load replaces the adapter instead of updating the old one.
                  InfoVerifySignatureActivity.this.signatureAdapter = new SignatureInfoAdapter(data);
                  ProRecyclerView list = (ProRecyclerView)InfoVerifySignatureActivity.this.getCachedView(R.id.list);
                  list.setAdapter(InfoVerifySignatureActivity.this.signatureAdapter);
                  return;
               }
            }

            // A null model, any other status or null data shows the empty view. Errors show the
            // empty view too.
            ProRecyclerView list = (ProRecyclerView)InfoVerifySignatureActivity.this.getCachedView(R.id.list);
            View emptyView = list.getEmptyView();
            emptyView.setVisibility(View.VISIBLE);
         }

         @Override
         public void onComplete() {
         }

         @Override
         public void onError(Throwable e) {
            // Upstream errors and the parse failures routed here both show the empty view; any
            // adapter set by an earlier load stays in place.
            ProRecyclerView list = (ProRecyclerView)InfoVerifySignatureActivity.this.getCachedView(R.id.list);
            View emptyView = list.getEmptyView();
            emptyView.setVisibility(View.VISIBLE);
         }

         @Override
         public void onSubscribe(Disposable d) {
         }
      });
   }

   /**
    * Returns the view for id and calls findViewById only on a cache miss. A failed lookup is
    * stored as null, which reads back as a miss, so a view absent from the layout is searched for
    * again on every call.
    */
   public View getCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
}
