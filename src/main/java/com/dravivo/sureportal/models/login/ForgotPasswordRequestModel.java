package com.dravivo.sureportal.models.login;

/**
 * Body of SendCodeResetPasswordAccount: the e-mail address or phone number the code goes to.
 */
public class ForgotPasswordRequestModel {
    private String emailOrPhone;

    public ForgotPasswordRequestModel(String emailOrPhone) {
        this.emailOrPhone = emailOrPhone;
    }
}
