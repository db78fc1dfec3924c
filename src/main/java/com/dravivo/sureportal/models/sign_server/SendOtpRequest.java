package com.dravivo.sureportal.models.sign_server;

/**
 * Body of the sign server's sendOtp: the signer the code is sent for.
 */
public class SendOtpRequest {
    private String signerId;

    public SendOtpRequest(String signerId) {
        this.signerId = signerId;
    }
}
