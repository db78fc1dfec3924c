/*
 * Observer for the renewal request. It decrypts and parses each server reply, then either closes
 * the host activity with RESULT_OK or shows the server's message. Both an error and completion
 * hide the dialog's progress indicator.
 */
package app.ui.vehicle.dialog;

import android.app.Activity;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.register_vehicle.VehicleActionResponse;
import com.dravivo.sureportal.views.dialogs.register_vehicle.RenewalDialogFragment;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RenewalSubscriber implements Observer {
    public final RenewalDialogFragment dialog;

    public RenewalSubscriber(RenewalDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(Object value) {
        // The cast requires each emitted value to be a String; any other type throws
        // ClassCastException.
        String data = (String) value;
        dialog.getActivity();
        // The payload is AES-decrypted before Gson parses it; decrypted text that is not valid
        // JSON makes Gson throw inside onNext.
        VehicleActionResponse response = new Gson().fromJson(CommonUtils.decryptAes(data), VehicleActionResponse.class);
        // Success needs both the success status code and a true data flag; a success status with
        // false data falls through to the message toast.
        if(response.getStatus() == ResultCodes.STATUS_SUCCESS && response.isData()){
            dialog.getActivity().setResult(Activity.RESULT_OK);
            dialog.getActivity().finish();
            CommonUtils.showToastIfNotEmpty(dialog.getActivity(), dialog.getString(R.string.toast_process_success));
        } else {
            CommonUtils.showToastIfNotEmpty(dialog.getActivity(), response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error also hides the progress indicator, because onComplete does not run after
        // onError.
        dialog.hideProgressDialog();
        CommonUtils.showToastIfNotEmpty(dialog.getActivity(), e.getMessage());
    }

    @Override
    public void onComplete() {
        dialog.hideProgressDialog();
    }
}
