/*
 * Applies a chosen provider price to the stationery form. It takes the price model at the selected
 * position from priceByProducts, shows its price and VAT, and computes the totals for an amount of
 * one. vatPercent and productIndex get the unit price, providerIndex gets the VAT percent, and
 * productTypeIndex gets the price plus VAT. When stationeryInfo is present, the saved amount is
 * restored into the picker and the totals are computed again for that amount. productIndex is set
 * only here and becomes the unit price that StationeryHeaderListener saves.
 */
package app.stationery.register.callbacks;

import android.view.View;

import ui.spinner.listener.OnItemSelectedListener;
import app.util.CommonUtils;

import com.dravivo.sureportal.app.stationery.DetailStationeryActivity;

public class PriceProviderItemClickListener implements OnItemSelectedListener {

    public final DetailStationeryActivity activity;

    public PriceProviderItemClickListener(DetailStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(View view, int position, long id) {
        // The position must match priceByProducts. This holds because the provider list is built
        // from the same data in the same order.
        this.activity.selectedPriceProduct = this.activity.priceByProducts.get(position);
        activity.textViewPrice.setText(CommonUtils.formatCurrency(activity.selectedPriceProduct.getPriceProvider(), activity.locale, activity.locale, 0));
        activity.textViewVAT.setText(activity.selectedPriceProduct.getVAT());
        activity.textViewTotalPrice.setText(CommonUtils.formatCurrency(activity.selectedPriceProduct.getPriceProvider(), activity.locale, activity.locale, 0));
        activity.vatPercent = Integer.parseInt(activity.selectedPriceProduct.getPriceProvider());
        activity.productIndex = activity.vatPercent;
        activity.providerIndex = Integer.parseInt(activity.selectedPriceProduct.getVAT());
        // Example: price "20000" and VAT "8" give vat 1600 and productTypeIndex 21600.
        int vat = activity.vatPercent * activity.providerIndex / 100;
        activity.productTypeIndex = activity.vatPercent + vat;
        activity.textViewTotalPriceWithVAT.setText(CommonUtils.formatCurrency(String.valueOf(activity.productTypeIndex), activity.locale, activity.locale, 0));
        if (activity.stationeryInfo != null) {
            activity.numberPicker.setValue(activity.stationeryInfo.getAmount());
            if (activity.selectedPriceProduct != null) {
                int priceIndex = Integer.parseInt(activity.selectedPriceProduct.getPriceProvider());
                // Example: with amount 4 and the same price, vatPercent becomes 80000, vat 6400
                // and productTypeIndex 86400.
                activity.vatPercent = priceIndex * activity.stationeryInfo.getAmount();
                vat = activity.vatPercent * activity.providerIndex / 100;
                activity.productTypeIndex = activity.vatPercent + vat;
                activity.textViewTotalPrice.setText(CommonUtils.formatCurrency(String.valueOf(activity.vatPercent), activity.locale, activity.locale, 0));
                activity.textViewTotalPriceWithVAT.setText(CommonUtils.formatCurrency(String.valueOf(activity.productTypeIndex), activity.locale, activity.locale, 0));
            }
        }
    }

    @Override
    public void onNothingSelected() {

    }
}
