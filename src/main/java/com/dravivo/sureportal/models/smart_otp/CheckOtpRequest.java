package com.dravivo.sureportal.models.smart_otp;

/**
 * Body of CheckOtp: the code to check; the signing screen sends "" to ask whether one is needed.
 */
public class CheckOtpRequest {
    private String otp;

    public CheckOtpRequest(String otp) {
        this.otp = otp;
    }
}
