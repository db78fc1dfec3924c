package com.dravivo.sureportal.models.smart_otp;

/**
 * Body of GetOtp: the PIN typed on the keypad of InputPinActivity.
 */
public class GetOtpRequest {
    private String pin;

    public GetOtpRequest(String pin) {
        this.pin = pin;
    }
}
