/*
 * Starts the product lookup when a product type is chosen. The code of the entry at the chosen
 * position is parsed as an int, the progress dialog is shown, and a product-by-type request is
 * sent on an IO thread. A ProductByTypeResponseObserver receives the result on the main thread,
 * fills the product spinner and hides the dialog.
 */
package app.stationery.register.callbacks;

import android.content.Context;
import android.view.View;

import app.authorize.handler.RetrofitFactory;
import ui.spinner.listener.OnItemSelectedListener;

import com.dravivo.sureportal.app.stationery.DetailStationeryActivity;
import com.dravivo.sureportal.models.stationery.GetProductByTypeRequest;
import com.dravivo.sureportal.network.SurePortalApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProductTypeItemClickListener implements OnItemSelectedListener {

    public final DetailStationeryActivity activity;

    public ProductTypeItemClickListener(DetailStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(View view, int position, long id) {
        // Parsing happens before the dialog is shown, so a non-numeric code fails without leaving
        // a dialog open.
        int code = Integer.parseInt(activity.productTypeAdapter.getItem(position).getCode());
        activity.showProgressDialog();
        Context context = activity.context;
        GetProductByTypeRequest request = new GetProductByTypeRequest(code);
        RetrofitFactory.getRetrofit(context).create(SurePortalApi.class).getProductByType(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ProductByTypeResponseObserver(activity));
    }

    @Override
    public void onNothingSelected() {

    }
}
