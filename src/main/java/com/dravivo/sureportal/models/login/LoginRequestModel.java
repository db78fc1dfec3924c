package com.dravivo.sureportal.models.login;

/**
 * Body of LoginAccount. The login screen sends user name and password AES-encrypted, the relogin
 * paths send them as stored.
 */
public class LoginRequestModel {
    private String userName;
    private String password;
    private String langCode;

    public LoginRequestModel(String userName, String password, String langCode) {
        this.userName = userName;
        this.password = password;
        this.langCode = langCode;
    }
}
