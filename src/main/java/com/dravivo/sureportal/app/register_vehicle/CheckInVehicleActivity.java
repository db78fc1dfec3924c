/*
 * Lets the user enter the costs of a vehicle booking and its end kilometre reading, then send
 * them. loadData reads the booking from the intent, fills the date labels and fetches the list of
 * cost types. In edit mode it also fetches the costs already saved for the booking. The add button
 * opens a dialog fed with those cost types, and the dialog hands each entry back through
 * onFeeSaved, which adds or edits rows in feeAdapter. The header's right action checks the
 * kilometre field, turns the adapter's rows into update models and posts them.
 */
package com.dravivo.sureportal.app.register_vehicle;

import app.adapter.FeeVehicleAdapter;
import app.api.codes.ResultCodes;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.register.vehicle.action.CheckInCostsSubscriber;
import app.register.vehicle.action.CheckInUpdateCostsSubscriber;
import app.ui.helpers.UiHelper;
import app.ui.vehicle.dialog.AddFeeVehicleDialog;
import app.util.CommonUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.register_vehicle.FeeTypeModel;
import com.dravivo.sureportal.models.register_vehicle.FeeTypesVehicleModel;
import com.dravivo.sureportal.models.register_vehicle.FeeTypesVehicleResponse;
import com.dravivo.sureportal.models.register_vehicle.FeeVehicleModel;
import com.dravivo.sureportal.models.register_vehicle.GetCostsByBookingRequest;
import com.dravivo.sureportal.models.register_vehicle.UpdateCostModel;
import com.dravivo.sureportal.models.register_vehicle.VehicleActionBookingRequest;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.SPHeader;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

/**
 * Serves both as the listener of the add-fee dialog and as the host of the fee adapter.
 */
