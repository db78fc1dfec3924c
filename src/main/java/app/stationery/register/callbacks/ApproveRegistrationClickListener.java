/*
 * Opens a reason dialog when the approve button is clicked and, once a reason is entered and the
 * activity's input validates, sends the approval to the stationery service. Each line item in the
 * info fragment's adapter becomes a product carrying its detail ID and approved amount. These
 * products travel in one request with the registration ID, the reason and the workflow form link.
 * The call runs on the IO scheduler, and its reply reaches ApproveRegistrationObserver on the main
 * thread, which hides the progress dialog shown here.
 */
package app.stationery.register.callbacks;

import android.view.View;

import com.dravivo.sureportal.app.stationery.RegisterStationeryActivity;
import com.dravivo.sureportal.models.stationery.ApproveRegistrationRequest;
import com.dravivo.sureportal.models.stationery.ProductStationeryApproveModel;
import com.dravivo.sureportal.models.stationery.StationeryInfoModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.dialogs.stationery.InputReasonStationeryDialog;

import app.authorize.handler.RetrofitFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ApproveRegistrationClickListener implements View.OnClickListener {

    private final RegisterStationeryActivity activity;

    public ApproveRegistrationClickListener(RegisterStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nothing is sent on the click itself; the request is built only inside the dialog
        // callback, so the entered reason is always part of it.
        new InputReasonStationeryDialog()
                .setListener(new InputReasonStationeryDialog.InputReasonListener() {
                    @Override
                    public void onReasonEntered(String reason) {
                        if (RegisterStationeryActivity.validateInput(activity)) {
                            // Shown before the request starts; ApproveRegistrationObserver hides
                            // it both on a reply and on an error.
                            activity.showProgressDialog();
                            List<StationeryInfoModel> approveStationery = activity
                                    .pagerAdapter.getInfoFragment().stationeryAdapter
                                    .items;
                            ArrayList<ProductStationeryApproveModel> products = new ArrayList<>();
                            for (StationeryInfoModel approve : approveStationery) {
                                ProductStationeryApproveModel product = new ProductStationeryApproveModel(
                                        approve.getStationeryDetailsID(),
                                        String.valueOf(approve.getAmountApprove())
                                );
                                products.add(product);
                            }
                            ApproveRegistrationRequest request = new ApproveRegistrationRequest(
                                    Integer.parseInt(activity.registration.getID()),
                                    reason,
                                    activity.registration.getWFLinkForm(),
                                    products
                            );
                            RetrofitFactory
                                    .buildStationeryRetrofit(activity.context)
                                    .create(SurePortalApi.class)
                                    .approveRegistration(request)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ApproveRegistrationObserver(activity));
                        }
                    }
                })
                .show(activity.getSupportFragmentManager(), InputReasonStationeryDialog.class.getName());
    }
}
