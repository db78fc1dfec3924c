/*
 * Request body for a password change, holding the current and new passwords passed in.
 */
package com.dravivo.sureportal.models.login;

public class ChangePasswordRequestModel {
    private String oldPassword;
    private String newPassword;

    public ChangePasswordRequestModel(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
