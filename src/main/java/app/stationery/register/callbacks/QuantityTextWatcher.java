/*
 * Recomputes the stationery totals as the quantity text changes, using the same formula as the
 * amount picker listener. The total is quantity times unit price, and the VAT-inclusive total adds
 * the VAT percent of it using integer division. Only onTextChanged acts; the other two callbacks
 * are empty.
 */
package app.stationery.register.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.CommonUtils;

import com.dravivo.sureportal.app.stationery.DetailStationeryActivity;

public class QuantityTextWatcher implements TextWatcher {

    public final DetailStationeryActivity activity;

    public QuantityTextWatcher(DetailStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Without a selected price entry, typing changes nothing.
        if (activity.selectedPriceProduct != null) {
            activity.providerIndex = Integer.parseInt(activity.selectedPriceProduct.getVAT());
            String priceProvider = activity.selectedPriceProduct.getPriceProvider();
            int price = Integer.parseInt(priceProvider);
            int provider;
            try {
                provider = Integer.parseInt(text.toString());
            } catch (NumberFormatException e) {
                // Empty or non-numeric text, such as while the field is being cleared, leaves the
                // previous totals on screen.
                return;
            }
            // Example: quantity "5", price "3000" and VAT "10" give vatPercent 15000, vat 1500 and
            // productTypeIndex 16500.
            activity.vatPercent = provider * price;
            int vat = activity.vatPercent * activity.providerIndex / 100;
            activity.productTypeIndex = activity.vatPercent + vat;
            activity.textViewTotalPrice.setText(CommonUtils.formatCurrency(String.valueOf(activity.vatPercent), activity.locale, activity.locale, 0));
            activity.textViewTotalPriceWithVAT.setText(CommonUtils.formatCurrency(String.valueOf(activity.productTypeIndex), activity.locale, activity.locale, 0));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) { }
}
