/*
 * Handles the stationery form header. The left image closes the form without a result, and the
 * first right button packs the current choices into a StationeryInfoModel that is returned to the
 * caller. Saving requires all three adapters, for product type, product and provider, to be set,
 * and each is read at its spinner's selected position. Amounts and prices come from the activity
 * fields written by the price and amount listeners, so the saved totals are whatever was last
 * computed there.
 */
package app.stationery.register.callbacks;

import android.app.Activity;
import android.content.Intent;

import app.util.CommonUtils;

import com.dravivo.sureportal.app.stationery.DetailStationeryActivity;
import com.dravivo.sureportal.models.stationery.StationeryInfoModel;
import com.dravivo.sureportal.models.stationery.StationeryTypeModel;
import com.dravivo.sureportal.views.widgets.SPHeader;

public class StationeryHeaderListener implements SPHeader.SPHeaderListener {

    public final DetailStationeryActivity activity;

    public StationeryHeaderListener(DetailStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLeftClick() {
        // Finishing without setResult gives the caller Activity.RESULT_CANCELED.
        activity.finish();
    }

    @Override
    public void onRightOneClick() {
        // If any adapter is null, a toast is shown and nothing is returned to the caller.
        if (activity.providerAdapter == null || activity.productAdapter == null || activity.productTypeAdapter == null) {
            CommonUtils.showToastIfNotEmpty(activity.context, "Dữ liệu không hợp lệ !");
            return;
        }
        StationeryInfoModel model = new StationeryInfoModel();
        // The product type fills the stationery field, the product fills typeStationery and the
        // provider fills procedure, each as a code and display name.
        model.setStationery(new StationeryTypeModel(activity.productTypeAdapter.
                getItem(activity.searchableSpinnerProductType.getSelectedPosition()).getCode(),
                activity.productTypeAdapter.
                        getItem(activity.searchableSpinnerProductType.getSelectedPosition()).getDisplayName()));
        model.setTypeStationery(new StationeryTypeModel(activity.productAdapter.
                getItem(activity.searchableSpinnerProduct.getSelectedPosition()).getCode(),
                activity.productAdapter.
                        getItem(activity.searchableSpinnerProduct.getSelectedPosition()).getDisplayName()));
        model.setProcedure(new StationeryTypeModel(activity.providerAdapter.
                getItem(activity.searchableSpinnerProvider.getSelectedPosition()).getCode(),
                activity.providerAdapter.
                        getItem(activity.searchableSpinnerProvider.getSelectedPosition()).getDisplayName()));
        model.setNote(activity.editTextReason.getText().toString());
        // The picker value is saved both as the amount and as the approved amount.
        model.setAmount(activity.numberPicker.getValue());
        // productIndex holds the unit price, vatPercent the total, productTypeIndex the total with
        // VAT, and providerIndex the VAT percent.
        model.setPrice(activity.productIndex);
        model.setTotalPrice(activity.vatPercent);
        model.setTotalPriceWithVAT(activity.productTypeIndex);
        model.setVat(activity.providerIndex);
        model.setAmountApprove(activity.numberPicker.getValue());
        Intent intent = new Intent();
        // The caller reads the model and itemPosition back under these two extra keys.
        intent.putExtra("DATA_STATIONERY", model);
        intent.putExtra("POSITION_ITEM", activity.itemPosition);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onRightTwoClick() {

    }

    @Override
    public void onRightThreeClick() {

    }
}
