/*
 * Fills the booking action screen from the encrypted booking reply. It stores the response and its
 * data on the activity, shows the current user in the header and reveals one button per action
 * code the booking allows. From certain code combinations it works out isBusy, then selects the
 * booking's department and builds the summary, option and history tabs, each of which receives the
 * booking and isBusy. The loading view is hidden when the stream ends, whether by error or by
 * completion.
 */
package app.register.vehicle.action;

import app.adapter.SimpleTabAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.register_vehicle.RegisterVehicleActionActivity;
import com.dravivo.sureportal.models.register_vehicle.VehicleAction;
import com.dravivo.sureportal.models.register_vehicle.VehicleBookingResponse;
import com.dravivo.sureportal.views.fragments.register_vehicle.RegisterVehicleHistoryFragment;
import com.dravivo.sureportal.views.fragments.register_vehicle.RegisterVehicleOptionFragment;
import com.dravivo.sureportal.views.fragments.register_vehicle.RegisterVehicleSummaryFragment;

import app.api.codes.ResultCodes;
import app.document.types.ProcedureActionCode;
import app.prefs.PrefsHelper;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VehicleBookingObserver implements Observer {
    public final RegisterVehicleActionActivity activity;

    public VehicleBookingObserver(final RegisterVehicleActionActivity vehicleBookingActivity) {
        activity = vehicleBookingActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        String encodeString = (String) o;
        // The response is stored on the activity before the status check, so it replaces the
        // earlier one even when the status is not a success; nothing else changes in that case.
        activity.bookingResponse = new Gson().fromJson(CommonUtils.decryptPayload(encodeString), VehicleBookingResponse.class);
        if (activity.bookingResponse.getStatus() == ResultCodes.STATUS_SUCCESS) {
            activity.bookingModel = activity.bookingResponse.getData();
            activity.userData = PrefsHelper.getUserInfo();
            // The header is filled only when saved user info exists; with none, the name, position
            // and avatar are left untouched.
            if (activity.userData != null) {
                activity.tvName.setText(activity.userData.getFullName());
                activity.tvPosition.setText(activity.userData.getJobTitle());
                CommonUtils.loadAvatar(activity.userData.getPicture(), activity.imgAvatar, activity.context);
            }

            // An empty action list skips the loop, so no buttons are revealed and isBusy is not
            // touched. Each code reveals its matching button, buttons for absent codes keep their
            // current visibility, and codes that match no branch are ignored.
            if (activity.bookingModel.getActions().size() > 0) {
                // These flags only feed the isBusy rules below. For example, Reject and Arranger
                // together set isBusy, but Reject alone does not, and neither does Edit without
                // Delete.
                boolean isEditBooking = false;
                boolean isReject = false;
                boolean isCareTaker = false;
                boolean isApprove = false;
                boolean isCancel = false;
                for (VehicleAction action : activity.bookingModel.getActions()) {
                    String code = action.getCode();
                    if (code.equals(ProcedureActionCode.Arranger.getCode())) {
                        activity.tvArranger.setVisibility(View.VISIBLE);
                        isCareTaker = true;
                    } else if (code.equals(ProcedureActionCode.Reject.getCode())) {
                        activity.tvReject.setVisibility(View.VISIBLE);
                        isReject = true;
                    } else if (code.equals(ProcedureActionCode.CheckIn.getCode())) {
                        activity.tvCheckIn.setVisibility(View.VISIBLE);
                    } else if (code.equals(ProcedureActionCode.CheckOut.getCode())) {
                        activity.tvCheckOut.setVisibility(View.VISIBLE);
                    } else if (code.equals(ProcedureActionCode.ExternalCheckIn.getCode())) {
                        activity.tvCheckInExternal.setVisibility(View.VISIBLE);
                    } else if (code.equals(ProcedureActionCode.ExternalCheckOut.getCode())) {
                        activity.tvCheckOutExternal.setVisibility(View.VISIBLE);
                    } else if (code.equals(ProcedureActionCode.Extend.getCode())) {
                        activity.tvRenewal.setVisibility(View.VISIBLE);
                    } else if (code.equals(ProcedureActionCode.Edit.getCode())) {
                        activity.tvUpdate.setVisibility(View.VISIBLE);
                        isEditBooking = true;
                    } else if (code.equals(ProcedureActionCode.Delete.getCode())) {
                        activity.tvDelete.setVisibility(View.VISIBLE);
                        isCancel = true;
                    } else if (code.equals(ProcedureActionCode.Cost.getCode())) {
                        activity.tvFee.setVisibility(View.VISIBLE);
                    } else if (code.equals(ProcedureActionCode.Approve.getCode())) {
                        activity.tvApprove.setVisibility(View.VISIBLE);
                        isApprove = true;
                    }
                }

                // These action combinations allow editing in the tab fragments
                if (isReject && isCareTaker) {
                    activity.isBusy = true;
                }

                if (isCancel && isEditBooking) {
                    activity.isBusy = true;
                }

                // Approve needs no partner code. This observer only ever sets isBusy to true, so a
                // true value already on the activity is kept.
                if (isApprove) {
                    activity.isBusy = true;
                }
            }

            // The loop does not stop at a match, so with duplicate codes the last one is selected;
            // with no match the selection stays as it was.
            for (int i = 0; i < activity.departments.size(); i++) {
                if (activity.departments.get(i).getCode().equals(activity.bookingModel.getDepartment().getID())) {
                    activity.spDepartment.setSelection(i);
                }
            }

            Fragment summaryFragment = new RegisterVehicleSummaryFragment();
            Fragment optionFragment = new RegisterVehicleOptionFragment();
            Fragment historyFragment = new RegisterVehicleHistoryFragment();

            // One Bundle is shared by all three fragments. It is built after the action loop, so
            // TAG_EDIT carries the settled isBusy value.
            Bundle bundle = new Bundle();
            bundle.putString("TYPE_REGISTER_VEHICLE_ACTION", "TYPE_REGISTER_VEHICLE_ACTION");
            bundle.putParcelable("BOOKING_VEHICLE_MODEL", activity.bookingModel);
            bundle.putBoolean("TAG_EDIT", activity.isBusy);

            summaryFragment.setArguments(bundle);
            optionFragment.setArguments(bundle);
            historyFragment.setArguments(bundle);

            // Each success builds a new adapter. Fragments and titles are added in pairs, so index
            // 0 is summary, 1 is option and 2 is history, and both lists stay equal in length.
            activity.pagerAdapter = new SimpleTabAdapter(activity.getSupportFragmentManager());
            activity.pagerAdapter.fragments.add(summaryFragment);
            activity.pagerAdapter.titles.add(activity.getString(R.string.text_info_register_procedure));
            activity.pagerAdapter.fragments.add(optionFragment);
            activity.pagerAdapter.titles.add(activity.getString(R.string.text_option));
            activity.pagerAdapter.fragments.add(historyFragment);
            activity.pagerAdapter.titles.add(activity.getString(R.string.text_see_history));
            activity.viewPager.setAdapter(activity.pagerAdapter);
            activity.pagerAdapter.notifyDataSetChanged();

            // These casts rely on the add order above; reordering the adds would make them throw
            // ClassCastException.
            activity.summaryFragment = (RegisterVehicleSummaryFragment) activity.pagerAdapter.fragments.get(0);
            activity.optionFragment = (RegisterVehicleOptionFragment) activity.pagerAdapter.fragments.get(1);
            RegisterVehicleHistoryFragment shownHistoryFragment = (RegisterVehicleHistoryFragment) activity.pagerAdapter.fragments.get(2);
            // This runs after setAdapter so that the tabs are created from the adapter's three
            // titles.
            activity.tabLayout.setupWithViewPager(activity.viewPager);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only the loading view is hidden; no message is shown.
        activity.lnLoading.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
        activity.lnLoading.setVisibility(View.GONE);
    }
}
