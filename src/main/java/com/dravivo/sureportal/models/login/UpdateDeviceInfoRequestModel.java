package com.dravivo.sureportal.models.login;

/**
 * Body of UpdateDeviceInfo: push token, device name, device id, OS and version.
 */
public class UpdateDeviceInfoRequestModel {
    private String token;
    private String deviceName;
    private String deviceId;
    private String os;
    private String version;

    public UpdateDeviceInfoRequestModel(String token, String deviceName, String deviceId, String os, String version) {
        this.token = token;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.os = os;
        this.version = version;
    }
}
