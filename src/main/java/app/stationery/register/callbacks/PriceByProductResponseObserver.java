/*
 * Handles the price-by-product response for the stationery form. On a success status with a
 * non-empty list it keeps the models in priceByProducts and builds providerItems from each model's
 * provider ID and title, in the same order. It then installs a new provider adapter, selects
 * position 0 and shows the provider layout. An empty or missing list hides the provider layout. A
 * failed request clears the selected price and the provider adapter and resets the totals.
 */
package app.stationery.register.callbacks;

import app.api.codes.ResultCodes;
import app.adapter.FilterableModelAdapter;
import app.util.CommonUtils;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.stationery.DetailStationeryActivity;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.stationery.PriceByProductModel;
import com.dravivo.sureportal.models.stationery.PriceByProductResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PriceByProductResponseObserver implements Observer {
    public final DetailStationeryActivity activity;

    public PriceByProductResponseObserver(DetailStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        String responseString = (String) o;
        Gson gson = new Gson();
        PriceByProductResponse priceByProductResponse = gson.fromJson(CommonUtils.decryptPayload(responseString), PriceByProductResponse.class);
        // A non-success status changes no state here, but the progress dialog is still hidden
        // below.
        if (priceByProductResponse.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            List<PriceByProductModel> data = priceByProductResponse.getData();
            if (data != null && data.size() > 0) {
                activity.priceByProducts = data;
                activity.providerItems = new ArrayList<>();
                for (PriceByProductModel model : data) {
                    activity.providerItems.add(new SPSpinnerModel(model.getProvider().getProviderID(), model.getProvider().getTitle()));
                }
                // The adapter is also stored on the activity, where StationeryHeaderListener
                // checks it for null before saving.
                FilterableModelAdapter adapter = activity.providerAdapter = new FilterableModelAdapter(activity, activity.providerItems);
                activity.searchableSpinnerProvider.setAdapter(adapter);
                activity.searchableSpinnerProvider.setSelectedItem(0);
                activity.layoutProvider.setVisibility(View.VISIBLE);
            } else {
                activity.layoutProvider.setVisibility(View.GONE);
            }
        }
        // The dialog is hidden in onNext rather than onComplete, so onComplete has nothing left to
        // do.
        activity.hideProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        // Clearing selectedPriceProduct stops the amount and quantity listeners from computing
        // totals. Clearing providerAdapter makes the header's save step refuse the form.
        activity.selectedPriceProduct = null;
        activity.providerAdapter = null;
        activity.initTotalPrices();
        activity.layoutProvider.setVisibility(View.GONE);
        activity.hideProgressDialog();
    }

    @Override
    public void onComplete() {

    }
}
