package com.dravivo.sureportal.models.login;

/**
 * Body of ResetPasswordAccount: the code that was sent and the new password.
 */
public class ResetPasswordRequestModel {
    private String code;
    private String newPassword;

    public ResetPasswordRequestModel(String code, String newPassword) {
        this.code = code;
        this.newPassword = newPassword;
    }
}
