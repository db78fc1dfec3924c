/*
 * Handles the product-type response at the top of the stationery chain of product type, product
 * and provider. On a success status with a non-empty list, it rebuilds productTypeItems from each
 * model's ID and title, installs a new productTypeAdapter on the product-type spinner, selects
 * position 0 and shows the layout. An empty list hides the layout instead. The progress dialog is
 * hidden after any response and on error. ProductTypeItemClickListener reads productTypeAdapter by
 * position, and StationeryHeaderListener refuses to save while it is null.
 */
package app.stationery.register.callbacks;

import app.api.codes.ResultCodes;
import app.adapter.FilterableModelAdapter;
import app.util.CommonUtils;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.stationery.DetailStationeryActivity;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.stationery.GetProductTypeResponse;
import com.dravivo.sureportal.models.stationery.ProductTypeModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ProductTypeResponseObserver implements Observer {
    public final DetailStationeryActivity activity;

    public ProductTypeResponseObserver(DetailStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        String responseString = (String) o;
        Gson gson = new Gson();
        GetProductTypeResponse getProductByTypeResponse = gson.fromJson(CommonUtils.decryptPayload(responseString), GetProductTypeResponse.class);
        // A non-success status or null data leaves the previous list, adapter and layout
        // visibility unchanged.
        if (getProductByTypeResponse.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && getProductByTypeResponse.getData() != null) {
            List<ProductTypeModel> data = getProductByTypeResponse.getData();
            if (data != null && data.size() > 0) {
                activity.productTypeItems = new ArrayList<>();
                for (ProductTypeModel model : data) {
                    activity.productTypeItems.add(new SPSpinnerModel(model.getID(), model.getTitle()));
                }
                FilterableModelAdapter adapter = activity.productTypeAdapter = new FilterableModelAdapter(activity, activity.productTypeItems);
                activity.searchableSpinnerProductType.setAdapter(adapter);
                activity.searchableSpinnerProductType.setSelectedItem(0);
                activity.layoutProductType.setVisibility(View.VISIBLE);
            } else {
                // Reached only for an empty list, since null data was excluded above.
                activity.layoutProductType.setVisibility(View.GONE);
            }
        }
        activity.hideProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        activity.hideProgressDialog();
    }

    @Override
    public void onComplete() {
    }
}
