/*
 * Pairs a signature id with an OTP string, both set by the constructor and changeable through
 * setters.
 */
package com.dravivo.sureportal.models.evvelor;

public class CheckOtpRequest {
    private String signatureId;
    private String otp;

    /**
     * The argument order is signature id first, then OTP; both are Strings, so swapped arguments
     * still compile.
     */
    public CheckOtpRequest(String signatureId, String otp) {
        this.signatureId = signatureId;
        this.otp = otp;
    }

    public String getOtp() {
        return otp;
    }

    public String getSignatureId() {
        return signatureId;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setSignatureId(String signatureId) {
        this.signatureId = signatureId;
    }
}
