/*
 * Handles the product-by-type response for the stationery form. On a success status with data, it
 * rebuilds productTypes as spinner entries of product ID, title and unit lookup value, installs a
 * new product adapter, selects position 0 and shows the product layout. An empty list resets the
 * provider selection, the provider adapter and the totals, and hides both the product and provider
 * layouts. ProductItemClickListener later reads productTypes by position for the unit text, and
 * reads productAdapter for the product code used in the price request.
 */
package app.stationery.register.callbacks;

import app.api.codes.ResultCodes;
import app.adapter.FilterableModelAdapter;
import app.util.CommonUtils;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.stationery.DetailStationeryActivity;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.stationery.GetProductByTypeResponse;
import com.dravivo.sureportal.models.stationery.ProductByTypeModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ProductByTypeResponseObserver implements Observer {
    public final DetailStationeryActivity activity;

    public ProductByTypeResponseObserver(DetailStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        String responseString = (String) o;
        Gson gson = new Gson();
        GetProductByTypeResponse getProductByTypeResponse = gson.fromJson(CommonUtils.decryptPayload(responseString), GetProductByTypeResponse.class);
        // Null data is already excluded here, so the inner else branch handles only an empty list.
        if (getProductByTypeResponse.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && getProductByTypeResponse.getData() != null) {
            List<ProductByTypeModel> data = getProductByTypeResponse.getData();
            if (data != null && data.size() > 0) {
                activity.productTypes = new ArrayList<>();
                for (ProductByTypeModel model : data) {
                    activity.productTypes.add(new SPSpinnerModel(model.getID(), model.getTitle(), model.getUnit().getLookupValue()));
                }
                FilterableModelAdapter adapter = activity.productAdapter = new FilterableModelAdapter(activity, activity.productTypes);
                activity.searchableSpinnerProduct.setAdapter(adapter);
                activity.searchableSpinnerProduct.setSelectedItem(0);
                activity.layoutProduct.setVisibility(View.VISIBLE);
            } else {
                // After this reset StationeryHeaderListener refuses to save, since providerAdapter
                // is null.
                activity.selectedPriceProduct = null;
                activity.providerAdapter = null;
                activity.initTotalPrices();
                activity.layoutProvider.setVisibility(View.GONE);
                activity.layoutProduct.setVisibility(View.GONE);
            }
        }
        activity.hideProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        // On failure the earlier product list and adapter stay in place.
        activity.hideProgressDialog();
    }

    @Override
    public void onComplete() {

    }
}
