/*
 * Turns the stationery detail lines of an existing registration into items in the info fragment's
 * adapter. After decrypting and parsing the reply, it first decides whether approved prices are
 * shown. It then converts each detail's string fields to numbers and appends one
 * StationeryInfoModel per line. The progress dialog is hidden once a reply or an error arrives,
 * whatever the status.
 */
package app.stationery.register.callbacks;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.stationery.RegisterStationeryActivity;
import com.dravivo.sureportal.models.stationery.DetailsStationeryModel;
import com.dravivo.sureportal.models.stationery.GetDetailsStationeryResponse;
import com.dravivo.sureportal.models.stationery.StationeryInfoModel;
import com.dravivo.sureportal.models.stationery.StationeryTypeModel;
import com.dravivo.sureportal.views.fragments.stationery.InfoRegisterStationeryFragment;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class GetDetailsObserver implements Observer<String> {

    private final RegisterStationeryActivity activity;

    public GetDetailsObserver(RegisterStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String response) {
        GetDetailsStationeryResponse detailsStationeryResponse = new Gson().fromJson(CommonUtils
                .decryptPayload(response), GetDetailsStationeryResponse.class);
        if (detailsStationeryResponse.getStatus() == ResultCodes.STATUS_SUCCESS) {
            if (detailsStationeryResponse.getData() != null) {
                List<DetailsStationeryModel> details = detailsStationeryResponse.getData();
                // Approved prices appear only when the registration grants approval and its
                // workflow form link does not contain "ApprovalStationeryView"; otherwise the
                // approve column and money layout are hidden.
                if (activity.registration.getPermissions().isApprove()
                        && !activity.registration.getWFLinkForm().contains("ApprovalStationeryView")) {
                    InfoRegisterStationeryFragment infoFragment = activity.pagerAdapter.getInfoFragment();
                    infoFragment.stationeryAdapter.showApprovePrice = true;
                    infoFragment.layoutMoneyApprove.setVisibility(View.VISIBLE);
                } else {
                    InfoRegisterStationeryFragment infoFragment = activity.pagerAdapter.getInfoFragment();
                    infoFragment.stationeryAdapter.showApprovePrice = false;
                    infoFragment.layoutMoneyApprove.setVisibility(View.GONE);
                }
                for (DetailsStationeryModel d : details) {
                    StationeryInfoModel item = new StationeryInfoModel();

                    item.setNote(d.getNote());
                    // Quantity, VAT and price arrive as strings, and each must parse as an int or
                    // NumberFormatException is thrown, with items from earlier lines already
                    // added.
                    item.setAmount(Integer.parseInt(d.getNum()));
                    int vat = Integer.parseInt(d.getVAT());
                    int priceDes = Integer.parseInt(d.getPrice());
                    // The received price is the line total before VAT, and VAT is a whole
                    // percentage added in integer arithmetic: a price of 1000 at VAT 10 gives
                    // 1000*10/100 + 1000 = 1100, with any fractional VAT truncated.
                    int priceVATTotal = (priceDes * vat) / 100 + priceDes;
                    // The unit price is the line total divided by the quantity and truncated, so
                    // 1000 for 3 units gives 333; a quantity of 0 throws ArithmeticException.
                    item.setPrice(priceDes / Integer.parseInt(d.getNum()));
                    item.setTotalPrice(priceDes);
                    item.setTotalPriceWithVAT(priceVATTotal);
                    // The approved amount starts equal to the requested quantity, so approving
                    // without edits approves every line in full.
                    item.setAmountApprove(Integer.parseInt(d.getNum()));
                    item.setVat(vat);

                    // The product type, product and provider lookups are copied into id and value
                    // pairs, with each numeric lookup ID stored as text.
                    item.setStationery(new StationeryTypeModel(String.valueOf(d.getProductType().getLookupId()),
                            d.getProductType().getLookupValue()));
                    item.setTypeStationery(new StationeryTypeModel(String.valueOf(d.getProduct().getLookupId()),
                            d.getProduct().getLookupValue()));
                    item.setProcedure(new StationeryTypeModel(String.valueOf(d.getProvider().getLookupId()),
                            d.getProvider().getLookupValue()));
                    item.setStationeryDetailsID(d.getStationeryDetailsID());
                    activity.pagerAdapter.getInfoFragment().stationeryAdapter.addItem(item);
                }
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
