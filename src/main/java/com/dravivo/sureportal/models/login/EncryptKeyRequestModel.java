package com.dravivo.sureportal.models.login;

/**
 * Body of GetEncryptKey. Message is the device id, server, user name and time joined by "_".
 */
public class EncryptKeyRequestModel {
    private String Message;

    public EncryptKeyRequestModel(String message) {
        Message = message;
    }
}
