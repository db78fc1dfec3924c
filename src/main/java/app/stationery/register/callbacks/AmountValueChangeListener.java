/*
 * Recomputes the stationery totals when the amount picker changes. With a selected price entry,
 * the total is amount times unit price, and the VAT-inclusive total adds the VAT percent of it
 * using integer division. Without a price entry the picker is forced back to 1.
 */
package app.stationery.register.callbacks;

import app.picker.listener.OnValueChangedListener;
import app.picker.mode.PickerMode;
import app.util.CommonUtils;

import com.dravivo.sureportal.app.stationery.DetailStationeryActivity;
import com.dravivo.sureportal.views.widgets.number_picker.NumberPicker;

public class AmountValueChangeListener implements OnValueChangedListener {

    public final DetailStationeryActivity activity;

    public AmountValueChangeListener(DetailStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(NumberPicker numberPicker, int value, PickerMode pickerMode) {
        if (activity.selectedPriceProduct != null) {
            activity.providerIndex = Integer.parseInt(activity.selectedPriceProduct.getVAT());
            activity.vatPercent = value * Integer.parseInt(activity.selectedPriceProduct.getPriceProvider());
            // Example: value 3, price "12000" and VAT "10" give vatPercent 36000, vat 3600 and
            // productTypeIndex 39600. Integer division drops fractions, so at 10 percent both 150
            // and 155 add 15.
            int vat = activity.vatPercent * activity.providerIndex / 100;
            activity.productTypeIndex = activity.vatPercent + vat;
            activity.textViewTotalPrice.setText(CommonUtils.formatCurrency(String.valueOf(activity.vatPercent), activity.locale, activity.locale, 0));
            activity.textViewTotalPriceWithVAT.setText(CommonUtils.formatCurrency(String.valueOf(activity.productTypeIndex ), activity.locale, activity.locale, 0));
        } else {
            // Without a price entry there is nothing to multiply, so the amount stays at 1.
            numberPicker.setValue(1);
        }
    }
}
