/*
 * Starts the price lookup when a product is chosen. It shows the unit of the entry at the chosen
 * position, shows the progress dialog, hides the provider layout and clears providerAdapter. It
 * then requests prices for the selected product's code on an IO thread, and a
 * PriceByProductResponseObserver receives the results on the main thread.
 */
package app.stationery.register.callbacks;

import android.content.Context;
import android.view.View;

import app.authorize.handler.RetrofitFactory;
import ui.spinner.listener.OnItemSelectedListener;

import com.dravivo.sureportal.app.stationery.DetailStationeryActivity;
import com.dravivo.sureportal.models.stationery.GetPriceByProductRequest;
import com.dravivo.sureportal.network.SurePortalApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProductItemClickListener implements OnItemSelectedListener {

    public final DetailStationeryActivity activity;

    public ProductItemClickListener(DetailStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(View view, int position, long id) {
        activity.textViewUnit.setText(activity.productTypes.get(position).getIdItem());
        activity.showProgressDialog();
        activity.layoutProvider.setVisibility(View.GONE);
        // Until the new prices arrive the form cannot be saved, because StationeryHeaderListener
        // requires a non-null providerAdapter.
        activity.providerAdapter = null;
        Context context = activity.context;
        // The code is read through the spinner's selected position and parsed as an int, so a
        // non-numeric code throws here.
        GetPriceByProductRequest request = new GetPriceByProductRequest(Integer.parseInt(activity.productAdapter
                .getItem(activity.searchableSpinnerProduct.getSelectedPosition()).getCode()));
        RetrofitFactory.getRetrofit(context).create(SurePortalApi.class).getPriceByProduct(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new PriceByProductResponseObserver(activity));
    }

    @Override
    public void onNothingSelected() {

    }
}
