/*
 * Shows one vehicle booking and lets the user act on it: approve, reject, arrange, update, delete,
 * check in or out (internal or external), edit fees or renew. loadData fetches the booking by the
 * id passed in the launching intent and, at the same time, the user's departments, handing each
 * result to an observer that receives this activity. Each server action reads the summary and
 * option fragments through buildActionRequest, sends the request on an io thread and delivers the
 * response on the main thread to an observer built with this activity. Internal check-in and fee
 * editing instead open CheckInVehicleActivity, and a successful return from it closes this screen
 * with RESULT_OK.
 */
package com.dravivo.sureportal.app.register_vehicle;

import app.adapter.SimpleTabAdapter;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.document.types.TripType;
import app.register.vehicle.action.DepartmentSubscriber;
import app.register.vehicle.action.RegisterVehicleActionRetrySubscriber;
import app.register.vehicle.action.RegisterVehicleActionSubscriber;
import app.register.vehicle.action.VehicleActionResultObserver;
import app.register.vehicle.action.VehicleActionResultObserver2;
import app.register.vehicle.action.VehicleActionResultObserver3;
import app.register.vehicle.action.VehicleActionResultObserver4;
import app.register.vehicle.action.VehicleActionResultObserver5;
import app.register.vehicle.action.VehicleActionResultObserver6;
import app.register.vehicle.action.VehicleActionResultObserver7;
import app.register.vehicle.action.VehicleBookingObserver;
import app.network.SurePortalRequests;
import app.util.CommonUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.login.LoginResponseModel;
import com.dravivo.sureportal.models.register_vehicle.VehicleActionBookingRequest;
import com.dravivo.sureportal.models.register_vehicle.VehicleBookingModel;
import com.dravivo.sureportal.models.register_vehicle.VehicleBookingRequest;
import com.dravivo.sureportal.models.register_vehicle.VehicleBookingResponse;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.dialogs.register_vehicle.RenewalDialogFragment;
import com.dravivo.sureportal.views.fragments.register_vehicle.RegisterVehicleOptionFragment;
import com.dravivo.sureportal.views.fragments.register_vehicle.RegisterVehicleSummaryFragment;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterVehicleActionActivity extends BaseAuthorizeActivity {

    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_position)
    public TextView tvPosition;
    @BindView(R.id.img_avatar)
    public ImageView imgAvatar;
    @BindView(R.id.ln_loading)
    public LinearLayout lnLoading;
    @BindView(R.id.tv_check_in)
    public TextView tvCheckIn;
    @BindView(R.id.tv_check_in_ex)
    public TextView tvCheckInExternal;
    @BindView(R.id.tv_check_out)
    public TextView tvCheckOut;
    @BindView(R.id.tv_check_out_ex)
    public TextView tvCheckOutExternal;
    @BindView(R.id.tv_reject)
    public TextView tvReject;
    @BindView(R.id.tv_arranger)
    public TextView tvArranger;
    @BindView(R.id.tv_renewal)
    public TextView tvRenewal;
    @BindView(R.id.tv_fee)
    public TextView tvFee;
    @BindView(R.id.tv_update)
    public TextView tvUpdate;
    @BindView(R.id.tv_delete)
    public TextView tvDelete;
    @BindView(R.id.tv_approve)
    public TextView tvApprove;
    @BindView(R.id.sp_department)
    public Spinner spDepartment;

    public SimpleTabAdapter pagerAdapter;
    /**
     * Read by validateInput and buildActionRequest, but this class never assigns it, so it must be
     * set before any button that validates or builds a request is handled.
     */
    public RegisterVehicleSummaryFragment summaryFragment;
    public RegisterVehicleOptionFragment optionFragment;
    public LoginResponseModel.DataBean userData;
    /**
     * Used only in buildActionRequest for kilometre-end and cost; this class never assigns it, so
     * it must be set before any request is built.
     */
    public VehicleBookingResponse bookingResponse;
    /**
     * Sent as both kilometre-end and cost when the loaded booking response carries no data.
     */
    public static final int NO_VALUE = 0;
    /**
     * Replaced by a fresh empty list on every loadData call, before the department request is
     * started.
     */
    public ArrayList<SPSpinnerModel> departments;
    public boolean isBusy = false;
    /**
     * Supplies the department, the vehicle category for check-in and the parcelable passed to the
     * renewal dialog; this class never assigns it.
     */
    public VehicleBookingModel bookingModel;


    /**
     * The layout returned here must contain every id looked up by the view binding, including
     * tv_send and img_back, or binding fails.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_new_register_vehicle;
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void loadData() {
        // getExtras() must be non-null; if the BOOKING_VEHICLE_ID key is absent the request is
        // built with a null id.
        VehicleBookingRequest request = new VehicleBookingRequest(getIntent().getExtras().getString("BOOKING_VEHICLE_ID"));
        // The booking is fetched off the main thread and delivered back on it to
        // VehicleBookingObserver; which of this and the department request finishes first is not
        // fixed.
        RetrofitFactory.buildVehiclesRetrofit(context).create(SurePortalApi.class).getBooking(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VehicleBookingObserver(this));

        departments = new ArrayList<>();
        // The progress dialog is raised here just before the department request; this class never
        // dismisses it itself.
        showProgressDialog();
        SurePortalRequests.getCurrentUserDepartments2(context).subscribe(new DepartmentSubscriber(this));
    }

    /**
     * Blocks an action when the summary fragment's comment text is empty: it switches to the first
     * tab, focuses the comment field, shows a toast and returns false. On success it hides the
     * keyboard and returns true. Only reject, arrange, update, delete and approve call it;
     * check-in, check-out, fee and renewal skip it, so they proceed with an empty comment.
     */
    public final boolean validateInput() {
        if (TextUtils.isEmpty(summaryFragment.getMind())) {
            tabLayout.getTabAt(0).select();
            summaryFragment.edtMind.requestFocus();
            CommonUtils.showToastIfNotEmpty(context, getString(R.string.text_comment_title));
            return false;
        }
        CommonUtils.hideKeyboard(this);
        return true;
    }

    /**
     * Gathers the summary fragment, option fragment, booking model and booking response into the
     * one request every action sends. A new booking sends id "0" instead of the model's id. When
     * the response has no data, kilometre-end and cost fall back to NO_VALUE, so both are sent as
     * 0. The secretary user is set only when the summary fragment's count equals the External trip
     * code, otherwise null. The people count goes through Integer.parseInt, so empty or
     * non-numeric text throws NumberFormatException before any request is made.
     */
    public final VehicleActionBookingRequest buildActionRequest() {
        return new VehicleActionBookingRequest(summaryFragment.getContent(),
                summaryFragment.location,
                summaryFragment.getDateFromText(),
                summaryFragment.getDateToText(),
                summaryFragment.isAddNew ? "0" : summaryFragment.bookingModel.getID(),
                summaryFragment.vehicleType,
                bookingModel.getDepartment(),
                optionFragment.getContactUser(),
                summaryFragment.getFromLocation(),
                summaryFragment.getToLocation(),
                Integer.parseInt(summaryFragment.getSumPeople()),
                optionFragment.getPartnerUsers(),
                optionFragment.getGuestText(),
                optionFragment.getNoteText(),
                summaryFragment.getMind(),
                bookingResponse.getData() != null ? bookingResponse.getData().getKMEnd() : NO_VALUE,
                bookingResponse.getData() != null ? bookingResponse.getData().getCost() : NO_VALUE,
                optionFragment.getNoteText(),
                summaryFragment.vehicle,
                summaryFragment.selectedUser,
                summaryFragment.count == TripType.External.getCode() ? summaryFragment.getSecretaryUser() : null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 73 is the one used when opening CheckInVehicleActivity for check-in or fee
        // editing; only an OK result for it passes RESULT_OK up to this activity's caller and
        // closes the screen, and any other result leaves it open.
        if (resultCode == Activity.RESULT_OK && requestCode == 73) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * The server actions share one shape: show the progress dialog, build the request, then
     * subscribe an action-specific observer that receives this activity. An id without a case
     * reaches default and does nothing.
     */
    @OnClick({R.id.tv_check_in, R.id.tv_check_in_ex, R.id.tv_check_out, R.id.tv_check_out_ex, R.id.tv_reject,
            R.id.tv_arranger, R.id.tv_renewal, R.id.tv_fee, R.id.tv_update, R.id.tv_delete, R.id.tv_approve, R.id.img_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            // External check-in and both check-out actions send their request without
            // validateInput, so an empty comment does not stop them.
            case R.id.tv_check_in_ex:
                showProgressDialog();
                VehicleActionBookingRequest externalCheckInRequest = buildActionRequest();
                RetrofitFactory.buildVehiclesRetrofit(context).create(SurePortalApi.class).externalCheckInBooking(externalCheckInRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new VehicleActionResultObserver5(this));
                break;
            case R.id.tv_check_out:
                showProgressDialog();
                VehicleActionBookingRequest checkOutRequest = buildActionRequest();
                RetrofitFactory.buildVehiclesRetrofit(context).create(SurePortalApi.class).checkOutBooking(checkOutRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new VehicleActionResultObserver4(this));
                break;
            case R.id.tv_check_out_ex:
                showProgressDialog();
                VehicleActionBookingRequest externalCheckOutRequest = buildActionRequest();
                RetrofitFactory.buildVehiclesRetrofit(context).create(SurePortalApi.class).externalCheckOutBooking(externalCheckOutRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new VehicleActionResultObserver6(this));
                break;
            // Reject and arrange need a non-empty comment; when validation fails no dialog is
            // shown and no request is sent.
            case R.id.tv_reject:
                if (validateInput()) {
                    showProgressDialog();
                    VehicleActionBookingRequest rejectRequest = buildActionRequest();
                    RetrofitFactory.buildVehiclesRetrofit(context).create(SurePortalApi.class).rejectBooking(rejectRequest)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new VehicleActionResultObserver3(this));
                }
                break;
            case R.id.tv_arranger:
                if (validateInput()) {
                    showProgressDialog();
                    VehicleActionBookingRequest arrangeBookingRequest = buildActionRequest();
                    RetrofitFactory.buildVehiclesRetrofit(context).create(SurePortalApi.class).arrangeBooking(arrangeBookingRequest)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new VehicleActionResultObserver2(this));
                }
                break;
            // Renewal only hands the loaded booking model to the dialog as a parcelable; nothing
            // is sent to the server from here.
            case R.id.tv_renewal:
                RenewalDialogFragment renewalDialogFragment = new RenewalDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("BOOKING_VEHICLE_MODEL", bookingModel);
                renewalDialogFragment.setArguments(bundle);
                renewalDialogFragment.show(getSupportFragmentManager(), RenewalDialogFragment.class.getName());
                break;
            // Fee editing reuses CheckInVehicleActivity with the edit flag and the full action
            // request; an OK result under code 73 then closes this screen in onActivityResult.
            case R.id.tv_fee:
                startActivityForResult(
                        new Intent(context, CheckInVehicleActivity.class)
                                .putExtra("DATA_ITEM_FEE_VEHICLE", buildActionRequest())
                                .putExtra("IS_EDIT_DATA_FEE", true),
                        73);
                break;
            // Update and delete also require a comment before anything is sent.
            case R.id.tv_update:
                if (validateInput()) {
                    showProgressDialog();
                    VehicleActionBookingRequest updateBookingRequest = buildActionRequest();
                    RetrofitFactory.buildVehiclesRetrofit(context).create(SurePortalApi.class).updateBooking(updateBookingRequest)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RegisterVehicleActionSubscriber(this));
                }
                break;
            case R.id.tv_delete:
                if (validateInput()) {
                    showProgressDialog();
                    VehicleActionBookingRequest deleteBookingRequest = buildActionRequest();
                    RetrofitFactory.buildVehiclesRetrofit(context).create(SurePortalApi.class).deleteBooking(deleteBookingRequest)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new VehicleActionResultObserver7(this));
                }

                break;
            // Check-in branches on the booking's vehicle category: a taxi booking is checked in
            // directly, an internal booking opens CheckInVehicleActivity for result, and any other
            // category does nothing.
            case R.id.tv_check_in:
                if (bookingModel.getVehicleType().getCategory() == TripType.Taxi.getCode()) {
                    showProgressDialog();
                    // This call goes through SurePortalRequests instead of the inline Retrofit
                    // chain, and no scheduler is set here.
                    SurePortalRequests.checkInBooking2(context, buildActionRequest()).subscribe(new RegisterVehicleActionRetrySubscriber(this));
                } else if (bookingModel.getVehicleType().getCategory() == TripType.Internal.getCode()) {
                    startActivityForResult(
                            new Intent(context, CheckInVehicleActivity.class)
                                    .putExtra("DATA_ITEM_FEE_VEHICLE", buildActionRequest()),
                            73);
                }
                break;
            case R.id.tv_approve:
                // Approve follows the same validate-then-send path as reject, arrange, update and
                // delete.
                if (validateInput()) {
                    showProgressDialog();
                    VehicleActionBookingRequest approveBookingRequest = buildActionRequest();
                    RetrofitFactory.buildVehiclesRetrofit(context).create(SurePortalApi.class).approveBooking(approveBookingRequest)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new VehicleActionResultObserver(this));
                }
                break;
            default:
                break;
        }
    }
}