public class CheckInVehicleActivity extends BaseAuthorizeActivity
        implements AddFeeVehicleDialog.FeeVehicleListener, FeeVehicleAdapter.VehicleFeeHost {

    @BindView(R.id.spHeader)
    public SPHeader spHeader;
    @BindView(R.id.rcv_list)
    public RecyclerView recyclerViewList;
    @BindView(R.id.layout_null)
    public LinearLayout layoutNull;
    @BindView(R.id.txt_sum_money)
    public TextView textViewSumMoney;
    @BindView(R.id.txt_date_from)
    public TextView textViewDateFrom;
    @BindView(R.id.txt_date_to)
    public TextView textViewDateTo;
    @BindView(R.id.edt_total_km)
    public EditText editTextTotalKM;

    public FeeVehicleAdapter feeAdapter;
    /**
     * Booking passed in the intent. Its ID is stamped on every sent cost and, in edit mode,
     * selects which saved costs are fetched.
     */
    public VehicleActionBookingRequest booking;

    /**
     * Null until the cost-type request succeeds; actionAddFee refuses to open the dialog while it
     * is null or empty.
     */
    public ArrayList<FeeTypesVehicleModel> feeTypes; // list loại chi phí

    /**
     * Read from the IS_EDIT_DATA_FEE extra. When true, loadData relabels the send action and loads
     * the saved costs.
     */
    public Boolean isEdit = false; // mặc đỉnh la check in

    /**
     * Subscription of the cost-type request, disposed in onDestroy so that a late reply does not
     * reach a destroyed screen.
     */
    private Disposable feeTypesDisposable;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_check_in_vehicle;
    }

    @Override
    public void setupViews() {

        spHeader.setTitleName(getString(R.string.text_fee));
        spHeader.setTextRightOne(getString(R.string.text_send));

        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onImageLeftClick() {
                finish();
            }

            @Override
            public void onRightOneClick() {
                // Sending needs the kilometre field filled; otherwise focus moves there and a
                // toast asks for it.
                if (UiHelper.isTextEmpty(editTextTotalKM)) {
                    editTextTotalKM.requestFocus();
                    CommonUtils.showToastIfNotEmpty(context, "Bạn chưa nhập số KM !");
                } else {

                    showProgressDialog();

                    // Each adapter row becomes an UpdateCostModel holding the row's id, the
                    // booking ID, an empty title, the cost type (its numeric ID as a string plus
                    // its name), the amount and the note.
                    ArrayList<UpdateCostModel> layCost = new ArrayList<>();
                    for (FeeVehicleModel itemCost : feeAdapter.getFees()) {
                        UpdateCostModel updateCost = new UpdateCostModel();
                        updateCost.setID(itemCost.getId());
                        updateCost.setTitle("");
                        updateCost.setBookingID(booking.getID());
                        updateCost.setFeeType(new FeeTypeModel(
                                String.valueOf(itemCost.getTypesVehicleModel().getID()),
                                itemCost.getTypesVehicleModel().getName()));
                        // The amount goes through its string form into an int, so a value that is
                        // not an integer within int range makes parseInt throw.
                        updateCost.setTotal(Integer.parseInt(String.valueOf(itemCost.getMoney())));
                        updateCost.setNote(itemCost.getNote());
                        layCost.add(updateCost);
                    }


                    Retrofit retrofit = RetrofitFactory.buildVehiclesRetrofit(context);
                    SurePortalApi surePortalApi = retrofit.create(SurePortalApi.class);
                    // The reply, and the progress dialog shown above, are left to
                    // CheckInUpdateCostsSubscriber, which receives this activity.
                    surePortalApi.updateCosts(layCost)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CheckInUpdateCostsSubscriber(CheckInVehicleActivity.this));

                }
            }

            @Override
            public void onRightTwoClick() {

            }

            @Override
            public void onRightThreeClick() {

            }
        });
    }

    @Override
    public void loadData() {
        // The adapter starts empty; rows come from the dialog or, in edit mode, from the
        // saved-costs reply.
        feeAdapter = new FeeVehicleAdapter(new ArrayList<FeeVehicleModel>(), context);
        // The extras must be present. The booking itself may be null, in which case the date and
        // kilometre fields stay blank.
        booking = getIntent().getExtras().getParcelable("DATA_ITEM_FEE_VEHICLE");
        isEdit = getIntent().getBooleanExtra("IS_EDIT_DATA_FEE", false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerViewList.setLayoutManager(layoutManager);
        feeAdapter.setHost(this);
        recyclerViewList.setAdapter(feeAdapter);

        // Shows the total of the still empty list straight away.
        textViewSumMoney.setText(feeAdapter.formatTotal());

        if (booking != null) {
            textViewDateFrom.setText(CommonUtils.formatDateTime(booking.getStartTime()));
            textViewDateTo.setText(CommonUtils.formatDateTime(booking.getEndTime()));
            // A saved end reading is shown only when present, so a first check-in starts with an
            // empty field.
            if (booking.getKMEnd() != null) {
                editTextTotalKM.setText(String.valueOf(booking.getKMEnd()));
            }
        }

        // call api lấy danh sách typeoffvehicle
        Retrofit retrofit = RetrofitFactory.buildVehiclesRetrofit(context);
        SurePortalApi surePortalApi = retrofit.create(SurePortalApi.class);
        surePortalApi.getFeeTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        feeTypesDisposable = disposable;
                    }

                    @Override
                    public void onNext(String response) {
                        Gson gson = new Gson();
                        FeeTypesVehicleResponse vehicleResponse = gson.fromJson(CommonUtils.decryptPayload(response), FeeTypesVehicleResponse.class);
                        // Only a success status stores the types. On any failure feeTypes stays
                        // null, and the add button then shows the timeout toast instead of opening
                        // the dialog.
                        if (vehicleResponse.getStatus() == ResultCodes.STATUS_SUCCESS) {
                            feeTypes = (vehicleResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Nếu đang ở chế độ sửa thì lấy data chi phí đã nhập lên
        if (isEdit) {
            // Edit mode needs a non-null booking, whose ID selects the saved costs;
            // CheckInCostsSubscriber is given this activity to receive them.
            spHeader.setTextRightOne(getString(R.string.text_update));
            showProgressDialog();
            GetCostsByBookingRequest request = new GetCostsByBookingRequest(booking.getID());
            retrofit = RetrofitFactory.buildVehiclesRetrofit(context);
            surePortalApi = retrofit.create(SurePortalApi.class);
            surePortalApi.getCostsByBooking(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CheckInCostsSubscriber(this));
        }
    }

    /**
     * Passes the cost types in the dialog's arguments and shows the dialog with its class name as
     * the tag.
     */
    @OnClick(R.id.fab)
    public void actionAddFee() {
        // khi nhấn button thêm chi phó
        // kiểm tra xem có loại chi phí ko
        if (feeTypes != null && feeTypes.size() > 0) {
            AddFeeVehicleDialog addFeeVehicleDialog = new AddFeeVehicleDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("DATA_FEE_TYPES_VEHICLE", feeTypes);
            addFeeVehicleDialog.setArguments(bundle);
            addFeeVehicleDialog.show(getSupportFragmentManager(), AddFeeVehicleDialog.class.getName());
        } else {
            CommonUtils.showToastIfNotEmpty(context, getString(R.string.toast_api_timeout));
        }
    }

    // hiển thị tổng chi phí
    @Override
    public void updateTotal(String total) {
        // Shows the given total text, then swaps between the list and the empty-state layout by
        // item count, so zero rows shows layoutNull.
        textViewSumMoney.setText(total);
        if (feeAdapter.getItemCount() > 0) {
            recyclerViewList.setVisibility(View.VISIBLE);
            layoutNull.setVisibility(View.GONE);
        } else {
            recyclerViewList.setVisibility(View.GONE);
            layoutNull.setVisibility(View.VISIBLE);
        }
    }

    // data chỉ phí gủi lên từ dialog ve activity nay
    @Override
    public void onFeeSaved(FeeVehicleModel model, int position) {
        // Position -1 marks a new entry, which is appended. Any other position edits that row's
        // existing model in place and redraws just that one row.
        if (position == -1) {
            feeAdapter.add(model);
        } else {
            FeeVehicleModel feeVehicleModel = feeAdapter.getItem(position);
            // thay đổi tiền chi phó
            feeVehicleModel.setMoney(model.getMoney());
            feeVehicleModel.setNote(model.getNote()); // note
            feeVehicleModel.setTypesVehicleModel(model.getTypesVehicleModel()); // loại chi phí
            feeAdapter.notifyItemRangeChanged(position, 1, null);
        }
    }

    @Override
    protected void onDestroy() {
        // Only the cost-type request is tracked here; the field is still null if onDestroy runs
        // before that subscription starts.
        if (feeTypesDisposable != null) {
            feeTypesDisposable.dispose();
        }
        super.onDestroy();
    }

}
