package com.dravivo.sureportal.models.smart_otp;

/**
 * Body of ChangePIN: the current and the new PIN.
 */
public class ChangePINRequest {
    private String currentPIN;
    private String newPIN;

    public ChangePINRequest(String currentPIN, String newPIN) {
        this.currentPIN = currentPIN;
        this.newPIN = newPIN;
    }
}
