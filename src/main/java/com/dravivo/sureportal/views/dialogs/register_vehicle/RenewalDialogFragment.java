/*
 * Shows a dialog for extending a vehicle booking. It displays the booking's old start and end and
 * proposes a new end 30 minutes after the old one. On confirm, with a reason entered, it sends an
 * extend request built from the booking plus the chosen end. onCreateView must run first: it reads
 * the booking from the arguments under "BOOKING_VEHICLE_MODEL" and sets minStartTime, which
 * onClick uses as the earliest allowed end. The picker listener classes and RenewalSubscriber all
 * receive this fragment, and the fragment keeps its state in public fields such as currentDate,
 * tvTimeEndNew and progressDialog.
 */
package com.dravivo.sureportal.views.dialogs.register_vehicle;

import app.authorize.handler.RetrofitFactory;
import app.dialog.DatePickerFragment;
import app.dialog.TimePickerFragment;
import app.ui.vehicle.dialog.RenewalDateListener;
import app.ui.vehicle.dialog.RenewalDateSetListener;
import app.ui.vehicle.dialog.RenewalSubscriber;
import app.ui.vehicle.dialog.RenewalTimeSetListener;
import app.util.CommonUtils;
import app.util.DialogHelper;
import app.ui.helpers.UiHelper;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.register_vehicle.VehicleActionBookingRequest;
import com.dravivo.sureportal.models.register_vehicle.VehicleBookingModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.SPDateTimeSingleChoose;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RenewalDialogFragment extends DialogFragment {
    @BindView(R.id.tv_time_start_old)
    public TextView tvTimeStartOld;
    @BindView(R.id.tv_time_end_old)
    public TextView tvTimeEndOld;

    @BindView(R.id.tv_time_new)
    public TextView tvTimeEndNew;
    @BindView(R.id.tv_date_new)
    public TextView tvDateEndNew;
    @BindView(R.id.edt_reason)
    public EditText edtReason;
    @BindView(R.id.spdatetimesinglechoose)
    public SPDateTimeSingleChoose spDateTimeSingleChoose;
    @BindView(R.id.txt_sum_time)
    public TextView textViewSumTime;

    /**
     * After onCreateView this holds the creation time plus 30 minutes, rounded to a multiple of 5
     * minutes; both pickers open on it.
     */
    public Date currentDate;
    /**
     * The booking's old end plus 30 minutes; onClick refuses any chosen end earlier than this. It
     * stays null when the arguments hold no booking.
     */
    public Date minStartTime;
    /**
     * Parsed old end, used as the start of the span shown in textViewSumTime.
     */
    public Date oldEndTime;
    public Date newEndTime;
    public VehicleBookingModel vehicleBooking;
    public SimpleDateFormat dayMonthFormat;
    public SimpleDateFormat timeFormat;
    /**
     * Formats the chosen end for the request in the device's default time zone, with the zone
     * offset appended.
     */
    public SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
    /**
     * Replaced on each confirm that passes the reason check; hideProgressDialog cancels whichever
     * dialog is held here.
     */
    public ProgressDialog progressDialog;
    @OnClick()
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                this.dismiss();
                break;

            case R.id.tv_date_new:
                // The picker opens on currentDate, and the chosen date comes back through
                // RenewalDateSetListener, which holds this fragment.
                DatePickerFragment.newInstance(currentDate, new RenewalDateSetListener(this)).show(getFragmentManager(), "TAG");
                break;
            case R.id.tv_time_new:
                TimePickerFragment.newInstance(currentDate, new RenewalTimeSetListener(this)).show(getFragmentManager(), "TAG");
                break;
            case R.id.tv_ok:

                // A blank reason stops here, before any progress dialog or request is created.
                if (TextUtils.isEmpty(edtReason.getText().toString())) {
                    CommonUtils.showToastIfNotEmpty(getContext(), getString(R.string.text_comment_title));
                    return;
                }
                // Cancels a dialog left showing from an earlier tap before the reference is
                // overwritten; otherwise that dialog could no longer be reached.
                hideProgressDialog();
                progressDialog = DialogHelper.createProgressDialog(getActivity());
                // Example: an old end of 14:00 gives minStartTime 14:30. A chosen end of 14:15
                // compares below zero and only shows a toast, while 14:30 or later sends the
                // request.
                if (spDateTimeSingleChoose.getDateFrom().compareTo(minStartTime) < 0) {
                    CommonUtils.showToastIfNotEmpty(getContext(), getString(R.string.text_toast_compare_time_renewal));
                } else {
                    FragmentActivity activity = getActivity();
                    // Every booking field is copied as it stands except the end, which is the
                    // picker's value formatted by apiDateFormat. The reason comes from edtReason,
                    // the note is passed twice, and two int arguments are fixed at 0.
                    VehicleActionBookingRequest renewalModel = new VehicleActionBookingRequest(
                            vehicleBooking.getTitle(), vehicleBooking.getLocation(), vehicleBooking.getStartTime()
                            , apiDateFormat.format(spDateTimeSingleChoose.getDateFrom()), vehicleBooking.getID(),
                            vehicleBooking.getVehicleType(), vehicleBooking.getDepartment(), vehicleBooking.getContact(),
                            vehicleBooking.getDeparture(), vehicleBooking.getDestination(), vehicleBooking.getParticipantCount(),
                            vehicleBooking.getParticipants(), vehicleBooking.getExternalParticipants(),
                            vehicleBooking.getNote(), edtReason.getText().toString(), 0, 0, vehicleBooking.getNote(), vehicleBooking.getVehicle(), vehicleBooking.getDriver(),
                            vehicleBooking.getSecretary() != null ? vehicleBooking.getSecretary() : null);
                    // The call is subscribed on Schedulers.io(). RenewalSubscriber receives the
                    // result on the main thread and holds this fragment.
                    RetrofitFactory.buildVehiclesRetrofit(activity)
                            .create(SurePortalApi.class)
                            .extendBooking(renewalModel)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RenewalSubscriber(this));
                }
                break;
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View view = inflater.inflate(R.layout.fragment_dialog_renewal_vehicle, container, false);
        ButterKnife.bind(this, view);

        // Each getTime call returns a separate Date for the same instant, so moving newEndTime
        // below does not move currentDate.
        Calendar calendar = Calendar.getInstance();
        currentDate = calendar.getTime();
        newEndTime = calendar.getTime();

        // Prints the day, the literal Th, then the month number, for example 05 Th03.
        this.dayMonthFormat = new SimpleDateFormat("dd 'Th'MM");
        SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        tvDateEndNew.setText(this.dayMonthFormat.format(currentDate));
        yearMonthFormat.format(currentDate);
        //setup show time
        this.timeFormat = new SimpleDateFormat("HH:mm");
        // Date rolls the hour over by itself when the minutes pass 59
        newEndTime.setMinutes(newEndTime.getMinutes() + 30);
        // The label shows the unrounded value, for example 10:47; only currentDate is rounded.
        tvTimeEndNew.setText(timeFormat.format(newEndTime));
        final SimpleDateFormat dateApiFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");

        // Round the picker's minutes to the nearest multiple of 5
        int mins = newEndTime.getMinutes() % 5;
        // The day and hour come from newEndTime, set before the minutes so a rounding carry is kept.
        currentDate.setTime(newEndTime.getTime());
        currentDate.setHours(newEndTime.getHours());
        // Example: 10:47 gives mins 2 and becomes 10:45. 10:48 gives mins 3 and becomes 10:50.
        // 10:58 gives 60 minutes, which Date rolls over to 11:00.
        currentDate.setMinutes((mins >= 3) ? (newEndTime.getMinutes() - (mins) + 5) : (newEndTime.getMinutes() - mins));
        dateApiFormat.format(currentDate);
        spDateTimeSingleChoose.setFragmentManager(getFragmentManager());
        // The fragment needs its arguments set before it is shown, since getArguments is
        // dereferenced directly here.
        vehicleBooking = getArguments().getParcelable("BOOKING_VEHICLE_MODEL");
        if (vehicleBooking != null) {
            //Setup date cũ

            tvTimeStartOld.setText(CommonUtils.formatDateTimeVi(vehicleBooking.getStartTime()));
            tvTimeEndOld.setText(CommonUtils.formatDateTimeVi(vehicleBooking.getEndTime()));
            oldEndTime = CommonUtils.parseDate(vehicleBooking.getEndTime());
            //Tính giờ mới để tăng giờ kết thúc và ngày bắt đầu lên 30
            minStartTime = CommonUtils.parseDate(vehicleBooking.getEndTime());
            // Example: an old end of 16:45 becomes 17:15, and this becomes the picker's starting
            // value.
            minStartTime.setMinutes(minStartTime.getMinutes() + 30);
            spDateTimeSingleChoose.setDateFrom(minStartTime);
        }
        // When a booking is present, this shows the span from the old end to the picker value,
        // which is 30 minutes at open. The date listener is attached only after this first label
        // is set.
        textViewSumTime.setText(CommonUtils.formatDuration(oldEndTime, spDateTimeSingleChoose.getDateFrom()));
        spDateTimeSingleChoose.setOnDateListener(new RenewalDateListener(this));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog takes 90% of the screen width, for example 972 px on a 1080 px display, and
        // the height follows the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        UiHelper.setWindowBackground(Color.TRANSPARENT, getDialog().getWindow());
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Does nothing when no progress dialog was created or the current one is no longer showing.
     */
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }
}
