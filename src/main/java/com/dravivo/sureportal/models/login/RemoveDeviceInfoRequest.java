package com.dravivo.sureportal.models.login;

/**
 * Body of RemoveDeviceInfo: the push token to forget.
 */
public class RemoveDeviceInfoRequest {
    private String token;

    public RemoveDeviceInfoRequest(String token) {
        this.token = token;
    }
}
