/*
 * Describes a signing server entry: an id, a title, an integer type, an OtpRequired flag and an
 * integer OtpInterval. All five are plain values with no checks, and OtpInterval is stored whether
 * or not OtpRequired is true.
 */
package com.dravivo.sureportal.models.evvelor;

public class SignServerModel {
    private String Id;
    private String Title;
    private int Type;
    private boolean OtpRequired;
    private int OtpInterval;

    public String getId() {
        return Id;
    }

    public int getOtpInterval() {
        return OtpInterval;
    }

    public String getTitle() {
        return Title;
    }

    public int getType() {
        return Type;
    }

    public boolean isOtpRequired() {
        return OtpRequired;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setOtpInterval(int otpInterval) {
        OtpInterval = otpInterval;
    }

    public void setOtpRequired(boolean otpRequired) {
        OtpRequired = otpRequired;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setType(int type) {
        Type = type;
    }
}
