package unnamed;

import android.content.Intent;
import android.view.View;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ChangePasswordOTPActivity;
import com.dravivo.sureportal.app.common.InputPinActivity;
import com.dravivo.sureportal.models.smart_otp.GetOtpRequest;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.input_otp.OtpView;

import app.authorize.handler.GetOtpResponseObserver;
import app.authorize.handler.RetrofitFactory;

/**
 * One listener for every control of the PIN keypad, told apart by the integer it is given:
 * 0 is the digit 0 and 5 to 13 the digits 1 to 9, 1 deletes the last digit, 2 asks the server for
 * an OTP with the PIN, 3 opens the PIN change screen and 4 closes the screen.
 */
public final class PinClickListener implements View.OnClickListener {
    public final int action;
    public final InputPinActivity activity;

    public PinClickListener(int action, InputPinActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OtpView otpView = (OtpView) activity.getCachedView(R.id.otp_view);
        String pin = otpView.getText().toString();
        switch (action) {
            case 1:
                if (pin.length() > 0) {
                    otpView.setText(pin.substring(0, pin.length() - 1));
                }
                break;
            case 2:
                activity.showProgressDialog();
                RetrofitFactory.buildSmartOtpRetrofit(activity.context).create(SurePortalApi.class)
                        .getOtp(new GetOtpRequest(pin))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new GetOtpResponseObserver(activity));
                break;
            case 3:
                activity.startActivity(new Intent(activity, ChangePasswordOTPActivity.class));
                break;
            case 4:
                activity.finish();
                break;
            default:
                // The PIN view's length filter drops digits beyond its boxes.
                otpView.setText(pin.concat(String.valueOf(action == 0 ? 0 : action - 4)));
                break;
        }
    }
}
