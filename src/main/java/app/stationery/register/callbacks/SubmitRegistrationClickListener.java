/*
 * Builds and sends a new or edited registration when the submit button is clicked and the
 * activity's input validates. Each adapter item becomes a StationeryInfoRequest of total price,
 * VAT, quantity, note, provider ID and product ID, all as text. The request also takes the
 * selected type, workflow and department codes, plus the reason, author, region and any loaded
 * registration ID. The reply goes to InsertRegistrationObserver on the main thread, which hides
 * the progress dialog shown here.
 */
package app.stationery.register.callbacks;

import android.view.View;

import com.dravivo.sureportal.app.stationery.RegisterStationeryActivity;
import com.dravivo.sureportal.models.stationery.InsertRegistrationRequest;
import com.dravivo.sureportal.models.stationery.StationeryInfoModel;
import com.dravivo.sureportal.models.stationery.StationeryInfoRequest;
import com.dravivo.sureportal.network.SurePortalApi;

import app.authorize.handler.RetrofitFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SubmitRegistrationClickListener implements View.OnClickListener {

    private final RegisterStationeryActivity activity;

    public SubmitRegistrationClickListener(RegisterStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (RegisterStationeryActivity.validateInput(activity)) {
            activity.showProgressDialog();
            List<StationeryInfoModel> stationeries = activity
                    .pagerAdapter.getInfoFragment().stationeryAdapter.items;

            ArrayList<StationeryInfoRequest> infoRequests = new ArrayList<>();
            for (StationeryInfoModel s : stationeries) {
                infoRequests.add(new StationeryInfoRequest(
                        String.valueOf(s.getTotalPrice()),
                        String.valueOf(s.getVat()),
                        String.valueOf(s.getAmount()),
                        s.getNote(),
                        s.getProcedure().getId(),
                        s.getTypeStationery().getId()));
            }

            InsertRegistrationRequest registration = new InsertRegistrationRequest();
            // Each spinner's selected position indexes a list kept in the same order as that
            // spinner's entries, so the lists and spinners must stay aligned. With nothing
            // selected the position is -1, and get throws.
            registration.setVPPType(activity.pagerAdapter.getInfoFragment()
                    .spinnerTypeItems.get(activity.pagerAdapter.getInfoFragment()
                            .spinnerType.getSelectedItemPosition()).getCode());
            registration.setReason(activity.pagerAdapter.getInfoFragment().getReason());
            registration.setStationeryInfo(infoRequests);
            registration.setWorkflow(activity.pagerAdapter.getProcedureFragment()
                    .workflowItems.get(activity.pagerAdapter.getProcedureFragment()
                            .spinnerWorkflow.getSelectedItemPosition()).getCode());
            // Department codes come from the list filled by CurrentUserObserver, so this line
            // expects that reply to have arrived.
            registration.setOrgChart(activity.departments.get(activity
                    .spinnerDepartment.getSelectedItemPosition()).getCode());
            registration.setAuthor(activity.currentUser.getID());
            registration.setRegion(activity.region);
            // An empty ID is sent when no registration is loaded; otherwise the loaded
            // registration's ID goes with the request.
            registration.setID(activity.registration != null ? activity.registration.getID() : "");

            RetrofitFactory
                    .buildStationeryRetrofit(activity.context)
                    .create(SurePortalApi.class)
                    .insertRegistration(registration)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new InsertRegistrationObserver(activity));

        }
    }
}
