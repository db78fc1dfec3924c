/*
 * Holds one OTP string given at construction and exposes it through a getter.
 */
package com.dravivo.sureportal.models.eventbus;

public class InfoOTPMessageEvent {
    private String otp;

    public InfoOTPMessageEvent(String otp) {
        this.otp = otp;
    }

    public String getOtp() {
        return otp;
    }
}
