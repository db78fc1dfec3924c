/*
 * Carries one resend flag as a boxed Boolean, which may hold true, false or null.
 */
package com.dravivo.sureportal.models.smart_otp;

public class SendOtpRequest {
    private Boolean reSend;

    public SendOtpRequest(Boolean reSend) {
        this.reSend = reSend;
    }

    public Boolean getReSend() {
        return reSend;
    }

    public void setReSend(Boolean reSend) {
        this.reSend = reSend;
    }
}
